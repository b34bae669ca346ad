/*
 * Wraps one recovery plan to answer per-protect-object startup questions, find a recovery
 * processor by execution type and exact class, read the production and recovery site from the
 * plan's protect groups, pick the cloud provider type, and persist the plan. The constructor
 * caches the plan's recovery settings, and every settings lookup reads that cached set rather than
 * the plan. Persisting first optionally posts the plan to a remote site with its recovery
 * processes detached, then restores them and saves the whole plan through Hibernate.
 */
package com.huawei.ism.drm.galax.recovery.proxy;

import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.base.util.SiteUtil;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.rest.client.RestClient;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.virtualization.util.VirtualizationCommonUtil;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.Iterator;
import java.util.Set;

public class RecoveryPlanProxy
{

    private static final Log logger = LogFactory.getInstance(RecoveryPlanProxy.class);

    private RecoveryPlan recoveryPlan;

    /**
     * Settings copied from the plan at construction; each setting is keyed by owner id (a protect
     * object id) plus setting name.
     */
    private Set<RecoverySetting> vMRecoverySettings;

    public RecoveryPlanProxy(RecoveryPlan recoveryPlan)
    {
        this.recoveryPlan = recoveryPlan;
        if (null != recoveryPlan)
        {
            this.vMRecoverySettings = recoveryPlan.getRecoverySettings();
        }

    }

    /**
     * Returns the owner's "startOrder" setting unless that owner also has an "isStart" setting
     * equal to "false", which yields null at once. For example, {A, startOrder, 3} followed by {A,
     * isStart, false} gives null even though the order was already found. If an owner has several
     * startOrder entries, the last one iterated wins.
     */
    public RecoverySetting getPoRecoverySetting(String poId)
    {
        if (null == poId)
        {
            return null;
        }
        RecoverySetting poStartOrderSetting = null;
        for (RecoverySetting setting : this.vMRecoverySettings)
        {
            if (poId.equals(setting.getOwnerId()))
            {
                if (("isStart".equals(setting.getName())) && (Boolean.FALSE.toString().equals(setting.getValue())))
                {
                    return null;
                }

                if ((poId.equals(setting.getOwnerId())) && ("startOrder".equals(setting.getName())))
                {
                    poStartOrderSetting = setting;
                }
            }
        }
        return poStartOrderSetting;
    }

    /**
     * Any missing, disabled, unparsable or negative order falls back to Integer.MAX_VALUE. For
     * example, "4" gives 4, "abc" logs the parse error and gives MAX_VALUE, and "-1" gives
     * MAX_VALUE.
     */
    public int getVmStartupOrder(String poId)
    {
        RecoverySetting setting = getPoRecoverySetting(poId);

        if (null == setting)
        {
            return Integer.MAX_VALUE;
        }
        int startUp = Integer.MAX_VALUE;
        try
        {
            startUp = Integer.parseInt(setting.getValue());
        }
        catch (NumberFormatException e)
        {
            logger.error("Failed to transfer setting value to Integer:" + setting.getValue(),
                e,
                90160758787071L);
        }

        if (!"startOrder".equals(setting.getName()))
        {
            return Integer.MAX_VALUE;
        }

        if (startUp < 0)
        {
            return Integer.MAX_VALUE;
        }

        return startUp;
    }

    /**
     * An object starts by default when no "isStart" setting exists; only the exact lowercase value
     * "false" stops it, so "FALSE" still counts as started.
     */
    public boolean isPoStartUp(String poId)
    {
        RecoverySetting setting = getRecoverySetting(poId, "isStart");

        if (null == setting)
        {
            return true;
        }
        else
        {
            return !("false".equals(setting.getValue()));
        }
    }

    /**
     * Matching compares runtime classes with ==, so a subclass of cl is not returned; null is
     * returned when the plan has no definition for the type or no processor of that class.
     */
    public RecoveryProcessor getRecoveryProcessByType(DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E type, Class<?> cl)
    {
        RecoveryProcessDefinition rpd = this.recoveryPlan.getRecoveryProcess(type);

        if (rpd == null)
        {
            return null;
        }

        for (RecoveryProcessor rp : rpd.getRecoveryProcessors())
        {
            if (rp.getClass() == cl)
            {
                return rp;
            }
        }

        return null;
    }

    public void persistRecoveryPlan(Site remoteSite)
    {
        if (null == remoteSite)
        {
            logger.error("parameter remoteSite is null.", 90160758787071L);
            return;
        }
        // The processes are cleared so they are left out of the object posted to the remote site;
        // the finally block puts them back even if the post throws.
        Set<RecoveryProcessDefinition> rps = this.recoveryPlan.getRecoveryProcesses();
        this.recoveryPlan.setRecoveryProcesses(null);
        logger.info("persistRecoveryPlan begin. remoteSite=" + remoteSite,
            90160758786816L);
        try
        {
            // Only REMOTE plans whose site has a non-zero site type are synchronised remotely; all
            // other plans are saved locally only.
            if ((DrmEnumDefine.RECOVERY_PLAN_TYPE_E.REMOTE.getValue() == this.recoveryPlan.getPlanType())
                && ((!VerifyUtil.isEmpty(remoteSite)) && (0 != remoteSite.getSiteType())))
            {
                RestClient client = SiteUtil.initClient(remoteSite);
                client.postSerializableObj(this.recoveryPlan, "/ws/drp/syncSaveReprotectUpdate");
                logger.info("syncSaveReprotectUpdate finish.", 90160758786816L);
            }
        }
        finally
        {
            this.recoveryPlan.setRecoveryProcesses(rps);
        }
        // The local save runs only if the remote post did not throw, because an exception leaves
        // the method right after the finally restores the processes.
        CommonDAOLocator.getBaseDao().getHibernateTemplate().saveOrUpdate(this.recoveryPlan);
        logger.info("persistRecoveryPlan finish.", 90160758786816L);
    }

    /**
     * Returns the production site of whichever protect group the set's iterator yields first, or
     * null when the plan has no groups.
     */
    public String getProductSite()
    {
        Set<ProtectGroup> pgs = this.recoveryPlan.getProtectGroups();

        for (Iterator iterator = pgs.iterator(); iterator.hasNext();)
        {
            ProtectGroup pg = (ProtectGroup)iterator.next();
            return pg.getProductSiteId();
        }
        return null;
    }

    /**
     * Walks groups in iteration order and returns the recovery site of the first replica found;
     * groups with an empty replica list are skipped, and null means no group has a replica.
     */
    public String getRecoverySite()
    {
        Set<ProtectGroup> pgs = this.recoveryPlan.getProtectGroups();
        for (Iterator localIterator = pgs.iterator(); localIterator.hasNext();)
        {
            ProtectGroup pg = (ProtectGroup)localIterator.next();
            Set<ProtectGroupReplica> pgrSet = pg.getReplicaList();

            for (Iterator iterator = pgrSet.iterator(); iterator.hasNext();)
            {
                ProtectGroupReplica pgr = (ProtectGroupReplica)iterator.next();
                return pgr.getRecoverySite();
            }
        }
        return null;
    }

    /**
     * Returns the first setting matching both owner and name, or null when the cached set is empty
     * or nothing matches.
     */
    public RecoverySetting getRecoverySetting(String poId, String settingName)
    {
        if (!VerifyUtil.isEmpty(this.vMRecoverySettings))
            for (RecoverySetting recoverySetting : this.vMRecoverySettings)
            {
                if ((recoverySetting.getOwnerId().equals(poId)) && (recoverySetting.getName().equals(settingName)))
                {
                    return recoverySetting;
                }
            }
        return null;
    }

    /**
     * A provider serial starting with "Dr_Vrm" means FC; every other serial means FM. Only the
     * single group returned by getElementFromCollection is checked.
     */
    public GalaxVM.VMProviderType getCloudType()
    {
        ProtectGroup pg = (ProtectGroup)VirtualizationCommonUtil.getInstance().getElementFromCollection(this.recoveryPlan.getProtectGroups());
        String cloudSn = pg.getPoProviderSN();
        if (cloudSn.startsWith("Dr_Vrm"))
        {
            return GalaxVM.VMProviderType.FC;
        }
        return GalaxVM.VMProviderType.FM;
    }
}
