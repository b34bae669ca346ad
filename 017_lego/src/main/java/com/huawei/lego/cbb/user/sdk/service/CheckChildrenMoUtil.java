/*
 * Builds query text over the user-to-object link table in two forms: HQL against the UserRelMoInfo
 * entity and plain SQL against t_user_r_mo, all reached through one lazily created shared
 * instance. The getHql and getSql methods return complete selects of the object IDs linked to one
 * user. The Grant methods return a column-plus-condition fragment and a matching aliased table
 * name for callers to assemble.
 */
package com.huawei.lego.cbb.user.sdk.service;

/**
 * 生成用户与授权对象关联表(t_user_r_mo / UserRelMoInfo)的查询语句片段
 */
public final class CheckChildrenMoUtil
{
    /**
     * Created on the first getInstanse call; that method is synchronized so concurrent first calls
     * cannot build two instances.
     */
    private static CheckChildrenMoUtil instanse = null;

    private CheckChildrenMoUtil()
    {

    }

    /**
     * 支持多线程
     * @return CheckChildrenMoUtil
     */
    public static synchronized CheckChildrenMoUtil getInstanse()
    {
        if (instanse == null)
        {
            instanse = new CheckChildrenMoUtil();
        }

        return instanse;
    }
    
    public String getHql(long userIdx)
    {
        StringBuilder sql = new StringBuilder();

        sql.append("select u.id.moId from UserRelMoInfo u where u.id.userIdx = ");
        sql.append(userIdx);

        return sql.toString();
    }

    public String getSql(long userIdx)
    {
        StringBuilder sql = new StringBuilder();

        sql.append("select mo_id from t_user_r_mo ");
        sql.append(" where user_id = ");
        sql.append(userIdx);

        return sql.toString();
    }

    public String getGrantHql(long userIdx)
    {
        StringBuilder sql = new StringBuilder();

        // For userIdx 7 this yields "u.id.moId  and  u.id.userIdx = 7", with the doubled spaces
        // coming from the joined pieces.
        sql.append("u.id.moId ").append(" and ").append(" u.id.userIdx = " + userIdx);

        return sql.toString();
    }

    public String getGrantSql(long userIdx)
    {
        StringBuilder sql = new StringBuilder();

        sql.append("mo_id ").append(" and user_id = " + userIdx);

        return sql.toString();
    }

    public String getGrantHqlObj()
    {
        StringBuilder sql = new StringBuilder();

        sql.append("UserRelMoInfo u");

        return sql.toString();
    }

    public String getGrantSqlObj()
    {
        StringBuilder sql = new StringBuilder();

        sql.append("t_user_r_mo u");

        return sql.toString();
    }
}
