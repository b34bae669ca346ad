package com.huawei.ism.link.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.ism.base.sdk.model.NetworkEntity;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 连接端口列表和端口列表一对多的关系
 * 
 */
public class LinkPort extends ManagedObject implements Serializable, HSObject {
    
    /**
     * 序列化标志号
     */
    private static final long serialVersionUID = -8362805324555367314L;

    /**
     * 虚拟设备类型
     */
    public static final String DEVICE_TYPE_UNKNOWN_VIRTUAL = "UNKNOWN_VIRTUAL";
    
    /**
     * 未知设备类型
     */
    public static final String DEVICE_TYPE_UNKNOWN = "UNKNOWN";
    
    /**
     * 设备UUID
     */
    private String deviceUuid;
    
    /**
     * 设备类型
     */
    private String deviceType;
    
    /**
     * 端口UUID
     */
    private String portUuid;
    
    /**
     * 远端端口列表
     */
    private List<LinkPort> remoteLinkPorts = new ArrayList<LinkPort>();
    
    /**
     * 远端端口列表MOID
     */
    private String remotePortListMoid = "";
    
    /**
     * 端口连接类型 true人工配置
     */
    private Boolean isManual = Boolean.FALSE;
    
    /**
     * 所属的设备
     */
    private NetworkEntity ownerDevice;
    
    /**
     * 构造函数
     */
    public LinkPort() {
        
    }
    
    /**
     * 构造函数
     * @param deviceUuid 设备UUID
     * @param deviceType 设备类型
     * @param portUuid 端口UUID
     */
    public LinkPort(String deviceUuid, String deviceType, String portUuid) {
        // Delegates with isManual false, so the uuid built by the full constructor ends in "_0".
        this(deviceUuid, deviceType, portUuid, false);
    }
    
    /**
     * 构造函数
     * @param deviceUuid 设备UUID
     * @param deviceType 设备类型
     * @param portUuid 端口UUID
     * @param isManualParam 端口连接类型
     */
    public LinkPort(String deviceUuid, String deviceType, String portUuid, boolean isManualParam) {
        // The uuid joins device and port with ">" and appends "_1" for manual or "_0" otherwise.
        // For example, device "D1", port "P2" and manual true give "D1>P2_1". A manual and an
        // automatic entry for the same port therefore get different uuids. Null arguments become
        // the text "null" through string concatenation.
        setUuid(deviceUuid + ">" + portUuid + (isManualParam ? "_1" : "_0"));
        // The uuid is set from the arguments above, so changing these fields later through the
        // setters does not update it.
        this.deviceUuid = deviceUuid;
        this.deviceType = deviceType;
        this.portUuid = portUuid;
        isManual = isManualParam;
    }
    
    /**
     * 获取所属的设备
     * @return 所属的设备
     */
    public NetworkEntity getDevice() {
        // Returns null until setDevice has been called; no constructor sets the owner device.
        return ownerDevice;
    }
    
    /**
     * 获取设备类型
     * @return 设备类型
     */
    public String getDeviceType() {
        return deviceType;
    }
    
    /**
     * 获取设备UUID
     * @return 设备UUID
     */
    public String getDeviceUuid() {
        return deviceUuid;
    }
    
    /**
     * 获取端口连接类型
     * @return 端口连接类型
     */
    public Boolean getIsManual() {
        // Can be null if setIsManual(null) was called, even though the field starts as
        // Boolean.FALSE.
        return isManual;
    }
    
    /**
     * 获取端口UUID
     * @return 端口UUID
     */
    public String getPortUuid() {
        return portUuid;
    }
    
    /**
     * 获取远端端口列表
     * @return 远端端口列表
     */
    public List<LinkPort> getRemoteLinkPorts() {
        // Returns the live list, not a copy, so callers that add or remove entries change this
        // port's state.
        return remoteLinkPorts;
    }
    
    /**
     * 获取远端端口列表MOID
     * @return 远端端口列表MOID
     */
    public String getRemotePortListMoid() {
        // Defaults to the empty string, not null.
        return remotePortListMoid;
    }
    
    /**
     * 设置所属的设备
     * @param ownerDeviceParam 所属的设备
     */
    public void setDevice(NetworkEntity ownerDeviceParam) {
        this.ownerDevice = ownerDeviceParam;
    }
    
    /**
     * 设置设备类型
     * @param deviceTypeParam 设备类型
     */
    public void setDeviceType(String deviceTypeParam) {
        this.deviceType = deviceTypeParam;
    }
    
    /**
     * 设置设备UUID
     * @param deviceUuidParam 设备UUID
     */
    public void setDeviceUuid(String deviceUuidParam) {
        this.deviceUuid = deviceUuidParam;
    }
    
    /**
     * 设置端口连接类型
     * @param isManualParam 端口连接类型
     */
    public void setIsManual(Boolean isManualParam) {
        // Only the flag changes here; the "_0" or "_1" suffix already in the uuid stays as it was.
        this.isManual = isManualParam;
    }
    
    /**
     * 设置端口UUID
     * @param portUuidParam 端口UUID
     */
    public void setPortUuid(String portUuidParam) {
        this.portUuid = portUuidParam;
    }
    
    /**
     * 设置远端端口列表MOID
     * @param remotePortListMoidParam 远端端口列表MOID
     */
    public void setRemotePortListMoid(String remotePortListMoidParam) {
        this.remotePortListMoid = remotePortListMoidParam;
    }
    
    
    /**
     * 转换为字符串
     * @return 转换为字符串
     */
    @Override
    public String toString() {
        // Prints remotePortListMoid rather than the remoteLinkPorts list, so the nested ports
        // never appear in the output.
        return "LinkPort[moId:" + getMoId() + ", device:" + deviceUuid + ", port:" + portUuid + ", remoteLinkPorts:"
                + remotePortListMoid + "]";
    }
}
