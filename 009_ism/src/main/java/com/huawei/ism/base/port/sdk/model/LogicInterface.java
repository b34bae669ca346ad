package com.huawei.ism.base.port.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;

/**
 * Logical interface model with a home and a current node and port, failover group settings, and
 * IPv4 and IPv6 addressing. It does not override equals or hashCode.
 */
public class LogicInterface extends AbstractEntity implements HSObject {
    private static final long serialVersionUID = -4223622919854591551L;

    /**
     * The int fields default to 0 when never set, so 0 cannot be told apart from unset. This class
     * does not interpret their codes.
     */
    private int addressFamily;

    /**
     * The current fields and the home fields are independent. Nothing here keeps them in step or
     * compares them.
     */
    private String currentNodeId;

    private String currentPortId;

    private String currentPortName;

    private int currentPortType;

    private int failBackMode;

    private String failOverGroupId;

    private String failOverGroupName;

    private String homeNodeId;

    private String homePortId;

    private String homePortName;

    private int homePortType;

    /**
     * Addresses, masks and gateways are stored as given, with no format check. IPv4 and IPv6
     * values are kept in separate fields.
     */
    private String ipv4Addr;

    private String ipv6Addr;

    private String ipv4Gateway;

    private String ipv6Gateway;

    private String ipv4Mask;

    private String ipv6Mask;

    private int role;

    private int supportProtocol;

    private String tenancyId;
    
    /**
     * These Boolean wrappers can be null. Callers that unbox them need a null check first.
     */
    private Boolean canFailover;
    
    private Boolean operationalStatus;
    
    private Boolean isPrivate;

    /**
     * @return the addressFamily
     */
    public int getAddressFamily() {
        return addressFamily;
    }

    /**
     * @param addressFamily
     *            the addressFamily to set
     */
    public void setAddressFamily(int addressFamily) {
        // No range check is made; any int is stored and returned unchanged.
        this.addressFamily = addressFamily;
    }

    /**
     * @return the currentNodeId
     */
    public String getCurrentNodeId() {
        return currentNodeId;
    }

    /**
     * @param currentNodeId
     *            the currentNodeId to set
     */
    public void setCurrentNodeId(String currentNodeId) {
        this.currentNodeId = currentNodeId;
    }

    /**
     * @return the currentPortId
     */
    public String getCurrentPortId() {
        return currentPortId;
    }

    /**
     * @param currentPortId
     *            the currentPortId to set
     */
    public void setCurrentPortId(String currentPortId) {
        this.currentPortId = currentPortId;
    }

    /**
     * @return the currentPortName
     */
    public String getCurrentPortName() {
        return currentPortName;
    }

    /**
     * @param currentPortName
     *            the currentPortName to set
     */
    public void setCurrentPortName(String currentPortName) {
        this.currentPortName = currentPortName;
    }

    /**
     * @return the currentPortType
     */
    public int getCurrentPortType() {
        return currentPortType;
    }

    /**
     * @param currentPortType
     *            the currentPortType to set
     */
    public void setCurrentPortType(int currentPortType) {
        this.currentPortType = currentPortType;
    }

    /**
     * @return the failBackMode
     */
    public int getFailBackMode() {
        return failBackMode;
    }

    /**
     * @param failBackMode
     *            the failBackMode to set
     */
    public void setFailBackMode(int failBackMode) {
        this.failBackMode = failBackMode;
    }

    /**
     * @return the failOverGroupId
     */
    public String getFailOverGroupId() {
        return failOverGroupId;
    }

    /**
     * @param failOverGroupId
     *            the failOverGroupId to set
     */
    public void setFailOverGroupId(String failOverGroupId) {
        this.failOverGroupId = failOverGroupId;
    }

    /**
     * @return the failOverGroupName
     */
    public String getFailOverGroupName() {
        return failOverGroupName;
    }

    /**
     * @param failOverGroupName
     *            the failOverGroupName to set
     */
    public void setFailOverGroupName(String failOverGroupName) {
        this.failOverGroupName = failOverGroupName;
    }

    /**
     * @return the homeNodeId
     */
    public String getHomeNodeId() {
        return homeNodeId;
    }

    /**
     * @param homeNodeId
     *            the homeNodeId to set
     */
    public void setHomeNodeId(String homeNodeId) {
        this.homeNodeId = homeNodeId;
    }

    /**
     * @return the homePortId
     */
    public String getHomePortId() {
        return homePortId;
    }

    /**
     * @param homePortId
     *            the homePortId to set
     */
    public void setHomePortId(String homePortId) {
        this.homePortId = homePortId;
    }

    /**
     * @return the homePortName
     */
    public String getHomePortName() {
        return homePortName;
    }

    /**
     * @param homePortName
     *            the homePortName to set
     */
    public void setHomePortName(String homePortName) {
        this.homePortName = homePortName;
    }

    /**
     * @return the homePortType
     */
    public int getHomePortType() {
        return homePortType;
    }

    /**
     * @param homePortType
     *            the homePortType to set
     */
    public void setHomePortType(int homePortType) {
        this.homePortType = homePortType;
    }

    /**
     * @return the ipv4Addr
     */
    public String getIpv4Addr() {
        return ipv4Addr;
    }

    /**
     * @param ipv4Addr
     *            the ipv4Addr to set
     */
    public void setIpv4Addr(String ipv4Addr) {
        this.ipv4Addr = ipv4Addr;
    }

    /**
     * @return the ipv4Gateway
     */
    public String getIpv4Gateway() {
        return ipv4Gateway;
    }

    /**
     * @param ipv4Gateway
     *            the ipv4Gateway to set
     */
    public void setIpv4Gateway(String ipv4Gateway) {
        this.ipv4Gateway = ipv4Gateway;
    }

    /**
     * @return the ipv4Mask
     */
    public String getIpv4Mask() {
        return ipv4Mask;
    }

    /**
     * @param ipv4Mask
     *            the ipv4Mask to set
     */
    public void setIpv4Mask(String ipv4Mask) {
        this.ipv4Mask = ipv4Mask;
    }

    /**
     * @return the ipv6Addr
     */
    public String getIpv6Addr() {
        return ipv6Addr;
    }

    /**
     * @param ipv6Addr
     *            the ipv6Addr to set
     */
    public void setIpv6Addr(String ipv6Addr) {
        this.ipv6Addr = ipv6Addr;
    }

    /**
     * @return the ipv6Gateway
     */
    public String getIpv6Gateway() {
        return ipv6Gateway;
    }

    /**
     * @param ipv6Gateway
     *            the ipv6Gateway to set
     */
    public void setIpv6Gateway(String ipv6Gateway) {
        this.ipv6Gateway = ipv6Gateway;
    }

    /**
     * @return the ipv6Mask
     */
    public String getIpv6Mask() {
        return ipv6Mask;
    }

    /**
     * @param ipv6Mask
     *            the ipv6Mask to set
     */
    public void setIpv6Mask(String ipv6Mask) {
        this.ipv6Mask = ipv6Mask;
    }

    /**
     * @return the role
     */
    public int getRole() {
        return role;
    }

    /**
     * @param role
     *            the role to set
     */
    public void setRole(int role) {
        this.role = role;
    }

    /**
     * @return the supportProtocol
     */
    public int getSupportProtocol() {
        return supportProtocol;
    }

    /**
     * @param supportProtocol
     *            the supportProtocol to set
     */
    public void setSupportProtocol(int supportProtocol) {
        this.supportProtocol = supportProtocol;
    }

    /**
     * @return the tenancyId
     */
    public String getTenancyId() {
        return tenancyId;
    }

    /**
     * @param tenancyId
     *            the tenancyId to set
     */
    public void setTenancyId(String tenancyId) {
        this.tenancyId = tenancyId;
    }

    /**
     * Setter
     * @param canFailover the canFailover to set
     */
    public void setCanFailover(Boolean canFailover)
    {
        this.canFailover = canFailover;
    }

    /**
     * Getter
     * @return the canFailover
     */
    public Boolean getCanFailover()
    {
        // Returns null when never set, which is distinct from false.
        return canFailover;
    }

    /**
     * Getter
     * @return the operationalStatus
     */
    public Boolean getOperationalStatus()
    {
        return operationalStatus;
    }

    /**
     * Setter
     * @param operationalStatus the operationalStatus to set
     */
    public void setOperationalStatus(Boolean operationalStatus)
    {
        this.operationalStatus = operationalStatus;
    }

    /**
     * Getter
     * @return the isPrivate
     */
    public Boolean getIsPrivate()
    {
        // Because the getter is named getIsPrivate, JavaBeans introspection sees the property as
        // isPrivate.
        return isPrivate;
    }

    /**
     * Setter
     * @param isPrivate the isPrivate to set
     */
    public void setIsPrivate(Boolean isPrivate)
    {
        this.isPrivate = isPrivate;
    }
}
