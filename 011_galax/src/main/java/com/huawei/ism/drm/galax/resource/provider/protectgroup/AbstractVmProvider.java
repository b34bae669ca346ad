/*
 * Validates the recovery settings shared by VM cloud providers before they are used.
 * checkRecoverySettings walks the list and checks only two names. "isStart" must be exactly "true"
 * or "false", case-sensitive. "startOrder" must be an integer from 1 to 512. Any other setting
 * name passes unchecked. The first invalid entry is logged and rejected with a
 * LegoCheckedException.
 */
package com.huawei.ism.drm.galax.resource.provider.protectgroup;

import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.galax.sdk.pg.service.IGalaxProtectObjectCloudProvider;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.NumberUtil;

import java.util.List;

public abstract class AbstractVmProvider implements IGalaxProtectObjectCloudProvider {
    private static final Log logger = LogFactory.getInstance(AbstractVmProvider.class);

    @Override
    public void checkRecoverySettings(List<RecoverySetting> recoverySettingList) {
        for(RecoverySetting rs : recoverySettingList) {
            String name = rs.getName();
            String value = rs.getValue();
            // "TRUE" or "yes" fail here because equals is case-sensitive.
            if ("isStart".equals(name) && !"true".equals(value) && !"false".equals(value)) {
                logger.error("invalid parameter!name:" + name + ", value:" + value);
                throw new LegoCheckedException(1073947393L);
            }

            if ("startOrder".equals(name)) {
                // The same error code is used both for a value that is not a number and for one
                // out of range.
                int startOrder = NumberUtil.convertToInteger(value, new LegoCheckedException(1073947393L));
                int maxValue = 512;
                // Bounds are inclusive: "1" and "512" pass, "0" and "513" are rejected.
                if (startOrder < 1 || startOrder > maxValue) {
                    logger.error("invalid parameter!name:" + name + ", value:" + value);
                    throw new LegoCheckedException(1073947393L);
                }
            }
        }
    }
}
