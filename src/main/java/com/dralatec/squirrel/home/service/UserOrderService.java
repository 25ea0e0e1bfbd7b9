/*
 * A remote contract for user orders, offering single and batch writes, loading by id, and id
 * lookups by user or by order identifier. Per-user listing comes as a count plus a paged id query,
 * both named for creation-time ordering. noticeBack takes an order identifier together with order
 * and payment status codes, and the Remotable annotation lets an SCA runtime expose the interface
 * remotely.
 */
package com.dralatec.squirrel.home.service;

import com.gemantic.common.exception.ServiceDaoException;
import com.gemantic.common.exception.ServiceException;
import com.dralatec.common.dao.BaseDaoService;
import com.dralatec.squirrel.home.model.UserOrder;

import java.util.List;

import org.osoa.sca.annotations.Remotable;

@Remotable
public interface UserOrderService extends BaseDaoService{

	public Long insert(UserOrder userOrder) throws ServiceException, ServiceDaoException;
	
	public List<UserOrder> insertList(List<UserOrder> userOrderList) throws ServiceException, ServiceDaoException;

	public boolean delete(Long id) throws ServiceException, ServiceDaoException;
	
	public boolean update(UserOrder userOrder) throws ServiceException, ServiceDaoException;

	public boolean updateList(List<UserOrder> userOrderList) throws ServiceException, ServiceDaoException;

	public UserOrder getObjectById(Long id) throws ServiceException, ServiceDaoException;

	public List<UserOrder> getObjectsByIds(List<Long> ids) throws ServiceException, ServiceDaoException;

	/**
	 * Gives the total that getUserOrderIdsByUidOrderByCreateAt pages through for the same uid.
	 */
	public Integer countUserOrderIdsByUidOrderByCreateAt(Long uid) throws ServiceException, ServiceDaoException;

	public List<Long> getUserOrderIdsByUidOrderByCreateAt(Long uid, Integer start, Integer limit) throws ServiceException, ServiceDaoException;
	
	/**
	 * orderId is a String key, separate from the Long database id used by getObjectById.
	 */
	public Long getUserOrderIdByOrderId(String orderId) throws ServiceException, ServiceDaoException;

	public List<Long> getUserOrderIds(Integer start, Integer limit) throws ServiceException, ServiceDaoException;

	public Integer countUserOrderIds() throws ServiceException, ServiceDaoException;
	
	/**
	 * Returns nothing, so callers learn of a failure only through the declared exceptions.
	 */
	public void noticeBack(String orderId,int orderStatus,int payStatus) throws ServiceException, ServiceDaoException;
	
}
