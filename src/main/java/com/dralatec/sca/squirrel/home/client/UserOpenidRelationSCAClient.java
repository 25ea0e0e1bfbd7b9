/*
 * A client-side implementation of the relation service that passes every call, with its arguments
 * unchanged, to a delegate of the same interface held in one field. The delegate must be set
 * through the setter before any service method runs; until then each forwarding call dereferences
 * a null field and throws NullPointerException. Return values and ServiceException or
 * ServiceDaoException come straight back from the delegate, so this class adds no caching, checks
 * or translation of its own.
 */
package com.dralatec.sca.squirrel.home.client;

import com.gemantic.common.exception.ServiceDaoException;
import com.gemantic.common.exception.ServiceException;
import com.dralatec.squirrel.home.model.UserOpenidRelation;
import com.dralatec.squirrel.home.service.UserOpenidRelationService;

import java.util.List;
import java.util.Map;

public class UserOpenidRelationSCAClient implements UserOpenidRelationService {

	/**
	 * The only state in the class, shared by all forwarding methods; it is read without
	 * synchronization, so it should be set once before calls begin.
	 */
	private UserOpenidRelationService userOpenidRelationService;

	public UserOpenidRelationService getUserOpenidRelationService() {
		return this.userOpenidRelationService;
	}

	/**
	 * Replaces the delegate; every call made after this uses the new instance.
	 */
	public void setUserOpenidRelationService(
			UserOpenidRelationService userOpenidRelationService) {
		this.userOpenidRelationService = userOpenidRelationService;
	}

    @Override
    public Long insert(UserOpenidRelation userOpenidRelation)
            throws ServiceException, ServiceDaoException {
        // The returned id is whatever the delegate assigns.
        return userOpenidRelationService.insert(userOpenidRelation);
    }

    @Override
    public List<UserOpenidRelation> insertList(
            List<UserOpenidRelation> userOpenidRelationList)
            throws ServiceException, ServiceDaoException {
        // Returns the delegate's list itself; this class builds no copy.
        return userOpenidRelationService.insertList(userOpenidRelationList);
    }

    @Override
    public boolean delete(Long id) throws ServiceException, ServiceDaoException {
        // The boolean outcome is the delegate's own answer.
        return userOpenidRelationService.delete(id);
    }

    @Override
    public boolean update(UserOpenidRelation userOpenidRelation)
            throws ServiceException, ServiceDaoException {
        return userOpenidRelationService.update(userOpenidRelation);
    }

    @Override
    public boolean updateList(
            List<UserOpenidRelation> userOpenidRelationList)
            throws ServiceException, ServiceDaoException {
        return userOpenidRelationService.updateList(userOpenidRelationList);
    }

    @Override
    public UserOpenidRelation getObjectById(Long id)
            throws ServiceException, ServiceDaoException {
        return userOpenidRelationService.getObjectById(id);
    }

    @Override
    public List<UserOpenidRelation> getObjectsByIds(List<Long> ids)
            throws ServiceException, ServiceDaoException {
        return userOpenidRelationService.getObjectsByIds(ids);
    }
    /**
     * Lookups return only an id; pass it to getObjectById to load the full object.
     */
    @Override
    public Long getUserOpenidRelationIdByUid(Long uid)
            throws ServiceException, ServiceDaoException {
        return userOpenidRelationService.getUserOpenidRelationIdByUid(uid);
    }

    @Override
    public Long getUserOpenidRelationIdByOpenidAndType(String openid,String type)
            throws ServiceException, ServiceDaoException {
        return userOpenidRelationService.getUserOpenidRelationIdByOpenidAndType(openid,type);
    }

    @Override
    public Long getUserOpenidRelationIdByUidAndType(Long uid,String type)
            throws ServiceException, ServiceDaoException {
        return userOpenidRelationService.getUserOpenidRelationIdByUidAndType(uid,type);
    }

    /**
     * start and limit reach the delegate unchanged; with a count of 45 from
     * countUserOpenidRelationIds and a limit of 20, a caller needs three pages to see every id.
     */
    @Override
    public List<Long> getUserOpenidRelationIds(Integer start, Integer limit)
            throws ServiceException, ServiceDaoException {
        return userOpenidRelationService.getUserOpenidRelationIds(start,limit);
    }

    @Override
    public Integer countUserOpenidRelationIds()
            throws ServiceException, ServiceDaoException {
        return userOpenidRelationService.countUserOpenidRelationIds();
    }

	/**
	 * This and the three methods below come from BaseDaoService rather than the relation
	 * interface, which is why they take the entity Class as an argument.
	 */
	@Override
	public List<Long> getIdsByDynamicCondition(Class clz,
			Map<String, Object> conditions, Integer start, Integer limit)
			throws ServiceException, ServiceDaoException {
		return userOpenidRelationService.getIdsByDynamicCondition(clz, conditions, start, limit);
	}

	@Override
	public boolean fakeDelete(Class clz, Long id) throws ServiceException,
			ServiceDaoException {
		return userOpenidRelationService.fakeDelete(clz, id);
	}

	@Override
	public void deleteList(Class clz, List<Long> ids) throws ServiceException,
			ServiceDaoException {
		// Returns nothing, so a failure reaches the caller only as a thrown exception.
		userOpenidRelationService.deleteList(clz, ids);
	}

	@Override
	public Object getObjectByDynamicCondition(Class clz,
			Map<String, Object> conditions, Integer start, Integer limit)
			throws ServiceException, ServiceDaoException {
		// The result is typed Object, so the caller must cast it to the expected type.
		return userOpenidRelationService.getObjectByDynamicCondition(clz, conditions, start, limit);
	}
	
}
