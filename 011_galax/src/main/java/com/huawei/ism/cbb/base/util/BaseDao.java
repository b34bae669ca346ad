/*
 * Wraps a HibernateTemplate built from a SessionFactory and offers three ways to query: HQL
 * through the template, native SQL with positional parameters, and criteria queries.
 * translatePropsToCriterions turns each QueryCondition into a Hibernate Criterion according to its
 * comparison type, and createCriteria adds an array of them to one DetachedCriteria. MoDao takes
 * this object's template and shares it.
 */
package com.huawei.ism.cbb.base.util;

import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.hibernate.query.NativeQuery;
import org.springframework.orm.hibernate5.HibernateTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 基础DAO：HibernateTemplate、原生SQL与条件查询
 */
public class BaseDao {
    /**
     * Created once for each BaseDao and exposed through getHibernateTemplate, so other DAOs reuse
     * the same session factory.
     */
    private final Template hibernateTemplate;

    public BaseDao(SessionFactory sessionFactory) {
        this.hibernateTemplate = new Template(sessionFactory);
    }

    public Template getHibernateTemplate() {
        return hibernateTemplate;
    }

    /**
     * HibernateTemplate whose HQL queries return a plain list, which callers assign to typed lists
     */
    public static class Template extends HibernateTemplate {
        public Template(SessionFactory sessionFactory) {
            super(sessionFactory);
        }

        /**
         * Overrides only to give a raw List return type; the call itself passes unchanged to
         * HibernateTemplate.find.
         */
        @SuppressWarnings("rawtypes")
        @Override
        public List find(String queryString, Object... values) {
            return super.find(queryString, values);
        }
    }

    /**
     * 执行原生SQL查询
     *
     * @param sql SQL，参数以?占位
     * @param params 参数
     * @return 结果行
     */
    public List<?> executeNativeSql(String sql, Object[] params) {
        // Runs inside a template callback, so the template obtains and releases the session.
        return hibernateTemplate.execute(session -> {
            NativeQuery<?> query = session.createNativeQuery(sql);
            // params must not be null, and its order must match the ? marks; native query
            // positions start at 1, hence i + 1.
            for (int i = 0; i < params.length; i++) {
                query.setParameter(i + 1, params[i]);
            }
            return query.list();
        });
    }

    /**
     * 把查询条件转换为Hibernate条件
     *
     * @param conditions 查询条件
     * @return Hibernate条件
     */
    public List<Criterion> translatePropsToCriterions(List<QueryCondition> conditions) {
        List<Criterion> criterions = new ArrayList<Criterion>();
        // Null conditions give an empty list, so callers can add the result straight to a
        // criteria.
        if (null == conditions) {
            return criterions;
        }
        for (QueryCondition qc : conditions) {
            criterions.add(toCriterion(qc));
        }
        return criterions;
    }

    private static Criterion toCriterion(QueryCondition qc) {
        String name = qc.getPropName();
        Object value = qc.getPropValue();
        // NE, IN and EQ map directly to Restrictions; IN expects the value to be a Collection, or
        // else the cast throws ClassCastException.
        switch (qc.getCoType()) {
            case QueryCondition.CO_TYPE_NE:
                return Restrictions.ne(name, value);
            case QueryCondition.CO_TYPE_IN:
                return Restrictions.in(name, (Collection<?>) value);
            case QueryCondition.CO_TYPE_EQ:
                return Restrictions.eq(name, value);
            // For any other type, a non-string value is matched by equality, and a string matches
            // either whole or as a substring anywhere, with or without case; for example, "lun"
            // with whole word off and case-insensitive becomes ilike %lun%.
            default:
                if (!(value instanceof String)) {
                    return Restrictions.eq(name, value);
                }
                if (qc.isWholeWorld()) {
                    return qc.isCaseSensitive() ? Restrictions.eq(name, value) : Restrictions.eq(name, value).ignoreCase();
                }
                return qc.isCaseSensitive() ? Restrictions.like(name, (String) value, MatchMode.ANYWHERE)
                    : Restrictions.ilike(name, (String) value, MatchMode.ANYWHERE);
        }
    }

    /**
     * 按条件查询
     *
     * @param clazz 实体类型
     * @param criterions 条件
     * @return 实体列表
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> createCriteria(Class<T> clazz, Criterion[] criterions) {
        DetachedCriteria criteria = DetachedCriteria.forClass(clazz);
        // Each criterion is added to the same criteria, so all of them must hold together.
        for (Criterion criterion : criterions) {
            criteria.add(criterion);
        }
        return (List<T>) hibernateTemplate.findByCriteria(criteria);
    }
}
