/*
 * Declares operations over NmsConfig records: adding, deleting, updating, testing and listing them
 * one at a time or in batches. Batch delete and batch update take a List of BatchOperation and
 * report a BatchOperationResult. The update batch also takes a boxed Boolean autoUpdate flag.
 * Listing is offered as a full List, as Lists split into upper and lower servers with an online
 * filter for lower ones, or as a Paging driven by a String filter map and maxResults and
 * firstResult bounds. Further methods return SlaveNMSTopMO lists, an alarm count, NmsMoUuid lists
 * for given Users, and a boolean from authLowerNms.
 */
package com.huawei.lego.cbb.nms.sdk.service;

import com.huawei.lego.cbb.nms.sdk.model.NmsConfig;
import com.huawei.lego.cbb.nms.sdk.model.NmsMoUuid;
import com.huawei.lego.cbb.nms.sdk.model.NmsResponse;
import com.huawei.lego.cbb.nms.sdk.model.SlaveNMSTopMO;
import com.huawei.lego.cbb.user.sdk.model.User;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;

import java.util.List;
import java.util.Map;

public interface IMasterService
{
    
    NmsConfig getPreUpperNmsServer(Long id);
    
    void addLowerNmsServer(NmsConfig lowerNms);
    
    void addLowerNmsServer(NmsConfig newLowerNms, NmsResponse response);
    
    NmsConfig getUpperNmsServer(NmsConfig nc);
    
    void delLowerNmsServers(Long nmsServerId);
    
    BatchOperationResult batchDelLowerNms(List<BatchOperation> operations);
    
    void updateLowerNmServer(NmsConfig newUpperNms);
    
    BatchOperationResult batchUpdateLowerNms(List<BatchOperation> operations, Boolean autoUpdate);
    
    List<NmsConfig> getAllNmServer();
    
    Paging getAllNmServer(Map<String, String> filters, int maxResults, int firstResult);
    
    List<NmsConfig> getAllUpperNmServer();
    
    List<NmsConfig> getAllLowerNmServer();

    List<NmsConfig> getAllLowerNmServer(boolean isOnline);
    
    NmsConfig getNmsServerById(long nmsServerId);
    
    void updateAllLowerNMSLocalChange(String moDN);
    
    int testLowerNmServer(long id);
    
    List<SlaveNMSTopMO> getPagingTopMOByNMSID(int maxResults, int firstResult);
    
    List<SlaveNMSTopMO> getAllTopMO(NmsConfig upperNMSServer);
    
    List<SlaveNMSTopMO> getTopMOByUsername(NmsConfig upperNMSServer, String alias);
    
    int getAlarmCount();
    
    List<NmsMoUuid> getLowNMSRelUuids(NmsConfig nmsConfig, List<User> alias);
    
    void setUsrRelLowInfos(List<NmsMoUuid> uuids, long id);

    boolean authLowerNms(NmsConfig nms);
}
