/*
 * Declares pushing a list of SlaveNMSMO entries together with a moDN string.
 */
package com.huawei.lego.cbb.nms.sdk.service;

import com.huawei.lego.cbb.nms.sdk.model.SlaveNMSMO;

import java.util.List;

public interface IPushDataService
{
    public void pushData(List<SlaveNMSMO> pushDatas, String moDN);
}
