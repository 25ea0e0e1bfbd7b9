/*
 * Finds User ids by mail or by mobile through getId, giving the lowest unflagged match or null,
 * pages all user ids in id order, and counts the users not flagged by fakeDelete.
 */
package com.dralatec.squirrel.home.service.impl;

import com.dralatec.common.dao.BaseDaoServiceImpl;
import com.gemantic.common.exception.ServiceDaoException;
import com.dralatec.squirrel.home.model.User;
import com.dralatec.squirrel.home.service.UserService;

import java.util.List;

public class UserServiceImpl extends BaseDaoServiceImpl<User> implements UserService {

	public Long getUserIdByMail(String mail) throws ServiceDaoException {
		return getId("mail", mail);
	}

	public Long getUserIdByMobile(String mobile) throws ServiceDaoException {
		return getId("mobile", mobile);
	}

	public List<Long> getUserIds(Integer start, Integer limit) throws ServiceDaoException {
		return getIds("id", start, limit);
	}

	public Integer countUserIds() throws ServiceDaoException {
		return count();
	}
}
