/*
 * Stores and reads models of type T in an H2 table named after the model class. Each column has
 * the name of a declared field. Every public or protected call opens its own connection through
 * run(), builds SQL from field or condition names, and binds the values as positional parameters.
 * Insert and update use values() to split the id from the other fields. The lookup calls go
 * through select(), which adds the deleted = false filter, and read(), which turns rows into ids,
 * counts or new objects filled by reflection.
 */
package com.dralatec.common.dao;

import com.gemantic.common.exception.ServiceDaoException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.sql.*;
import java.util.*;

/**
 * Keeps a model in the table of its class name, a column a field; id lookups and counts skip rows
 * that fakeDelete flags.
 */
public abstract class BaseDaoServiceImpl<T> implements BaseDaoService {

	/**
	 * An in-memory database: DB_CLOSE_DELAY=-1 keeps it alive between the short-lived connections,
	 * INIT runs schema.sql from the classpath on each connect, and NON_KEYWORDS=USER lets a table
	 * be called User.
	 */
	private String url = "jdbc:h2:mem:home;DB_CLOSE_DELAY=-1;NON_KEYWORDS=USER;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

	public void setUrl(String url) {
		this.url = url;
	}

	private interface Work<R> {
		R run(Connection c) throws SQLException, ReflectiveOperationException;
	}

	/**
	 * Opens a fresh connection per unit of work and closes it afterwards; SQL and reflection
	 * failures reach callers only as ServiceDaoException.
	 */
	private <R> R run(Work<R> work) throws ServiceDaoException {
		try (Connection c = DriverManager.getConnection(url)) {
			return work.run(c);
		} catch (SQLException | ReflectiveOperationException e) {
			throw new ServiceDaoException(e);
		}
	}

	private PreparedStatement prepare(Connection c, String sql, List<?> params) throws SQLException {
		// Generated keys are requested on every statement so insert can read the new id back from
		// the same call.
		PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
		for (int i = 0; i < params.size(); i++) {
			ps.setObject(i + 1, params.get(i));
		}
		return ps;
	}

	protected int execute(String sql, Object... params) throws ServiceDaoException {
		return run(c -> prepare(c, sql, Arrays.asList(params)).executeUpdate());
	}

	private Class<T> model() {
		// Needs a subclass that directly extends this class with a concrete type, e.g.
		// UserServiceImpl gives User, which table() then uses as the table name.
		return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	private String table() {
		return model().getSimpleName();
	}

	private Field[] fields(Class clz) {
		Field[] fields = clz.getDeclaredFields();
		AccessibleObject.setAccessible(fields, true);
		return fields;
	}

	/** Adds the name and value of every field but id, and returns the field id. */
	private Field values(T t, List<String> names, List<Object> values) throws IllegalAccessException {
		// names and values grow in step, so index i of each belongs to the same field; id stays
		// null if the model has no field called id.
		Field id = null;
		for (Field f : fields(model())) {
			if (f.getName().equals("id")) {
				id = f;
			} else {
				names.add(f.getName());
				values.add(f.get(t));
			}
		}
		return id;
	}

	private List select(String what, Class clz, Map<String, Object> conditions, String order, Integer start, Integer limit) throws ServiceDaoException {
		// The values come first, in the same map order that the loop below walks, so each ?
		// matches its value; e.g. {uid=5} gives "... where deleted = false and uid = ? order by id
		// limit ? offset ?" with [5, limit, start].
		List<Object> params = new ArrayList<>(conditions.values());
		String sql = "select " + what + " from " + clz.getSimpleName() + " where deleted = false";
		for (String name : conditions.keySet()) {
			sql += " and " + name + " = ?";
		}
		// Without an order there is no paging at all, which count() relies on to get its single
		// row.
		if (order != null) {
			sql += " order by " + order + " limit ? offset ?";
			params.add(limit);
			params.add(start);
		}
		// Only "*" builds objects; anything else keeps the first column of each row.
		return read(clz, what.equals("*"), sql, params);
	}

	private List read(Class clz, boolean objects, String sql, List<?> params) throws ServiceDaoException {
		return run(c -> {
			ResultSet rs = prepare(c, sql, params).executeQuery();
			List<Object> list = new ArrayList<>();
			Field[] fields = fields(clz);
			while (rs.next()) {
				Object o = rs.getObject(1);
				if (objects) {
					o = clz.getDeclaredConstructor().newInstance();
					for (Field f : fields) {
						// Each field is filled from the column of the same name, so a column
						// missing for a field fails the whole read.
						f.set(o, rs.getObject(f.getName()));
					}
				}
				list.add(o);
			}
			return list;
		});
	}

	private Map<String, Object> conditions(Object... pairs) {
		Map<String, Object> conditions = new LinkedHashMap<>();
		// Arguments alternate name, value; a repeated name keeps its last value.
		for (int i = 0; i < pairs.length; i += 2) {
			conditions.put((String) pairs[i], pairs[i + 1]);
		}
		return conditions;
	}

	/** The ids of the rows whose fields equal the name and value pairs. */
	protected List<Long> getIds(String order, Integer start, Integer limit, Object... pairs) throws ServiceDaoException {
		return select("id", model(), conditions(pairs), order, start, limit);
	}

	protected Long getId(Object... pairs) throws ServiceDaoException {
		// Ordering by id with offset 0 and limit 1 gives the lowest matching id.
		List<Long> ids = getIds("id", 0, 1, pairs);
		return ids.isEmpty() ? null : ids.get(0);
	}

	protected Integer count(Object... pairs) throws ServiceDaoException {
		// Cast to Number because the count's Java type depends on the driver.
		return ((Number) select("count(*)", model(), conditions(pairs), null, null, null).get(0)).intValue();
	}

	public Long insert(T t) throws ServiceDaoException {
		return run(c -> {
			List<String> names = new ArrayList<>();
			List<Object> values = new ArrayList<>();
			// The id is left out of the insert so the database generates it, then it is written
			// back into t.
			Field id = values(t, names, values);
			PreparedStatement ps = prepare(c, "insert into " + table() + " (" + String.join(", ", names) + ") values ("
					+ String.join(", ", Collections.nCopies(names.size(), "?")) + ")", values);
			ps.executeUpdate();
			ResultSet keys = ps.getGeneratedKeys();
			keys.next();
			id.set(t, keys.getLong(1));
			return (Long) id.get(t);
		});
	}

	public List<T> insertList(List<T> list) throws ServiceDaoException {
		for (T t : list) {
			insert(t);
		}
		return list;
	}

	public boolean delete(Long id) throws ServiceDaoException {
		return execute("delete from " + table() + " where id = ?", id) > 0;
	}

	public boolean update(T t) throws ServiceDaoException {
		return run(c -> {
			List<String> names = new ArrayList<>();
			List<Object> values = new ArrayList<>();
			Field id = values(t, names, values);
			// The id goes last to match "where id = ?", e.g. "update User set mail = ?, mobile = ?
			// where id = ?".
			values.add(id.get(t));
			return prepare(c, "update " + table() + " set " + String.join(" = ?, ", names) + " = ? where id = ?", values).executeUpdate() > 0;
		});
	}

	public boolean updateList(List<T> list) throws ServiceDaoException {
		boolean all = true;
		for (T t : list) {
			// Keeps updating after a miss; the result is false if any object matched no row.
			all &= update(t);
		}
		return all;
	}

	public T getObjectById(Long id) throws ServiceDaoException {
		// No deleted filter here, so rows flagged by fakeDelete are still returned.
		List<T> list = read(model(), true, "select * from " + table() + " where id = ?", Arrays.asList(id));
		return list.isEmpty() ? null : list.get(0);
	}

	public List<T> getObjectsByIds(List<Long> ids) throws ServiceDaoException {
		List<T> list = new ArrayList<>();
		for (Long id : ids) {
			// One query per id; order is kept and ids with no row are dropped.
			T t = getObjectById(id);
			if (t != null) {
				list.add(t);
			}
		}
		return list;
	}

	public List<Long> getIdsByDynamicCondition(Class clz, Map<String, Object> conditions, Integer start, Integer limit) throws ServiceDaoException {
		return select("id", clz, conditions, "id", start, limit);
	}

	public Object getObjectByDynamicCondition(Class clz, Map<String, Object> conditions, Integer start, Integer limit) throws ServiceDaoException {
		return select("*", clz, conditions, "id", start, limit);
	}

	public boolean fakeDelete(Class clz, Long id) throws ServiceDaoException {
		// Flags the row in the table of clz, which need not be this service's model.
		return execute("update " + clz.getSimpleName() + " set deleted = true where id = ?", id) > 0;
	}

	public void deleteList(Class clz, List<Long> ids) throws ServiceDaoException {
		for (Long id : ids) {
			execute("delete from " + clz.getSimpleName() + " where id = ?", id);
		}
	}
}
