/*
 * Null-tolerant helpers for ending Hibernate sessions: close an open session, or roll back its
 * active transaction.
 */
package com.huawei.ism.drm.base.util;

import org.hibernate.Session;

/**
 * Hibernate会话操作工具
 */
public final class DBOperationUtil {
    private DBOperationUtil() {
    }

    /**
     * 关闭会话，null或已关闭时不做处理
     *
     * @param session 会话
     */
    public static void closeSession(Session session) {
        if (null != session && session.isOpen()) {
            session.close();
        }
    }

    /**
     * 回滚会话中进行的事务
     *
     * @param session 会话
     */
    public static void rollbackSession(Session session) {
        // Rolls back only an active transaction on an open session and leaves the session open, so
        // closeSession is still needed afterwards.
        if (null != session && session.isOpen() && session.getTransaction().isActive()) {
            session.getTransaction().rollback();
        }
    }
}
