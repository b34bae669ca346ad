/*
 * Runs every registered resource-mapping check before a mapping is deleted. onBind and onUnbind
 * keep a list of IResourceMappingCheckService instances as they arrive and leave.
 * checkResourceMappingCanDelete passes the mapping to each instance in bind order. A check that
 * throws stops the loop, so later checks do not run.
 */
package com.huawei.ism.drm.galax.resource.mapping.service;

import com.huawei.ism.drm.galax.resource.mapping.inter.IResourceMappingDeleteCheckService;
import com.huawei.ism.drm.galax.sdk.model.ResourceMapping;
import com.huawei.ism.drm.galax.sdk.service.IResourceMappingCheckService;
import com.huawei.lego.core.sdk.base.BaseService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResourceMappingDeleteCheckService extends BaseService implements IResourceMappingDeleteCheckService {

    /**
     * Filled only through onBind and emptied through onUnbind. A service bound twice appears
     * twice, and one unbind removes only its first occurrence.
     */
    private List<IResourceMappingCheckService> rmCheckServices = new ArrayList<IResourceMappingCheckService>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBind(IResourceMappingCheckService checkService, Map props) {
        // Null services are ignored, so the loop below never meets a null entry.
        if (checkService != null) {
            rmCheckServices.add(checkService);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onUnbind(IResourceMappingCheckService checkService, Map props) {
        if (checkService != null) {
            rmCheckServices.remove(checkService);
        }
    }

    @Override
    public void checkResourceMappingCanDelete(ResourceMapping rm) {
        // With no bound services the loop does nothing and deletion is allowed.
        for(IResourceMappingCheckService checkService : this.rmCheckServices) {
            checkService.checkCanDelete(rm);
        }
    }

}
