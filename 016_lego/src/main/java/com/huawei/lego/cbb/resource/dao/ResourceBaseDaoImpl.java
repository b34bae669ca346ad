/*
 * Opens a fresh Hibernate session from the injected SessionFactory for each call and closes it
 * through try-with-resources. save runs in its own transaction, commits on success, and rolls back
 * before rethrowing any RuntimeException. findByHql reads without opening an explicit transaction.
 * setSessionFactory has to run first, or either method throws NullPointerException.
 */
package com.huawei.lego.cbb.resource.dao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.query.Query;

/**
 * 资源数据访问：每次操作一个Hibernate会话，写操作在事务内
 */
public class ResourceBaseDaoImpl implements Serializable {

    private static final long serialVersionUID = -1540196395133768474L;

    /**
     * Transient, so a deserialized instance has a null factory until setSessionFactory is called
     * again.
     */
    private transient SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * @param entity 映射的实体
     * @return 主键
     */
    public Serializable save(Object entity) {
        try (Session session = sessionFactory.openSession()) {
            Transaction tx = session.beginTransaction();
            try {
                Serializable id = session.save(entity);
                tx.commit();
                return id;
            } catch (RuntimeException e) {
                // Only unchecked exceptions are rolled back here; the outer try then closes the
                // session.
                tx.rollback();
                throw e;
            }
        }
    }

    /**
     * @param hql 含?位置参数的HQL
     * @param params 从0起的参数位置到参数值
     * @return 查询结果
     */
    public List<?> findByHql(String hql, Map<Integer, String> params) {
        try (Session session = sessionFactory.openSession()) {
            Query<?> query = session.createQuery(hql);
            // An empty map binds nothing, and a null map throws NullPointerException at this call.
            params.forEach(query::setParameter);
            return query.list();
        }
    }
}
