package com.huawei.lego.core.sdk.mediation.synchronize;

import com.huawei.lego.core.sdk.mediation.synchronize.model.MoListOrMap;
import com.huawei.lego.core.sdk.mediation.synchronize.model.SynchronizeParameter;

/**
 * Fetches data and builds MOs in batches, passing the previous batch's result into the next call.
 */
public interface ISynchronizer
{
    /**
     * 同步数据并生成MO
     * 
     * @param request 请求参数
     * @param lastSet 前次同步查询结果集
     * @return 同步结果
     */
    MoListOrMap synchronizeDataAndConstructMo(SynchronizeParameter request, MoListOrMap lastSet);
    
    /**
     * 每批数据同步的数量
     * 
     * @return 每批次同步数量
     */
    int getSyncMOCount();
    
    
}
