package com.huawei.ism.cbb.base.sdk.constant;

import com.huawei.lego.cbb.backtask.sdk.service.BackTaskState;

/**
 * <定义公共常量类>
 * 
 */
public final class CommonConstant
{
    
    /**
     * 默认超时时间
     */
    public static final int DEFAULT_TIMEOUT = 2400;
    /**
     * BackTaskState.succeed的值
     */
    public static final int BACKTASK_RESULT_SUCCESS = BackTaskState.succeed.getValue();
    /**
     * BackTaskState.fail的值
     */
    public static final int BACKTASK_RESULT_FAIL = BackTaskState.fail.getValue();
    /**
     * BackTaskState.process的值
     */
    public static final int BACKTASK_RESULT_PROCESS = BackTaskState.process.getValue();

}
