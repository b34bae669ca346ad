/*
 * Finds one alarm by a composed key by scanning the full alarm list from the fault alarm service.
 */
package com.huawei.ism.cbb.base.util;

import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;
import com.huawei.lego.nem.fault.sdk.service.IAlarmService;

import java.util.List;

/**
 * 告警查询工具
 */
public final class AlarmUtil {
    private AlarmUtil() {
    }

    /**
     * 取键对应的告警：键为 MO ID + 告警ID + (MO UUID 或第一个告警参数)
     *
     * @param key 键
     * @return 告警，不存在或告警服务不可用时返回null
     */
    public static LegoAlarm getAlarm(String key) {
        IAlarmService alarmService = (IAlarmService) ServiceContext.getInstance().lookup("fault/alarmService");
        if (null == alarmService) {
            return null;
        }
        List<LegoAlarm> alarms = alarmService.getAlarmList(-1L);
        if (null == alarms) {
            return null;
        }
        // The first match in list order wins; later alarms with the same key are never returned.
        for (LegoAlarm alarm : alarms) {
            // The key is MO ID followed by alarm ID, then either the MO UUID or the first alarm
            // parameter; string concatenation writes a null part as the text null.
            String prefix = alarm.getMoId() + alarm.getAlarmId();
            String[] params = alarm.getAlarmParam();
            // The null and length checks on params let an alarm without parameters still match by
            // its UUID.
            if (key.equals(prefix + alarm.getMoUuid())
                || (null != params && 0 < params.length && key.equals(prefix + params[0]))) {
                return alarm;
            }
        }
        return null;
    }
}
