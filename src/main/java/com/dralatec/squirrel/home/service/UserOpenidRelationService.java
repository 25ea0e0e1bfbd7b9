/*
 * A remote contract for user-openid relation records, with single and batch writes, loading by id,
 * and lookups that return ids rather than objects. The generic dynamic-condition and class-based
 * delete methods are inherited from BaseDaoService. The Remotable annotation lets an SCA runtime
 * expose the interface across process boundaries, so arguments and results must be serializable.
 */
package com.dralatec.squirrel.home.service;

import com.gemantic.common.exception.ServiceDaoException;
import com.gemantic.common.exception.ServiceException;
import com.dralatec.common.dao.BaseDaoService;
import com.dralatec.squirrel.home.model.UserOpenidRelation;

import java.util.List;

import org.osoa.sca.annotations.Remotable;

@Remotable
public interface UserOpenidRelationService extends BaseDaoService{

	public Long insert(UserOpenidRelation userOpenidRelation) throws ServiceException, ServiceDaoException;
	
	public List<UserOpenidRelation> insertList(List<UserOpenidRelation> userOpenidRelationList) throws ServiceException, ServiceDaoException;

	public boolean delete(Long id) throws ServiceException, ServiceDaoException;
	
	public boolean update(UserOpenidRelation userOpenidRelation) throws ServiceException, ServiceDaoException;

	public boolean updateList(List<UserOpenidRelation> userOpenidRelationList) throws ServiceException, ServiceDaoException;

	public UserOpenidRelation getObjectById(Long id) throws ServiceException, ServiceDaoException;

	public List<UserOpenidRelation> getObjectsByIds(List<Long> ids) throws ServiceException, ServiceDaoException;

	/**
	 * Each lookup yields one Long id, which getObjectById then turns into a record.
	 */
	public Long getUserOpenidRelationIdByUid(Long uid) throws ServiceException, ServiceDaoException;
	
	/**
	 * The pair of openid and type is the key here, so the same openid may map to separate records
	 * under different types.
	 */
	public Long getUserOpenidRelationIdByOpenidAndType(String openid,String type) throws ServiceException, ServiceDaoException;
	
	public Long getUserOpenidRelationIdByUidAndType(Long uid,String type) throws ServiceException, ServiceDaoException;

	/**
	 * Pairs with countUserOpenidRelationIds, which gives the total to page through.
	 */
	public List<Long> getUserOpenidRelationIds(Integer start, Integer limit) throws ServiceException, ServiceDaoException;

	public Integer countUserOpenidRelationIds() throws ServiceException, ServiceDaoException;

}
