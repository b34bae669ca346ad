package com.huawei.ism.cbb.base.util;

import org.springframework.orm.hibernate5.HibernateTemplate;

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
     * 容器注入：以同一个HibernateTemplate建立BaseDao与MoDao
     *
     * @param hibernateTemplate HibernateTemplate
     */
    public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
        setDaos(new BaseDao(hibernateTemplate), new MoDao(hibernateTemplate));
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
