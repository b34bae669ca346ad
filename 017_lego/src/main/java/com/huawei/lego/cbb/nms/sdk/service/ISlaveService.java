/*
 * Declares handlers for adding, deleting and updating upper NmsConfig entries. Adding and the
 * user-checking update return an NmsResponse. Config lists come as all, upper, lower or upper
 * filtered by online state, plus a master list. Both test calls return a Long.
 * onUpdateLocalAlarmInfo takes a master config, an NmsLegoAlarm list and two DN strings.
 */
package com.huawei.lego.cbb.nms.sdk.service;

import com.huawei.lego.cbb.nms.sdk.model.LocalConfig;
import com.huawei.lego.cbb.nms.sdk.model.NmsConfig;
import com.huawei.lego.cbb.nms.sdk.model.NmsResponse;
import com.huawei.lego.nem.fault.sdk.model.NmsLegoAlarm;

import java.util.List;

public interface ISlaveService
{
    NmsResponse onAddUpperNmsServer(NmsConfig remoteNms);
    
    void onDelUpperNmsServer(NmsConfig remoteNms);
    
    void onUpdateUpperNmsServerInfo(NmsConfig newNmsServerInfo);
    
    NmsResponse onUpdateUpperNmsServerInfoCheckUser(NmsConfig remoteNms);
    
    List<NmsConfig> getAllNmsServer();
    
    List<NmsConfig> getAllUpperNmsServer();
    
    List<NmsConfig> getAllLowerNmsServer();

    List<NmsConfig> getAllUpperNmServer(boolean isOnline);
    
    Long onTestAddUpperServer(NmsConfig remoteNms, String passwd);
    
    Long onTestServerState(NmsConfig remoteNms);
    
    LocalConfig getLocalConfig();

    List<NmsConfig> getAllMasterNms();

    void onUpdateLocalAlarmInfo(NmsConfig master, List<NmsLegoAlarm> alarms, String alarmDN, String moDN);
}
