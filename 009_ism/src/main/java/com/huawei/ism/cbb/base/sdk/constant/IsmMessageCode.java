/*
 * Defines disaster-management message codes as offsets from a base of 8000, so the status-changed
 * command is 8001, and reports ISM as their product name.
 */
package com.huawei.ism.cbb.base.sdk.constant;

import com.huawei.lego.com.internal.ProductName;
import com.huawei.lego.comm.internal.jms.messagecodebase.CommandCodeBase;

/**
 * <iSM消息号>
 * 
 */
public abstract class IsmMessageCode extends CommandCodeBase
{

    /**
     * 灾备管理模块消息号基数
     */
    public static final long DISASTER_MANAGER_MESSAGE_CODE_BASE = 8000L;

    /**
     * 阵列灾备状态变化
     */
    public static final long COMMAND_DISASTER_MANAGER_STATUS_CHANGED = IsmMessageCode.DISASTER_MANAGER_MESSAGE_CODE_BASE + 1L;



    @Override
    public ProductName getProductName()
    {
        return ProductName.ISM;
    }
}
