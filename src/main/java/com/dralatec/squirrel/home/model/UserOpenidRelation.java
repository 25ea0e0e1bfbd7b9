/*
 * Links a user id to an openid of a given type; the DAO stores each declared field in the
 * same-named column of table UserOpenidRelation and sets id from the generated key.
 */
package com.dralatec.squirrel.home.model;

import java.io.Serializable;

public class UserOpenidRelation implements Serializable {

	private Long id;
	private Long uid;
	private String openid;
	private String type;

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

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
