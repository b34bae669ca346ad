/*
 * Runs GalaxProtectGroupMonitor.after on a protect group update and checks which recovery settings
 * it saves, deletes and syncs. The BeforeAll step publishes proxied recovery plan and site
 * services and installs DAOs over a proxied Hibernate session; each proxy records the calls of
 * interest in CALLS. onGroupUpdated builds a plan around one group, fires the event and returns
 * the recorded calls as a sorted set, so order and repeats are ignored. A ready plan has its
 * settings rewritten per protected object and synced to the recovery site; a mount-completed plan
 * is left untouched.
 */
package com.huawei.ism.drm.galax.protection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.cbb.base.util.BaseDao;
import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.cbb.base.util.MoDao;
import com.huawei.ism.drm.common.sdk.model.MessageEvent;
import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_STATUS_E;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.drp.sdk.service.IRecoveryPlanService;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.site.sdk.service.ISiteService;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.base.ManagementServer;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

class GalaxProtectGroupMonitorTest {
    /**
     * Calls seen by the proxies; shared across tests and cleared before each event.
     */
    private static final List<String> CALLS = new ArrayList<>();

    /**
     * The plan the recovery plan service hands out; onGroupUpdated replaces it before each event.
     */
    private static RecoveryPlan plan;

    @BeforeAll
    static void host() {
        ManagementServer.publish("drp/recoveryPlanService", IRecoveryPlanService.class,
            ManagementServer.proxy(IRecoveryPlanService.class, (method, args) -> {
                // Records the site and plan id of each sync to the remote site; every other call
                // returns the plan or a list holding it.
                if ("syncRecoverySettingsToRemote".equals(method)) {
                    CALLS.add("remote:" + ((Site) args[0]).getSiteId() + ":" + args[1]);
                }
                return "getAllRecoveryPlan".equals(method) ? List.of(plan) : plan;
            }));
        // getAllLocalSites returns site-1, and any other call returns a site whose id is the first
        // argument.
        ManagementServer.publish("site/siteService", ISiteService.class,
            ManagementServer.proxy(ISiteService.class, (method, args) -> "getAllLocalSites".equals(method)
                ? List.of(site("site-1")) : site((String) args[0])));

        // Every transaction call is recorded by name, so the expected set also pins which
        // transaction methods the monitor uses; isActive reports true.
        Transaction tx = ManagementServer.proxy(Transaction.class, (method, args) -> {
            CALLS.add(method);
            return "isActive".equals(method) ? true : null;
        });
        // Only delete and saveOrUpdate are recorded, as owner:name=value of the RecoverySetting
        // passed; the session reports itself open and hands out the proxied transaction.
        Session session = ManagementServer.proxy(Session.class, (method, args) -> {
            if ("delete".equals(method) || "saveOrUpdate".equals(method)) {
                RecoverySetting setting = (RecoverySetting) args[0];
                CALLS.add(method + ":" + setting.getOwnerId() + ":" + setting.getName() + "=" + setting.getValue());
            }
            return "isOpen".equals(method) ? true : "getTransaction".equals(method) ? tx : null;
        });
        // Every call on the factory returns the same session proxy.
        BaseDao base = new BaseDao(ManagementServer.proxy(SessionFactory.class, (method, args) -> session));
        CommonDAOLocator.setDaos(base, new MoDao(base) {
            @Override
            public ManagedObject getMoByUuid(String uuid, boolean isWithChild) {
                GalaxVM vm = new GalaxVM();
                vm.setTemplate("mo-tpl".equals(uuid));
                return vm;
            }
        });
    }

    @AfterAll
    static void leave() {
        // Removes the DAOs so later tests do not reach these proxies.
        CommonDAOLocator.setDaos(null, null);
    }

    private static Site site(String id) {
        Site site = new Site();
        site.setSiteId(id);
        return site;
    }

    private static ProtectObject po(String uuid, String moUuid) {
        ProtectObject po = new ProtectObject();
        po.setUuid(uuid);
        po.setMoUuid(moUuid);
        return po;
    }

    private static RecoverySetting setting(String owner, String name, String value) {
        RecoverySetting setting = new RecoverySetting();
        setting.setOwnerId(owner);
        setting.setName(name);
        setting.setValue(value);
        return setting;
    }

    private static Set<String> onGroupUpdated(RECOVERY_PLAN_STATUS_E status) {
        ProtectGroupReplica replica = new ProtectGroupReplica();
        replica.setRecoverySite("site-2");
        ProtectGroup pg = new ProtectGroup();
        pg.setUuid("pg-1");
        pg.setPoType(12);
        // One PO backs an ordinary VM and the other a template, which gives the two setting
        // outcomes in the expected set.
        pg.setPolist(new HashSet<>(List.of(po("po-vm", "mo-vm"), po("po-tpl", "mo-tpl"))));
        pg.setReplicaList(new HashSet<>(List.of(replica)));
        plan = new RecoveryPlan();
        plan.setPlanId("plan-1");
        plan.setPlanStatus(status.getValue());
        plan.setProtectGroups(new HashSet<>(List.of(pg)));
        // po-gone names no PO in the group, so its setting is the one the monitor deletes.
        plan.setRecoverySettings(new HashSet<>(List.of(setting("po-vm", "startOrder", "7"),
            setting("po-vm", "APP_IS_ENABLE_SETTING_KEY", "true"), setting("po-gone", "startOrder", "3"))));
        MessageEvent event = new MessageEvent();
        event.setMessageType(MessageEvent.UPDATE_MESSAGE);
        event.setObjectList(List.of(pg));

        CALLS.clear();
        new GalaxProtectGroupMonitor().after(event);
        return new TreeSet<>(CALLS);
    }

    @Test
    void settingsOfAReadyPlanFollowItsVmsLocallyAndOnTheRemoteSite() {
        // po-vm keeps startOrder 7 and gets isStart true and APP_IS_ENABLE_SETTING_KEY false. The
        // template po-tpl gets startOrder 0, isStart false and the key true. A commit follows,
        // then a sync of plan-1 to site-2.
        assertEquals(Set.of("saveOrUpdate:po-vm:startOrder=7", "saveOrUpdate:po-vm:isStart=true",
            "saveOrUpdate:po-vm:APP_IS_ENABLE_SETTING_KEY=false", "saveOrUpdate:po-tpl:startOrder=0",
            "saveOrUpdate:po-tpl:isStart=false", "saveOrUpdate:po-tpl:APP_IS_ENABLE_SETTING_KEY=true",
            "delete:po-gone:startOrder=3", "commit", "remote:site-2:plan-1"), onGroupUpdated(RECOVERY_PLAN_STATUS_E.READY));
    }

    @Test
    void aPlanWhoseStatusForbidsSettingChangesIsLeftAlone() {
        // With the plan mount-completed, the monitor writes, deletes, commits and syncs nothing.
        assertEquals(Set.of(), onGroupUpdated(RECOVERY_PLAN_STATUS_E.MOUNT_COMPLETED));
    }
}
