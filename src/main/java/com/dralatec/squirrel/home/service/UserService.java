/*
 * A remote contract for users, with single and batch writes, loading by id, and lookups that
 * return a user id for a given mail address or mobile number. The generic dynamic-condition
 * methods come from BaseDaoService, and the Remotable annotation lets an SCA runtime expose the
 * interface across process boundaries.
 */
package com.dralatec.squirrel.home.service;

import com.gemantic.common.exception.ServiceDaoException;
import com.gemantic.common.exception.ServiceException;
import com.dralatec.common.dao.BaseDaoService;
import com.dralatec.squirrel.home.model.User;

import java.util.List;

import org.osoa.sca.annotations.Remotable;

@Remotable
public interface UserService extends BaseDaoService{

	public Long insert(User user) throws ServiceException, ServiceDaoException;
	
	public List<User> insertList(List<User> userList) throws ServiceException, ServiceDaoException;

	public boolean delete(Long id) throws ServiceException, ServiceDaoException;
	
	public boolean update(User user) throws ServiceException, ServiceDaoException;

	public boolean updateList(List<User> userList) throws ServiceException, ServiceDaoException;

	public User getObjectById(Long id) throws ServiceException, ServiceDaoException;

	public List<User> getObjectsByIds(List<Long> ids) throws ServiceException, ServiceDaoException;

	/**
	 * Each lookup returns a single id, so it relies on one user per mail address or mobile number.
	 */
	public Long getUserIdByMail(String mail) throws ServiceException, ServiceDaoException;
	
	public Long getUserIdByMobile(String mobile) throws ServiceException, ServiceDaoException;

	/**
	 * Pairs with countUserIds; for example, 101 users with a limit of 50 take three pages.
	 */
	public List<Long> getUserIds(Integer start, Integer limit) throws ServiceException, ServiceDaoException;

	public Integer countUserIds() throws ServiceException, ServiceDaoException;
	
}
