/*
 * Queries and updates UserOrder rows through the inherited helpers: counts and id pages per uid or
 * overall, a lookup by orderId, and a status change keyed by orderId.
 */
package com.dralatec.squirrel.home.service.impl;

import com.dralatec.common.dao.BaseDaoServiceImpl;
import com.gemantic.common.exception.ServiceDaoException;
import com.dralatec.squirrel.home.model.UserOrder;
import com.dralatec.squirrel.home.service.UserOrderService;

import java.util.List;

public class UserOrderServiceImpl extends BaseDaoServiceImpl<UserOrder> implements UserOrderService {

	public Integer countUserOrderIdsByUidOrderByCreateAt(Long uid) throws ServiceDaoException {
		return count("uid", uid);
	}

	public List<Long> getUserOrderIdsByUidOrderByCreateAt(Long uid, Integer start, Integer limit) throws ServiceDaoException {
		// Newest first: orders with createAt 2, 3 and 1 come back as the ids of 3, then 2, then 1;
		// start is the offset.
		return getIds("createAt desc", start, limit, "uid", uid);
	}

	public Long getUserOrderIdByOrderId(String orderId) throws ServiceDaoException {
		return getId("orderId", orderId);
	}

	public List<Long> getUserOrderIds(Integer start, Integer limit) throws ServiceDaoException {
		return getIds("id", start, limit);
	}

	public Integer countUserOrderIds() throws ServiceDaoException {
		return count();
	}

	public void noticeBack(String orderId, int orderStatus, int payStatus) throws ServiceDaoException {
		// Sets both statuses on every row with this orderId, flagged or not, and gives no sign
		// when no row matches.
		execute("update UserOrder set orderStatus = ?, payStatus = ? where orderId = ?", orderStatus, payStatus, orderId);
	}
}
