/*
 * Guards protect object creation with two limits: at most 256 objects in one protect group, and at
 * most 3000 in the system. The system check counts, with native SQL, the objects in primary
 * protect groups of the GALAX_VM type, excluding groups whose recovery plans are in completed or
 * reprotect states. The check is synchronized on the class, so concurrent callers run it one at a
 * time.
 */
package com.huawei.ism.drm.galax.resource.checker;

import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.base.util.DBOperationUtil;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.constant.ProtectObjectConstant;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.math.BigInteger;

import org.hibernate.SQLQuery;
import org.hibernate.Session;

public class ProtectObjectCountChecker
{
    private static final Log logger = LogFactory.getInstance(ProtectObjectCountChecker.class);

    private ProtectObjectCountChecker()
    {

    }

    /**
     * The limit is inclusive: 256 passes and 257 throws.
     */
    public static void checkPoCountInPg(int addPoCount)
    {
        if (addPoCount > 256)
        {
            logger.error("pg will have " + addPoCount + " po, exceed max size.",
                90160758787071L);
            throw new LegoCheckedException(1073948382L);
        }
    }

    public static synchronized void checkPoCountInSystem(int addPoCount, String pgUuid)
    {
        // Status values are joined with commas and written straight into the SQL IN list, so they
        // must stay numeric values.
        String filterPlanStatus = DrmEnumDefine.RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED.getValue() + ","
            + DrmEnumDefine.RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED.getValue() + ","
            + DrmEnumDefine.RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING.getValue() + ","
            + DrmEnumDefine.RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED.getValue();

        String sql = "select count(*) from ti_protectobject po where po.POID IS NOT NULL and po.PGID in "
            + "(select pg.PGID from ti_protectgroup pg where pg.ISPRIMARY = :primary and pg.POTYPE = "
            + ":poType and pg.PGID not in " + "(select PGID from ti_drp_r_pg where PLANID in "
            + "(select PLANID from ti_recoveryplan where PLANSTATUS in (" + filterPlanStatus + "))))";

        // The same condition guards the bound parameter below; the two must stay identical, or the
        // query ends up with a missing or an extra named parameter. The clause applies to po.PGID
        // and leaves out the group being edited.
        if ((null != pgUuid) && (!pgUuid.isEmpty()))
        {
            sql = sql + " and po.PGID != :pgUuid";
        }

        Session session = null;
        try
        {
            session = CommonDAOLocator.getBaseDao().getHibernateTemplate().getSessionFactory().openSession();
            SQLQuery sqlQuery = session.createSQLQuery(sql);
            sqlQuery.setBoolean("primary", Boolean.valueOf(Boolean.TRUE.booleanValue()));
            sqlQuery.setBigInteger("poType", BigInteger.valueOf(DrmEnumDefine.APP_TYPE.GALAX_VM.getValue()));

            if ((null != pgUuid) && (!pgUuid.isEmpty()))
            {
                sqlQuery.setString("pgUuid", pgUuid);
            }

            Object result = sqlQuery.uniqueResult();

            // The native count comes back here as a BigInteger; any other result type is reported
            // as error -1.
            if ((result instanceof BigInteger))
            {

                int dbPoCount = ((BigInteger)result).intValue();

                // For example, 2990 stored plus 20 added gives 3010, which is over 3000 and
                // throws.
                if (dbPoCount + addPoCount > 3000)
                {
                    logger.error("system will have " + dbPoCount + " po, exceed max size in system.",
                        90160758787071L);
                    throw new LegoCheckedException(1073948381L);
                }
                // This second check adds the shared count of objects still being created instead
                // of addPoCount. For example, 2950 stored plus 60 in creation exceeds the limit
                // and throws.
                if (dbPoCount + ProtectObjectConstant.CREATING_PO_COUNT.get() > 3000)
                {
                    logger.error("addPoCount: " + addPoCount + "--" + pgUuid);
                    logger.error("system  db and running tasks will have more than " + dbPoCount
                        + " po, exceed max size in system.", 90160758787071L);
                    throw new LegoCheckedException(102401L);
                }
            }
            else
            {
                logger.error("query po count in system error, result is not bigInteger",
                    90160758787071L);
                throw new LegoCheckedException(-1L);
            }
        }
        catch (LegoCheckedException e)
        {
            logger.error("checkPoCountInSystem exception", 90160758787071L);
            throw e;
        }
        catch (Exception e)
        {
            ExceptionUtil.rethrowException(e,
                "query po count in system error",
                -1L,
                null,
                logger);
        }
        finally
        {
            // The session was opened by hand outside the Hibernate template, so it is closed here
            // on every path.
            DBOperationUtil.closeSession(session);
        }
    }
}
