package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.drm.galax.sdk.model.DataStore;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;

import java.util.List;

/**
 * Virtual Machine Management Interface.
 */
public interface IGalaxVMService {
    /**
     * Obtains a VM list based on protection group ID.
     *
     * @param protectGroupId Protection group ID
     * @return List<GalaxVM> VM list
     */
    List<GalaxVM> getVmListByPgId(String protectGroupId);

    /**
     * Obtain VM disk information based on the UUID.
     *
     * @param vmUuid VM UUID
     * @return VM disk information collection
     */
    List<DataStore> getDataStoreByVMId(String vmUuid);
}
