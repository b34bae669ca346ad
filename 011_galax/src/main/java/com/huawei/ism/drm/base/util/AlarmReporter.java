/*
 * Clears the uncleared alarms of one alarm ID whose parameters start with a given prefix. It looks
 * up the alarm and fault-generation services, marks each match cleared with the current time, and
 * sends it as a restore alarm.
 */
package com.huawei.ism.drm.base.util;

import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.nem.fault.sdk.model.FaultEnum;
import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;
import com.huawei.lego.nem.fault.sdk.service.IAlarmService;
import com.huawei.lego.nem.fault.sdk.service.IFaultGenerateService;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 告警上报工具
 */
public final class AlarmReporter {
    private AlarmReporter() {
    }

    /**
     * 清除告警：清除该告警ID下告警参数以 params 开头的所有未清除告警
     *
     * @param alarmId 告警ID
     * @param params 告警参数
     */
    public static void restoreAlarm(long alarmId, String[] params) {
        ServiceContext context = ServiceContext.getInstance();
        IAlarmService alarmService = (IAlarmService) context.lookup("fault/alarmService");
        IFaultGenerateService faultService = (IFaultGenerateService) context.lookup("fault/faultGenerateService");
        // If either service is missing, nothing is cleared and no error is raised.
        if (null == alarmService || null == faultService) {
            return;
        }
        // Alarm IDs are queried as uppercase hex with 0x, so 255 becomes "0xFF"; Locale.US keeps
        // the letters the same under any default locale.
        String id = "0x" + Long.toHexString(alarmId).toUpperCase(Locale.US);
        List<LegoAlarm> alarms = alarmService.getAlarmList(FaultEnum.ClearState.UNCLEARED, id, null, -1L);
        if (null == alarms) {
            return;
        }
        for (LegoAlarm alarm : alarms) {
            String[] alarmParams = alarm.getAlarmParam();
            // Prefix match: alarm parameters [a, b, c] match params [a, b]; an empty params array
            // matches every alarm that has parameters, and a null params array throws.
            if (null != alarmParams && alarmParams.length >= params.length
                && Arrays.equals(params, Arrays.copyOf(alarmParams, params.length))) {
                alarm.setClearStatus(FaultEnum.ClearState.CLEARED);
                alarm.setClearTime(System.currentTimeMillis());
                faultService.generateRestoreAlarm(alarm);
            }
        }
    }
}
