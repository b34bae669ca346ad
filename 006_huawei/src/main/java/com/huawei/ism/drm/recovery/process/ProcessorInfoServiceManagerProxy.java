/*
 * Keeps processor info services in a registry keyed by processor type, held in one eagerly created
 * shared instance. onBind stores a service under its type and replaces any earlier one; onUnbind
 * removes by type alone, and lookups return null for an unregistered type.
 */
package com.huawei.ism.drm.recovery.process;

import java.util.HashMap;
import java.util.Map;

public class ProcessorInfoServiceManagerProxy {
    
    private static ProcessorInfoServiceManagerProxy managerProxy = new ProcessorInfoServiceManagerProxy();
    
    private Map<Integer,IProcessorInfoService> serviceManagers = new HashMap<Integer,IProcessorInfoService>();
    
    public static ProcessorInfoServiceManagerProxy getInstance()
    {
        return managerProxy;
    }
    
    public void onBind(IProcessorInfoService service, Map<String, Object> proMap) {
        serviceManagers.put(service.getProcessorType(), service);
    }
    
    public void onUnbind(IProcessorInfoService service, Map<String, Object> proMap) {
        serviceManagers.remove(service.getProcessorType());
    }
    
    public IProcessorInfoService getProcessInfoService(int procType)
    {
       return serviceManagers.get(procType);
    }
}
