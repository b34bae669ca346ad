/*
 * Holds one BaseDao and one MoDao in static fields so they can be looked up from anywhere;
 * setSessionFactory builds both on one session factory, and the getters return null until it or
 * setDaos has run.
 */
package com.huawei.ism.cbb.base.util;

import org.hibernate.SessionFactory;

/**
 * 公共DAO的定位器：由容器注入HibernateTemplate后提供BaseDao与MoDao
 */
public class CommonDAOLocator {
    private static BaseDao baseDao;

    private static MoDao moDao;

    public static BaseDao getBaseDao() {
        return baseDao;
    }

    public static MoDao getMoDao() {
        return moDao;
    }

    /**
     * 容器注入：以同一个SessionFactory建立BaseDao与MoDao
     *
     * @param sessionFactory SessionFactory
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        // MoDao takes its template from base, so both DAOs share it.
        BaseDao base = new BaseDao(sessionFactory);
        setDaos(base, new MoDao(base));
    }

    /**
     * 设置DAO
     *
     * @param base BaseDao
     * @param mo MoDao
     */
    public static void setDaos(BaseDao base, MoDao mo) {
        baseDao = base;
        moDao = mo;
    }
}
