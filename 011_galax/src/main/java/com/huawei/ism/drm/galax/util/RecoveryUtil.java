/*
 * Helpers for virtual-machine recovery. One finds a named recovery setting owned by a given
 * protect object. The other loads the managed object behind a protect object and reports whether
 * it is a template VM.
 */
package com.huawei.ism.drm.galax.util;

import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.Set;

/**
 * 虚拟机恢复设置工具
 */
public final class RecoveryUtil {
    private RecoveryUtil() {
    }

    /**
     * 查找保护对象的某项恢复设置
     *
     * @param settings 恢复设置
     * @param poUuid 保护对象UUID
     * @param key 设置项名称
     * @return 设置，不存在时返回null
     */
    public static RecoverySetting getVmStartupSetting(Set<RecoverySetting> settings, String poUuid, String key) {
        if (null == settings) {
            return null;
        }
        for (RecoverySetting setting : settings) {
            // The name and the owner must both match. A null poUuid never matches, so the result
            // is null. key must not be null while the set is non-empty, since equals is called on
            // it.
            if (key.equals(setting.getName()) && null != poUuid && poUuid.equals(setting.getOwnerId())) {
                return setting;
            }
        }
        return null;
    }

    /**
     * 保护对象是否为模板虚拟机：按保护对象的MO UUID查找虚拟机
     *
     * @param po 保护对象
     * @return 是否模板
     */
    public static boolean isTemplate(ProtectObject po) {
        ManagedObject mo = CommonDAOLocator.getMoDao().getMoByUuid(po.getMoUuid(), false);
        // instanceof is false for a null result, so a missing object counts as not a template. So
        // do an object that is not a GalaxVM and a null template flag.
        return mo instanceof GalaxVM && Boolean.TRUE.equals(((GalaxVM) mo).isTemplate());
    }
}
