/*
 * Holds a user's id, mail and mobile; the DAO stores each declared field in the same-named column
 * of table User and fills id on insert.
 */
package com.dralatec.squirrel.home.model;

import java.io.Serializable;

public class User implements Serializable {

	private Long id;
	private String mail;
	private String mobile;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
