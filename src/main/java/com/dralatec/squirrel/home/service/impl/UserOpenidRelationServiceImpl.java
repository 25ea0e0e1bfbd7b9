/*
 * Looks up UserOpenidRelation ids by uid, by openid and type, or by uid and type. Each lookup goes
 * through getId, so it returns the lowest matching id not flagged by fakeDelete, or null when none
 * matches. The class also pages all ids in id order and counts the unflagged rows.
 */
package com.dralatec.squirrel.home.service.impl;

import com.dralatec.common.dao.BaseDaoServiceImpl;
import com.gemantic.common.exception.ServiceDaoException;
import com.dralatec.squirrel.home.model.UserOpenidRelation;
import com.dralatec.squirrel.home.service.UserOpenidRelationService;

import java.util.List;

public class UserOpenidRelationServiceImpl extends BaseDaoServiceImpl<UserOpenidRelation> implements UserOpenidRelationService {

	public Long getUserOpenidRelationIdByUid(Long uid) throws ServiceDaoException {
		return getId("uid", uid);
	}

	public Long getUserOpenidRelationIdByOpenidAndType(String openid, String type) throws ServiceDaoException {
		return getId("openid", openid, "type", type);
	}

	public Long getUserOpenidRelationIdByUidAndType(Long uid, String type) throws ServiceDaoException {
		return getId("uid", uid, "type", type);
	}

	public List<Long> getUserOpenidRelationIds(Integer start, Integer limit) throws ServiceDaoException {
		return getIds("id", start, limit);
	}

	public Integer countUserOpenidRelationIds() throws ServiceDaoException {
		return count();
	}
}
