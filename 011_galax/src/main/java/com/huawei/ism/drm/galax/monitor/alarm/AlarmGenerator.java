/*
 * Raises and clears CRITICAL fault alarms for protection groups and virtual machines through the
 * fault generate service, which is looked up from the service context on every call. Each public
 * generate method checks its inputs and then calls sendAlarm with a fixed alarm number and
 * positional parameters. sendAlarm turns the number into a hex alarm ID, skips sending while a
 * matching uncleared alarm is stored, and otherwise fills in and submits a LegoAlarm. Each restore
 * method passes one identifier to restoreAlarm, which finds the stored alarm by a key built from
 * that identifier and submits it as cleared.
 */
package com.huawei.ism.drm.galax.monitor.alarm;

import com.huawei.ism.cbb.base.util.AlarmUtil;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.lego.cbb.resource.sdk.model.TopoObject;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.nem.fault.sdk.model.FaultEnum;
import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;
import com.huawei.lego.nem.fault.sdk.service.IFaultGenerateService;

import java.util.Locale;

public class AlarmGenerator
{
    private static final Log logger = LogFactory.getInstance(AlarmGenerator.class);
    
    private AlarmGenerator()
    {
    }
    
    /**
     * Prefixes "0x" to the upper-case hex form of the number, so 255 becomes "0xFF"; Locale.US
     * keeps the case conversion independent of the default locale.
     */
    public static String generateAlarmId(long alarmID)
    {
        String alarmId =
            AlarmConstant.PRE_ALARM_ID + Long.toHexString(alarmID).toUpperCase(Locale.US);
        return alarmId;
    }
    
    /**
     * sourceId and sourceType go into the alarm unchanged, and alarmParams becomes the alarm's
     * parameter list in the order given.
     */
    private static void sendAlarm(TopoObject to, String sourceId, String sourceType, long alarmID,
        FaultEnum.AlarmSeverity alarmLevel, String... alarmParams)
    {
        IFaultGenerateService alarmService = getAlarmService();
        // Without the service, nothing is checked or sent; the call is only logged.
        if (VerifyUtil.isEmpty(alarmService))
        {
            logger.error("alarmService is null", 90160758787071L);
            return;
        }
        LegoAlarm alarm = new LegoAlarm();
        long moID = to.getMoId();
        String alarmId = generateAlarmId(alarmID);
        // The lookup key joins the MO ID, the hex ID and the object's UUID, e.g. moID 7, alarm 255
        // and UUID "u1" give "70xFFu1".
        String id = moID + alarmId + to.getUuid();

        LegoAlarm oldAlarm = AlarmUtil.getAlarm(id);
        // Stops a second send while an alarm with this key is still uncleared; a stored alarm that
        // is already cleared does not block a new one.
        if (null != oldAlarm && oldAlarm.getClearStatus() == FaultEnum.ClearState.UNCLEARED)
        {
            logger.info("The alarm has been existed, There is no need to send," + id,
                90160758786816L);
            return;
        }
        logger.info("Send alarm! the entity of the alarm is " + id,
            90160758786816L);
        /*告警定位的网元ID*/
        alarm.setMoId(moID);
        alarm.setMoIP(to.getIpAddress());
        alarm.setMoName(to.getName());
        alarm.setMoUuid(to.getUuid());
        /*告警唯一标识*/
        alarm.setEntity(moID + alarmId);
        alarm.setAlarmId(alarmId);
        alarm.setAlarmLevel(alarmLevel);
        alarm.setAlarmParam(alarmParams);
        alarm.setAlarmTime(System.currentTimeMillis());
        alarm.setClearStatus(FaultEnum.ClearState.UNCLEARED);
        alarm.setSourceId(sourceId);
        alarm.setSourceType(sourceType);
        
        try
        {
            // A false result is only logged, and any exception is caught here, so callers never
            // learn whether the alarm was raised.
            boolean isSuccessed = alarmService.generateLegoAlarm(alarm);
            if (!isSuccessed)
            {
                logger.error("Generate fault alarm failed.see lego logs",
                    90160758787071L);
            }
        }
        catch (Exception e)
        {
            logger.error("Generate fault alarm failed" + ExceptionUtil.getErrorMessage(e),
                90160758787071L);
        }
    }
    
    /**
     * The lookup key uses the first parameter, not the object's UUID, so at least one parameter is
     * required or indexing throws ArrayIndexOutOfBoundsException.
     */
    private static void restoreAlarm(TopoObject to, long alarmID, String... alramParams)
    {
        String alarmId = generateAlarmId(alarmID);
        long moID = to.getMoId();
        String id = moID + alarmId + alramParams[0];
        LegoAlarm oldAlarm = AlarmUtil.getAlarm(id);
        IFaultGenerateService alarmService = getAlarmService();
        if (VerifyUtil.isEmpty(alarmService))
        {
            logger.error("AlarmService is null", 90160758787071L);
            return;
        }
        // Only an alarm that exists and is still uncleared is changed; a missing or already
        // cleared alarm makes this call a no-op.
        if (null != oldAlarm && oldAlarm.getClearStatus().equals(FaultEnum.ClearState.UNCLEARED))
        {
            oldAlarm.setClearStatus(FaultEnum.ClearState.CLEARED);
            oldAlarm.setClearTime(System.currentTimeMillis());
            // Clear time and the fixed "system" user are set on the stored alarm object itself
            // before it is submitted.
            oldAlarm.setClearUser(AlarmConstant.CLEAR_USER);
            try
            {
                oldAlarm.setFaultDefine(null);
                boolean isSuccessed = alarmService.generateRestoreAlarm(oldAlarm);
                if (!isSuccessed)
                {
                    logger.error("restore fault alarm failed.see lego logs",
                        90160758787071L);
                }
            }
            catch (LegoCheckedException e)
            {
                logger
                    .error("Generate fault alarm failed", e, 90160758787071L);
            }
        }
    }
    
    /**
     * vrmID is not checked, so it may be empty; the parameters are sent in the order pgId, pgName,
     * vrmID, with pgId also used as the source ID.
     */
    public static void generatePGIsInvalidAlarm(TopoObject to, String pgId, String pgName,
        String vrmID)
    {
        if (VerifyUtil.isEmpty(to) || VerifyUtil.isEmpty(pgId) || VerifyUtil.isEmpty(pgName))
        {
            return;
        }
        
        sendAlarm(to, pgId, FaultEnum.AlarmResourceType.DRMOBJECT.getValue(),
            AlarmConstant.PROTECT_GROUP_IS_INVALID_ALARM, FaultEnum.AlarmSeverity.CRITICAL, pgId, pgName,
            vrmID);
    }
    
    /**
     * 恢复保护组失效告警
     * 
     * @param pgID 保护组ID
     */
    public static void restorePGIsInvalidAlarm(TopoObject to, String pgID)
    {
        // Returns silently when the object or the group ID is empty; the group ID then becomes the
        // first parameter, which keys the lookup.
        if (VerifyUtil.isEmpty(to) || VerifyUtil.isEmpty(pgID))
        {
            return;
        }
        restoreAlarm(to, AlarmConstant.PROTECT_GROUP_IS_INVALID_ALARM, pgID);
        
    }
    
    /**
     * pg must be non-null, because pg.getName() is read in the input check; the group's UUID
     * becomes the source ID, and vrmID is not checked.
     */
    public static void generateVMIsDeletedOrMovedAlarm(TopoObject to, String vmUuid, ProtectGroup pg, String poName,
        String vrmID)
    {
        if (VerifyUtil.isEmpty(to) || VerifyUtil.isEmpty(vmUuid) || VerifyUtil.isEmpty(poName)
            || VerifyUtil.isEmpty(pg.getName()))
        {
            return;
        }
        
        /*虚拟机被删除或迁移告警*/
        sendAlarm(to, pg.getUuid(), FaultEnum.AlarmResourceType.DRMOBJECT.getValue(),
            52625422L, FaultEnum.AlarmSeverity.CRITICAL,
            vmUuid, pg.getName(), poName, vrmID);
    }
    
    /**
     * The VM UUID is the only parameter, so it alone forms the key suffix used to find the alarm
     * to clear.
     */
    public static void restoreVMIsDeletedOrMovedAlarm(TopoObject to, String vmUuid)
    {
        if (VerifyUtil.isEmpty(to) || VerifyUtil.isEmpty(vmUuid))
        {
            return;
        }
        restoreAlarm(to, 52625422L, vmUuid);
    }
    
    /**
     * Sends vmUuid, poName, the group name and pgId, a parameter order that differs from the
     * deleted-or-moved alarm; pg must be non-null.
     */
    public static void generateVMHasNotBeenProtectedAlarm(TopoObject to, String vmUuid,
        String poName, ProtectGroup pg, String pgId)
    {
        if (VerifyUtil.isEmpty(to) || VerifyUtil.isEmpty(vmUuid) || VerifyUtil.isEmpty(poName)
            || VerifyUtil.isEmpty(pg.getName()))
        {
            return;
        }
        
        /*虚拟机未被保护告警*/
        sendAlarm(to, pg.getUuid(), FaultEnum.AlarmResourceType.DRMOBJECT.getValue(),
            52625443L, FaultEnum.AlarmSeverity.CRITICAL,
            vmUuid, poName, pg.getName(), pgId);
    }
    
    public static void restoreVMHasNotBeenProtectedAlarm(TopoObject to, String vmUuid)
    {
        if (VerifyUtil.isEmpty(to) || VerifyUtil.isEmpty(vmUuid))
        {
            return;
        }
        restoreAlarm(to, 52625443L, vmUuid);
    }
    
    /**
     * Casts whatever the lookup returns; a null result is handled by each caller's empty check.
     */
    public static IFaultGenerateService getAlarmService()
    {
        ServiceContext context = ServiceContext.getInstance();
        IFaultGenerateService service =
            (IFaultGenerateService)context.lookup(AlarmConstant.RMI_FAULT_ALARM_SERVICE_PATH);
        return service;
    }
}
