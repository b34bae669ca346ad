package com.huawei.lego.core.sdk.mediation.synchronize.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.cbb.resource.sdk.model.Node;
import com.huawei.lego.cbb.resource.sdk.model.TopoObject;
import com.huawei.lego.com.south.sdk.model.Protocol;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryPolicy;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

/**
 * <p>
 * Description: 同步参数的封装类
 * </p>
 */

public class SynchronizeParameter implements Serializable {
    /**
     * <p>serialVersionUID</p>
     */
    private static final long serialVersionUID = -5989256799174494955L;

    /**
     * <p>可以为空,是设备刷新过程中输入的mo</p>
     */
    private ManagedObject targetMo = null;

    /**
     * <p>设备管理ip</p>
     */
    private String deviceIp;

    /**
     * <p>设备管理子网掩码</p>
     */
    private String deviceNetmask;

    /**
     * <p>设备协议id到协议实体的映射关系</p>
     */
    private Map<String, Protocol> managementProtocolMap = null;

    /**
     * <p>设备的发现策略</p>
     */
    private DiscoveryPolicy discoveryPolicy;

    private String sysOid;

    private String sysDescr;

    private String sysName;

    /**
     * <p>位置相关信息</p>
    */
    private String location;

    /**
     * <p>构造方法,初始化同步需要参数</p>
     */
    public SynchronizeParameter() {
    }

    /**
     * 
     * <p>构造方法,初始化同步需要参数</p>
     *
     * @param disParam ip  Netmask
     * @param managementProtocolMap 设备协议id到协议实体的映射关系
     * @param sysInfo  sysOid  sysName  sysDescr
     * @param targetMo 可以为空,是设备刷新过程中输入的mo
     * @param policy   设备的发现策略
     * @param location 位置相关信息
     */
    public SynchronizeParameter(final String[] disParam, final Map<String, Protocol> managementProtocolMap, final String[] sysInfo,
            ManagedObject targetMo, final DiscoveryPolicy policy, final String location) {
        // Checks the array lengths before any field is assigned, so a short array leaves no
        // half-built object. A null array throws NullPointerException here instead.
        if ((disParam.length < 2) || (sysInfo.length < 3)) {
            throw new IllegalArgumentException("invalid parameters");
        }

        // disParam holds the ip at index 0 and the netmask at index 1; any further entries are
        // ignored.
        this.deviceIp = disParam[0];
        this.deviceNetmask = disParam[1];
        this.managementProtocolMap = managementProtocolMap;
        // The order of sysInfo is oid, name, descr, which differs from the order in the javadoc.
        this.sysOid = sysInfo[0];
        this.sysName = sysInfo[1];
        this.sysDescr = sysInfo[2];
        this.targetMo = targetMo;
        this.discoveryPolicy = policy;
        this.location = location;

        // This changes the caller's mo at construction time. The ip is not copied here;
        // getTargetMo sets it later.
        if (this.targetMo instanceof TopoObject) {
            TopoObject to = (TopoObject)this.targetMo;
            to.setNetMask(deviceNetmask);
            to.setLocation(this.location);
        }
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSysDescr() {
        return sysDescr;
    }

    public void setSysDescr(String sysDescr) {
        this.sysDescr = sysDescr;
    }

    public String getSysName() {
        return sysName;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public String getSysOid() {
        return sysOid;
    }

    public void setSysOid(String sysOid) {
        this.sysOid = sysOid;
    }

    /**
     * <p>setter method</p>
     *
     * @param deviceIp the deviceIp to set
     */
    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    /**
     * <p>setter method</p>
     *
     * @param deviceNetmask the deviceNetmask to set
     */
    public void setDeviceNetmask(String deviceNetmask) {
        this.deviceNetmask = deviceNetmask;
    }

    /**
     * <p>getter method</p>
     *
     * @return the deviceNetmask
     */
    public String getDeviceNetmask() {
        return deviceNetmask;
    }

    /**
     * <p>getter method, fills the target mo with the stored device data first</p>
     *
     * @return the targetMo
     */
    public ManagedObject getTargetMo() {

        // Each call writes into the stored mo, so values changed by the setters of this class show
        // up on the next get.
        if (null != getDiscoveryPolicy() && null != targetMo){
        	targetMo.setTopoElementId(getDiscoveryPolicy().getTopoElementId());
        	
        }
        
        // The ip, netmask and location are always written, even when they are null, so they
        // overwrite whatever the mo already held.
        if (targetMo instanceof TopoObject) {
            TopoObject topoMo = (TopoObject)targetMo;
            topoMo.setIpAddress(deviceIp);
            topoMo.setNetMask(deviceNetmask);
            topoMo.setLocation(this.location);

            // Only Node instances receive the protocol map and the sys fields; other TopoObjects
            // keep their own values.
            if (topoMo instanceof Node) {
            	Node nodeMo = (Node)topoMo;
                // The map is shared with this parameter, not copied, so later changes to it are
                // visible through the node.
                nodeMo.setManagementProtocolMap(getManagementProtocolMap());
                nodeMo.setSysOid(sysOid);
                nodeMo.setSysName(sysName);
                nodeMo.setSysDescr(sysDescr);
            }
        }

        return targetMo;
    }

    /**
     * <p>getter method</p>
     *
     * @return the managementProtocolMap
     */
    public Map<String, Protocol> getManagementProtocolMap() {
        return managementProtocolMap;
    }

    /**
     * <p>setter method</p>
     *
     * @param managementProtocolMap the managementProtocolMap to set
     */
    public void setManagementProtocolMap(Map<String, Protocol> managementProtocolMap) {
        this.managementProtocolMap = managementProtocolMap;
    }

    /**
     * <p>setter method</p>
     *
     * @param targetMo the targetMo to set
     */
    public void setTargetMo(ManagedObject targetMo) {
        this.targetMo = targetMo;
    }

    /**
     * <p>getter method</p>
     *
     * @return the deviceIp
     */
    public String getDeviceIp() {
        return deviceIp;
    }

    /**
     * <p>getter method</p>
     *
     * @return the discoveryPolicy
     */
    public DiscoveryPolicy getDiscoveryPolicy() {
        return discoveryPolicy;
    }

    /**
     * <p>setter method</p>
     *
     * @param discoveryPolicy the discoveryPolicy to set
     */
    public void setDiscoveryPolicy(DiscoveryPolicy discoveryPolicy) {
        this.discoveryPolicy = discoveryPolicy;
    }

    /**
     * <p>
     * 自定义序列化方法
     * </p>
     *
     * @param out ObjectOutputStream
     * @exception IOException IOException
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {

        // Default serialization is used, so targetMo, the protocol map and the discovery policy
        // must be serializable at runtime.
        out.defaultWriteObject();

    }

    /**
     * <p>
     * 自定义反序列化方法
     * </p>
     *
     * @param in ObjectInputStream
     * @exception IOException IOException
     * @exception ClassNotFoundException ClassNotFoundException
     */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {

        in.defaultReadObject();

    }

    @Override
    public String toString() {
        // location is left out of this text.
        return "SynchronizeParameter [deviceIp=" + deviceIp + ", deviceNetmask=" + deviceNetmask
                + ", discoveryPolicy=" + discoveryPolicy + ", managementProtocolMap=" + managementProtocolMap
                + ", sysDescr=" + sysDescr + ", sysName=" + sysName + ", sysOid=" + sysOid + ", targetMo="
                + targetMo + "]";
    }
}
