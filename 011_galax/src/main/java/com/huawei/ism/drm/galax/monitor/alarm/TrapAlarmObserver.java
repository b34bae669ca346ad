/*
 * Keeps fault alarms for protection groups (PGs) and their VMs in step with the latest state
 * reported for one VRM. The constructor registers the observer with an ObserverManager, and
 * setGalaxBaseApp must be called before any update arrives. Each update reads a list of
 * PgAlarmInfo and a VRM from the passed context and loads the system's current alarms into
 * allLegoAlram. For each connected PG it raises or restores alarms through AlarmGenerator, and PGs
 * whose connection failed are only recorded. A final pass over what is left of allLegoAlram clears
 * this VRM's PG and PO alarms, checked against the current protection group list.
 */
package com.huawei.ism.drm.galax.monitor.alarm;

import com.huawei.ism.cbb.base.util.AlarmUtil;
import com.huawei.ism.cbb.discover.framework.AbstractContext;
import com.huawei.ism.drm.galax.constant.cloudenum.ObserverManagerEnum;
import com.huawei.ism.drm.galax.constant.cloudenum.PgTypeEnum;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.model.PgAlarmInfo;
import com.huawei.ism.drm.galax.sdk.model.VRM;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.group.sdk.service.IProtectGroupService;
import com.huawei.ism.drm.virtualization.observer.ObserverManager;
import com.huawei.lego.cbb.resource.sdk.model.TopoObject;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.base.structure.AbsApplication;
import com.huawei.lego.core.sdk.base.structure.ISystem;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.nem.fault.sdk.model.FaultEnum;
import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;
import com.huawei.lego.nem.fault.sdk.service.IAlarmService;
import com.huawei.lego.nem.fault.sdk.service.IFaultGenerateService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Purpose: TrapAlarmObserver of trap
 */
public class TrapAlarmObserver implements Observer {

    private static final Log logger = LogFactory.getInstance(TrapAlarmObserver.class);

    /**
     * Working copy of the system's alarms, replaced on every update. reduceAlarm removes entries
     * from it through its iterator, so the list returned by getAlarmList must allow removal;
     * processRestAlarm then handles only what remains.
     */
    private List<LegoAlarm> allLegoAlram;

    /**
     * update dereferences this without a null check, so it must be set before the first
     * notification or update throws a NullPointerException.
     */
    private AbsApplication galaxBaseApp;

    /**
     * Registration happens in the constructor, so the instance starts receiving update calls as
     * soon as it is built, possibly before setGalaxBaseApp has run.
     */
    public TrapAlarmObserver() {
        ObserverManager.getInstance(ObserverManagerEnum.MAINTION_GROUP_MANAGER.name()).addObserver(this);

    }

    public void setGalaxBaseApp(AbsApplication galaxBaseApp) {
        this.galaxBaseApp = galaxBaseApp;
    }

    /**
     * 功能描述：更新
     *
     * @param observable 被观察对象
     * @param arg 上下文，maintainExchangedPgs 为随着维护组，PO 属性信息改变的告警对象列表，DRMVRM 为新增或者刷新的VRM对象
     */
    @Override
    public void update(Observable observable, Object arg) {

        logger.info("Start to maintion alarms after update protect object properties", 90160758786816L);
        // arg must be an AbstractContext or the cast throws ClassCastException; both attributes
        // read below come from it.
        AbstractContext context = (AbstractContext) arg;
        List<PgAlarmInfo> listAlarmModel =
            (List<PgAlarmInfo>) context.getAttribute("maintainExchangedPgs");

        // A missing or empty list is replaced by an empty one rather than returning, so the
        // rest-alarm pass still runs and can clear stale alarms for this VRM.
        if (VerifyUtil.isEmpty(listAlarmModel)) {
            logger.info("There is no update object in the listAlarmModel,", 90160758786816L);
            listAlarmModel = new ArrayList<PgAlarmInfo>();
        }

        ISystem container = galaxBaseApp.getContainer();
        if (null == container) {
            logger.error("Container is null.");
            return;
        }

        Long sysMoId = container.getSystemMO().getMoId();

        IAlarmService alarmService = (IAlarmService) ServiceContext.getInstance().lookup("fault/alarmService");
        if (VerifyUtil.isEmpty(alarmService)) {
            logger.warn("AlarmService is null,", 90160758786816L);
            return;
        }

        // Snapshot taken before any alarm is raised or restored below, so later steps work against
        // the state as it was when the update started.
        allLegoAlram = alarmService.getAlarmList(sysMoId);
        logger.info("The count of the alarm in the table is " + allLegoAlram.size(), 90160758786816L);
        
        VRM vrm = (VRM) context.getAttribute("DRMVRM");
        if (null == vrm) {
            logger.warn("Vrm is null,", 90160758786816L);
            return;
        }

        // The VRM ID wraps the MO ID in "S" markers, e.g. MO ID 7 gives "S7S". It is matched
        // exactly against alarm parameters in isAlarmSendedByVrm and used as a prefix in
        // processDeleteOrMovedAlarm.
        String vrmID = generateVrmId(vrm.getMoId());
        logger.info("VrmID and moID are " + vrmID + " " + sysMoId, 90160758786816L);

        String ip = vrm.getIpAddress();
        ProtectGroup pg = null;

        /**
         * 将链接异常的PG放在pgExceptionMap，走到最后一步处理
         */
        Map<String, String> pgExceptionMap = new HashMap<String, String>();

        // pgExceptionMap above is used only as a set of PG UUIDs; its values are always null.
        for (PgAlarmInfo pgAlarmInfo : listAlarmModel) {
            logger.info("The pgAlarmInfo  is " + pgAlarmInfo.toString(), 90160758786816L);
            // 获取PG
            pg = pgAlarmInfo.getPg();

            // 异常PG
            if (!pgAlarmInfo.isConnected()) {
                // A disconnected PG gets no alarm processing in this loop, and processRestAlarm
                // later skips every alarm whose parameters contain this UUID, so its existing
                // alarms are neither raised, restored nor cleared.
                pgExceptionMap.put(pg.getUuid(), null);
                continue;
            }

            // The PG-invalid status and the restoring of alarms for VMs still in the PG run even
            // when the PG is invalid. The delete, move and not-protected handling below runs only
            // for a valid PG.
            processPgStatus(sysMoId, vrmID, ip, pgAlarmInfo);
            processValidVm(sysMoId, ip, pgAlarmInfo.getListVmValid());

            // PG有效则处理其他告警
            String pgType = pgAlarmInfo.getType();
            if (pgType.equals(PgTypeEnum.PG_INVILID.toString())) {
                continue;
            }

            // 待延保对象有物理删除或者移动现象，首部加上vrmID
            List<ProtectObject> deleteList = new ArrayList<ProtectObject>(pgAlarmInfo.getListDelete());

            // 本端迁出的PO在本端作为绝对丢失对象
            deleteList.addAll(pgAlarmInfo.getLeftMovedPoVm());

            // The delete list merges the PG's deleted objects with the objects that moved out of
            // the local side, so both kinds get the same deleted-or-moved alarm.
            processDeleteOrMovedAlarm(sysMoId, vrmID, ip, deleteList, pg);

            processHasNotProtectAlarm(sysMoId, ip, pgAlarmInfo.getListCannotBeProtectedVm(), pg);

        }
        logger.info("Start to process rest alarms,", 90160758786816L);
        // Runs once after the loop, using the PG exception set built above and the VRM ID of this
        // update.
        processRestAlarm(vrmID, pgExceptionMap);

    }

    /**
     * Produces the "S<moId>S" form, e.g. 12 gives "S12S".
     */
    private String generateVrmId(long vrmMoId) {

        String vrmID = "S" + vrmMoId + "S";

        return vrmID;

    }

    /**
     * 功能描述：处理PG状态
     */
    private void processPgStatus(Long moID, String vrmID, String ip, PgAlarmInfo pgAlarmInfo) {

        ProtectGroup pg = pgAlarmInfo.getPg();
        String pgID = pg.getUuid();
        String pgName = pg.getName();

        // The PG alarm is removed from the snapshot before it is generated or restored here, so
        // processRestAlarm does not act on the same PG alarm again.
        reducePgAlarmFromList(moID, pgID);

        TopoObject to = new TopoObject();
        to.setMoId(moID);
        to.setName(pgName);
        to.setUuid(pgID);
        to.setIpAddress(ip);
        String pgType = pgAlarmInfo.getType();
        // An invalid PG raises the alarm with the VRM ID as extra data; any other type restores
        // it, keyed by the PG UUID alone.
        if (pgType.equals(PgTypeEnum.PG_INVILID.toString())) {
            AlarmGenerator.generatePGIsInvalidAlarm(to, pgID, pgName, vrmID);

        } else {
            AlarmGenerator.restorePGIsInvalidAlarm(to, pgID);

        }
    }

    /**
     * 功能描述：处理在PG中的VM
     */
    private void processValidVm(Long moID, String ip, List<GalaxVM> vmValidList) {

        String moUuid = null;
        String poName = null;

        // Each VM still in the PG has its not-protected alarm restored, keyed by the VM UUID.
        for (GalaxVM galaxVm : vmValidList) {
            moUuid = galaxVm.getUuid();
            poName = galaxVm.getName();

            TopoObject to = new TopoObject();
            to.setMoId(moID);
            to.setName(poName);
            to.setUuid(moUuid);
            to.setIpAddress(ip);
            AlarmGenerator.restoreVMHasNotBeenProtectedAlarm(to, moUuid);
        }
    }

    /**
     * 功能描述：处理删除或移动的告警
     */
    private void processDeleteOrMovedAlarm(Long moID, String vrmID, String ip, List<ProtectObject> deleteList,
        ProtectGroup pg) {

        String moUuid = null;
        String poName = null;

        for (ProtectObject po : deleteList) {

            // The VRM ID is prefixed to the object's MO UUID, e.g. "S7S" and "vm9" give "S7Svm9".
            // The restore call below still uses the bare "vm9".
            moUuid = vrmID + po.getMoUuid();
            poName = po.getName();

            TopoObject to = new TopoObject();
            to.setMoId(moID);
            to.setName(poName);
            to.setUuid(moUuid);
            to.setIpAddress(ip);
            AlarmGenerator.restoreVMHasNotBeenProtectedAlarm(to, po.getMoUuid());

            // 生成告警
            String pgMoUuid = pg.getUuid() + moUuid;
            // The same TopoObject is reused and its UUID becomes PG UUID plus the prefixed ID,
            // e.g. "pg1S7Svm9", which keys the deleted-or-moved alarm to this PG and VRM.
            to.setUuid(pgMoUuid);

            AlarmGenerator.generateVMIsDeletedOrMovedAlarm(to, pgMoUuid, pg, poName, vrmID);
        }
    }

    /**
     * 功能描述：处理没有被延保的告警
     */
    private void processHasNotProtectAlarm(Long moID, String ip, List<GalaxVM> vmList, ProtectGroup pg) {

        String moUuid = null;
        String poName = null;
        String pgID = pg.getUuid();

        // Each VM that cannot be protected raises a not-protected alarm carrying the PG and its
        // UUID.
        for (GalaxVM vm : vmList) {

            moUuid = vm.getUuid();
            poName = vm.getName();

            TopoObject to = new TopoObject();
            to.setMoId(moID);
            to.setName(poName);
            to.setUuid(moUuid);
            to.setIpAddress(ip);
            AlarmGenerator.generateVMHasNotBeenProtectedAlarm(to, moUuid, poName, pg, pgID);
        }
    }

    /**
     * Plain concatenation with no separator, e.g. "5" + alarmId + "pg1"; reducePgAlarmFromList
     * uses it to build the lookup key.
     */
    private String generateAlarmId(String moId, String alarmId, String uuid) {

        String result = moId + alarmId + uuid;

        return result;
    }

    /**
     * 功能描述：清除剩余的告警
     *
     */
    private void processRestAlarm(String vrmMoId, Map<String, String> pgExceptionMap) {

        // The ID comes from generateVrmId, so it always contains at least the two "S" characters
        // and this branch does not return for it.
        if (vrmMoId.isEmpty()) {
            logger.info("The vrmMoId is null while process the rest alarms,", 90160758786816L);
            return;
        }

        // 获取所有的PG
        List<ProtectGroup> pgList =
            ((IProtectGroupService) ServiceLocator.getInstance().getService(IProtectGroupService.class))
                .getProtectGroupByType(12, 1L);

        // Each alarm must pass two filters: it must carry the VRM ID as an exact parameter, and
        // none of its parameters may contain a disconnected PG's UUID. Only then is it dispatched
        // by alarm ID.
        for (LegoAlarm alarm : allLegoAlram) {

            // 遍历本端对应vrm下的告警
            if (!isAlarmSendedByVrm(alarm, vrmMoId)) {
                logger.info(
                    "The alarm is not in vrm:" + vrmMoId + " " + Arrays.toString(alarm.getAlarmParam()),
                    90160758786816L);
                continue;
            }

            // 连接异常PG的告警不清除
            if (isAlarmSendedByExceptioPg(alarm, pgExceptionMap)) {
                logger.info("Pg has exception, the alarm (" + alarm.getAlarmId() + ") will not be cleared.",
                    90160758786816L);
                continue;
            }
            String alarmID = alarm.getAlarmId();
            logger.info("The alarm will be restored is: " + Arrays.toString(alarm.getAlarmParam()),
                90160758786816L);
            // This ID matches the one reducePgAlarmFromList removes. Any such alarm still here was
            // not touched by processPgStatus in this update.
            if (null != alarmID && alarmID.equals(AlarmGenerator.generateAlarmId(52625421L))) {

                processRestPGAlarm(pgList, alarm);
                continue;
            }

            // Alarms with any other ID are left as they are.
            if (null != alarmID
                && (alarmID.equals(AlarmGenerator.generateAlarmId(52625443L))
                    || alarmID.equals(AlarmGenerator.generateAlarmId(52625422L))))

            {

                processRestPOAlarm(pgList, alarm);

            }
        }
    }

    /**
     * Returns true only if one parameter equals the VRM ID exactly; empty or missing parameters
     * give false.
     */
    private boolean isAlarmSendedByVrm(LegoAlarm alarm, String vrmMoId) {

        // 如果没有对应的字符串，可以直接退出

        String[] params = alarm.getAlarmParam();
        if (VerifyUtil.isEmpty(params)) {

            return false;

        }

        for (String param : params) {

            if (param.equals(vrmMoId)) {

                return true;

            }
        }

        return false;

    }

    /**
     * Uses substring matching, so a parameter such as "pg1S7Svm9" counts as belonging to PG "pg1".
     * An empty exception set always gives false.
     */
    private boolean isAlarmSendedByExceptioPg(LegoAlarm alarm, Map<String, String> pgExceptionMap) {

        String[] params = alarm.getAlarmParam();
        if (VerifyUtil.isEmpty(params)) {

            return false;

        }

        List<String> listPgs = new ArrayList<String>(pgExceptionMap.keySet());

        if (VerifyUtil.isEmpty(listPgs)) {

            return false;

        }

        for (String param : params) {

            for (String pgId : listPgs) {

                if (param.contains(pgId)) {

                    return true;

                }
            }

        }

        return false;

    }

    /**
     * 功能描述：处理PO相关告警
     *
     * @param pgList PG列表
     * @param alarm alarm
     */
    private void processRestPOAlarm(List<ProtectGroup> pgList, LegoAlarm alarm) {

        // Indexing [0] relies on isAlarmSendedByVrm having already rejected alarms with no
        // parameters.
        String vmUuid = alarm.getAlarmParam()[0];

        // Only the deleted-or-moved alarm is kept while its PG still exists. The other PO alarm ID
        // reaching here is always cleared.
        if (alarm.getAlarmId().equals(AlarmGenerator.generateAlarmId(52625422L))
            && pgIsExist(vmUuid, pgList)) {

            logger.info("The alarm is delete/moved alarm and the pg is exist in process po alarm,",
                90160758786816L);
            return;

        }

        restoreAlarmBaseAlarm(alarm);

    }

    /**
     * 功能描述：处理PG异常告警
     *
     * @param pgList PG列表
     * @param alarm alarm
     */
    private void processRestPGAlarm(List<ProtectGroup> pgList, LegoAlarm alarm) {

        // The first parameter is treated as the PG identifier; it is non-empty by the earlier
        // isAlarmSendedByVrm check.
        String vrmPgID = alarm.getAlarmParam()[0];
        logger.info("In the processRestPGAlarm the vrmPgID is " + vrmPgID, 90160758786816L);

        // The PG alarm is cleared only when no current PG UUID is contained in that parameter.
        if (!pgIsExist(vrmPgID, pgList)) {

            restoreAlarmBaseAlarm(alarm);

        }
    }

    /**
     * Matches by substring, so "pg1S7Svm9" finds PG "pg1". An empty list returns false, which lets
     * the callers clear the alarm.
     */
    private boolean pgIsExist(String vrmPgId, List<ProtectGroup> pgList) {

        for (ProtectGroup pg : pgList) {

            if (vrmPgId.contains(pg.getUuid())) {

                logger.info("The pg is exist," + vrmPgId + " " + pg.getUuid(), 90160758786816L);
                return true;

            }
        }

        return false;

    }

    /**
     * 功能描述：清除告警
     *
     * @param alarm 告警
     */
    private void restoreAlarmBaseAlarm(LegoAlarm alarm) {

        IFaultGenerateService alarmService = AlarmGenerator.getAlarmService();

        if (VerifyUtil.isEmpty(alarmService)) {
            logger.error("AlarmService is null,", 90160758787071L);
            return;
        }

        // Only uncleared alarms are changed; an already cleared alarm is left as it is and nothing
        // is sent.
        if (null != alarm && alarm.getClearStatus().equals(FaultEnum.ClearState.UNCLEARED)) {
            alarm.setClearStatus(FaultEnum.ClearState.CLEARED);
            alarm.setClearTime(System.currentTimeMillis());
            alarm.setClearUser("system");

            try {
                // The fault definition is cleared on the alarm object before it is submitted. A
                // failed or throwing restore is only logged, and the local alarm object stays
                // marked as cleared.
                alarm.setFaultDefine(null);
                boolean isSuccessed = alarmService.generateRestoreAlarm(alarm);
                if (!isSuccessed) {
                    logger.error("Restore fault alarm failed.see lego logs", 90160758787071L);
                }

            } catch (LegoCheckedException e) {
                logger.error("Generate fault alarm failed", e, 90160758787071L);
            }
        }

    }

    /**
     * 功能描述：清除PG告警
     * @param moID 系统MO ID
     * @param pgId 将列表中PG的相应告警删除
     */

    private void reducePgAlarmFromList(Long moID, String pgId) {

        // Builds the same key shape the PG alarm lookup uses: system MO ID, then the PG alarm ID,
        // then the PG UUID.
        String alarmId = AlarmGenerator.generateAlarmId(52625421L);

        String id = generateAlarmId(String.valueOf(moID), alarmId, pgId);

        reduceAlarm(id);

    }

    /**
     * Looks the alarm up by ID and removes from the snapshot the first entry with the same entity.
     * If the lookup finds nothing, the snapshot is left unchanged.
     */
    private void reduceAlarm(String id) {

        LegoAlarm alarm = AlarmUtil.getAlarm(id);

        if (VerifyUtil.isEmpty(alarm)) {

            return;

        }

        Iterator<LegoAlarm> it = allLegoAlram.iterator();

        String entity = alarm.getEntity();

        while (it.hasNext()) {
            // The loop stops after the first match, so only one entry per entity is removed even
            // if duplicates exist.
            if (it.next().getEntity().equals(entity)) {

                it.remove();

                break;

            }
        }

    }

}
