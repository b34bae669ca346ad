/*
 * Describes one USB controller: a controller type string and the list of devices attached to it,
 * which starts as an empty list.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.ArrayList;
import java.util.List;

public class VmUsbType
{
    private String controllerType;
    
    private List<VmUsbDeviceType>  device = new ArrayList<VmUsbDeviceType>();

    public String getControllerType()
    {
        return controllerType;
    }

    public void setControllerType(String controllerType)
    {
        this.controllerType = controllerType;
    }

    public List<VmUsbDeviceType> getDevice()
    {
        return device;
    }

    public void setDevice(List<VmUsbDeviceType> device)
    {
        this.device = device;
    }

    
    
    @Override
    public String toString()
    {
        // Writes controllerType without quotes and the devices through List.toString, e.g.
        // {"controllerType":ctrl,"device":[]} with no devices; a null device list makes this throw
        // NullPointerException.
        StringBuilder sb = new StringBuilder();
        sb.append("{\"controllerType\":");
        sb.append(controllerType);
        sb.append(",");
        sb.append("\"device\":");
        sb.append(device.toString());
        sb.append("}");
        return sb.toString();
    }

    
}
