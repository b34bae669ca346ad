/*
 * Declares lookup and update operations on protocol extensions, network entities, hosts and
 * database instances, keyed by managed-object or application ID.
 */
package com.huawei.ism.cbb.base.sdk.service;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.ism.base.sdk.model.NetworkEntity;
import com.huawei.ism.database.sdk.model.DatabaseInstance;
import com.huawei.ism.host.sdk.model.Host;

import java.util.List;

public interface IManagementProtocolService {


    NeMgrProtocolExtend findByMoId(Long moId);


    void update(NeMgrProtocolExtend entity);

    List<DatabaseInstance> queryDBInstByApplicaton(long applicationId);


    /**
     * The boxed Long parameter can receive null, while the primitive long in queryFaultArrayInfo
     * cannot.
     */
    public Host getHostInfo(Long ne_moid);


    NetworkEntity queryFaultArrayInfo(long ne_moid);

    void updateNetworkEntity(NetworkEntity entity);
}
