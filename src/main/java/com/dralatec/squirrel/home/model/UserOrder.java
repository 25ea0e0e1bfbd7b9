/*
 * Records a user's order: its orderId, order and pay status codes and createAt value. The DAO maps
 * every declared field to a same-named column of table UserOrder. The int statuses cannot be null,
 * so a new order is stored with 0 for each unless set, while an unset createAt stays null.
 */
package com.dralatec.squirrel.home.model;

import java.io.Serializable;

public class UserOrder implements Serializable {

	private Long id;
	private Long uid;
	private String orderId;
	private int orderStatus;
	private int payStatus;
	private Long createAt;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public int getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(int payStatus) {
		this.payStatus = payStatus;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}
}
