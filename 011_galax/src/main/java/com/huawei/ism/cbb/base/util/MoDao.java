/*
 * Reads and deletes managed objects through the HibernateTemplate of a BaseDao. Most queries build
 * a DetachedCriteria for the class, add either an equality or QueryCondition criteria translated
 * by BaseDao, and run it through find; getAllMo and deleteMo use the template directly.
 */
package com.huawei.ism.cbb.base.util;

import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateTemplate;

import java.util.List;

/**
 * 管理对象（MO）的DAO
 */
public class MoDao {
    private final HibernateTemplate hibernateTemplate;

    private final BaseDao baseDao;

    public MoDao(BaseDao baseDao) {
        this.hibernateTemplate = baseDao.getHibernateTemplate();
        this.baseDao = baseDao;
    }

    /**
     * 按属性值取第一个MO
     */
    public <T> T getMo(Class<T> clazz, String propName, Object value) {
        List<T> list = find(DetachedCriteria.forClass(clazz).add(Restrictions.eq(propName, value)));
        // Takes the first row of an unordered result, so when several objects match, the database
        // decides which one is returned.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 按属性值取MO列表
     */
    public List<? extends ManagedObject> getMoList(Class<? extends ManagedObject> clazz, String propName,
        Object value) {
        return find(DetachedCriteria.forClass(clazz).add(Restrictions.eq(propName, value)));
    }

    /**
     * 按条件查询某MO下的子MO
     */
    public List<? extends ManagedObject> findSubMoBy(Long parentMoId, Class<? extends ManagedObject> clazz,
        List<QueryCondition> conditions) {
        DetachedCriteria criteria = criteria(clazz, conditions);
        // Joins the parentMo association under the alias parent, so the parent's moId can be
        // compared.
        criteria.createAlias("parentMo", "parent").add(Restrictions.eq("parent.moId", parentMoId));
        return find(criteria);
    }

    public <T> List<T> findMoBy(Class<T> clazz, List<QueryCondition> conditions) {
        return find(criteria(clazz, conditions));
    }

    public <T> List<T> findMoBy(Class<T> clazz, String orderBy, boolean isAsc, List<QueryCondition> conditions) {
        // Adds one sort order after the conditions; orderBy must name a mapped property.
        return find(criteria(clazz, conditions).addOrder(isAsc ? Order.asc(orderBy) : Order.desc(orderBy)));
    }

    public <T> List<T> getAllMo(Class<T> clazz) {
        return hibernateTemplate.loadAll(clazz);
    }

    public Object get(Long moId) {
        // Looks up by moId on the base ManagedObject class, so an object of any mapped subclass
        // can match.
        return getMo(ManagedObject.class, "moId", moId);
    }

    /**
     * 按UUID取MO
     *
     * @param uuid UUID
     * @param isWithChild 是否同时加载子MO
     * @return MO，不存在时返回null
     */
    public ManagedObject getMoByUuid(String uuid, boolean isWithChild) {
        ManagedObject mo = getMo(ManagedObject.class, "uuid", uuid);
        if (null != mo && isWithChild) {
            // Loads the child collection now, so the children are filled in before the object is
            // handed back.
            hibernateTemplate.initialize(mo.getChildMos());
        }
        return mo;
    }

    public void deleteMo(Long moId) {
        Object mo = get(moId);
        // An id that matches nothing is ignored rather than raising an error.
        if (null != mo) {
            hibernateTemplate.delete(mo);
        }
    }

    private DetachedCriteria criteria(Class<?> clazz, List<QueryCondition> conditions) {
        DetachedCriteria criteria = DetachedCriteria.forClass(clazz);
        // Null conditions add nothing, since translatePropsToCriterions returns an empty list for
        // them.
        baseDao.translatePropsToCriterions(conditions).forEach(criteria::add);
        return criteria;
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> find(DetachedCriteria criteria) {
        // Unchecked cast: the element type is whatever Hibernate maps for the criteria's class.
        return (List<T>) hibernateTemplate.findByCriteria(criteria);
    }
}
