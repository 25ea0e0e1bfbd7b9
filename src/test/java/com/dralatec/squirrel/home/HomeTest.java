/*
 * Exercises the three services end to end against the shared in-memory database, after getting
 * them once from an SCA domain. Rows from other tests persist, so each test reads the current
 * count first and uses it as the offset to reach only its own new rows. Tests that need unique
 * values use System.nanoTime() for the uid.
 */
package com.dralatec.squirrel.home;

import com.dralatec.squirrel.home.model.*;
import com.dralatec.squirrel.home.service.*;
import com.gemantic.common.exception.ServiceDaoException;

import java.util.*;

import org.apache.tuscany.sca.host.embedded.SCADomain;
import org.junit.*;

import static org.junit.Assert.*;

public class HomeTest {

	static UserService users;
	static UserOrderService orders;
	static UserOpenidRelationService relations;

	@BeforeClass
	public static void load() {
		// Services are resolved by their names in squirrel-home.composite; the relation service is
		// looked up under its own client name.
		SCADomain domain = SCADomain.newInstance("squirrel-home.composite");
		users = domain.getService(UserService.class, "UserService");
		orders = domain.getService(UserOrderService.class, "UserOrderService");
		relations = domain.getService(UserOpenidRelationService.class, "UserOpenidRelationSCAClient");
	}

	static User user(String mail) {
		User u = new User();
		u.setMail(mail);
		// Mobile is the mail plus "1", so "a@x" gets mobile "a@x1".
		u.setMobile(mail + 1);
		return u;
	}

	@Test
	public void users() throws Exception {
		int count = users.countUserIds();
		List<User> list = users.insertList(Arrays.asList(user("a@x"), user("b@x")));
		Long a = list.get(0).getId(), b = users.getUserIdByMail("b@x");
		assertEquals(a, users.getUserIdByMobile("a@x1"));
		// Ids are paged in id order, so an offset equal to the earlier count skips the older rows
		// and returns the two just inserted.
		assertEquals(Arrays.asList(a, b), users.getUserIds(count, 2));
		assertEquals(count + 2, (int) users.countUserIds());
		User u = users.getObjectById(a);
		u.setMail("c@x");
		assertTrue(users.updateList(Arrays.asList(u)));
		assertEquals("c@x", users.getObjectsByIds(Arrays.asList(b, a)).get(1).getMail());
		assertTrue(users.delete(a));
		// After the hard delete, the update matches no row, so updateList reports false.
		assertFalse(users.updateList(Arrays.asList(u)));
		assertEquals(1, users.getObjectsByIds(Arrays.asList(a, b)).size());
	}

	static Long order(Long uid, String orderId, long createAt) throws Exception {
		UserOrder o = new UserOrder();
		o.setUid(uid);
		o.setOrderId(orderId);
		o.setCreateAt(createAt);
		return orders.insert(o);
	}

	@Test
	public void orders() throws Exception {
		int count = orders.countUserOrderIds();
		// createAt values 2, 3 and 1 make the descending order differ from both insertion order
		// and id order.
		Long uid = System.nanoTime(), a = order(uid, "a" + uid, 2), b = order(uid, "b" + uid, 3), c = order(uid, "c" + uid, 1);
		assertEquals(Arrays.asList(b, a, c), orders.getUserOrderIdsByUidOrderByCreateAt(uid, 0, 5));
		assertEquals(3, (int) orders.countUserOrderIdsByUidOrderByCreateAt(uid));
		assertEquals(Arrays.asList(a, b, c), orders.getUserOrderIds(count, 5));
		assertEquals(count + 3, (int) orders.countUserOrderIds());
		assertEquals(b, orders.getUserOrderIdByOrderId("b" + uid));
		orders.noticeBack("a" + uid, 2, 3);
		UserOrder o = orders.getObjectById(a);
		// Concatenates orderStatus 2, payStatus 3 and createAt 2 into "232".
		assertEquals("232", "" + o.getOrderStatus() + o.getPayStatus() + o.getCreateAt());
		// Order b was inserted with the int default 0 and noticeBack left it alone.
		assertEquals(0, orders.getObjectById(b).getPayStatus());
	}

	static UserOpenidRelation relation(Long uid, String type) {
		UserOpenidRelation r = new UserOpenidRelation();
		r.setUid(uid);
		r.setOpenid("o" + uid);
		r.setType(type);
		return r;
	}

	@Test
	public void relations() throws Exception {
		int count = relations.countUserOpenidRelationIds();
		Long uid = System.nanoTime(), id = relations.insert(relation(uid, "qq"));
		assertEquals(id, relations.getUserOpenidRelationIdByUid(uid));
		assertEquals(id, relations.getUserOpenidRelationIdByOpenidAndType("o" + uid, "qq"));
		assertNull(relations.getUserOpenidRelationIdByUidAndType(uid, "wx"));
		assertEquals(Arrays.asList(id), relations.getUserOpenidRelationIds(count, 5));
		assertEquals(count + 1, (int) relations.countUserOpenidRelationIds());
		UserOpenidRelation r = relations.getObjectById(id);
		r.setType("wx");
		assertTrue(relations.update(r));
		assertEquals(id, relations.getUserOpenidRelationIdByUidAndType(uid, "wx"));
		assertTrue(relations.delete(id));
	}

	@Test
	public void dynamicConditions() throws Exception {
		int count = users.countUserIds();
		Long uid = System.nanoTime(), id = users.insert(user(uid + "@x"));
		List<UserOpenidRelation> list = relations.insertList(Arrays.asList(relation(uid, "a"), relation(uid, "b")));
		Map<String, Object> conditions = Collections.singletonMap("uid", uid);
		Class c = UserOpenidRelation.class;
		// Ordered by id, offset 1 and limit 1 pick the second relation inserted for this uid.
		assertEquals(Arrays.asList(list.get(1).getId()), relations.getIdsByDynamicCondition(c, conditions, 1, 1));
		assertEquals("b", ((List<UserOpenidRelation>) relations.getObjectByDynamicCondition(c, conditions, 1, 1)).get(0).getType());
		relations.deleteList(c, Arrays.asList(list.get(0).getId()));
		assertEquals(1, relations.getIdsByDynamicCondition(c, conditions, 0, 5).size());
		// The relation service flags a User row because fakeDelete takes the table from its class
		// argument.
		assertTrue(relations.fakeDelete(User.class, id));
		assertNull(users.getUserIdByMail(uid + "@x"));
		assertEquals(count, (int) users.countUserIds());
		assertNotNull(users.getObjectById(id));
	}

	@Test(expected = ServiceDaoException.class)
	public void unknownColumn() throws Exception {
		// No column called none exists, so the driver's SQLException comes back wrapped in
		// ServiceDaoException.
		users.getIdsByDynamicCondition(User.class, Collections.singletonMap("none", 1), 0, 1);
	}
}
