/*
 * Carries the settings and progress of one discovery run: IP range and address fields, SNMP and
 * Telnet parameters, device type, status, timing and completion flags, and the sets of results and
 * imported items. Most members are plain accessors that store and return references as given. The
 * one linked state is the management protocol list, kept both as a name-to-id map and as two
 * colon-separated strings. getManagementProtocolIdMap rebuilds the map from the strings while it
 * is empty, and getManagementProtocolNames and getManagementProtocolIds render the map back into
 * strings once it has entries. Two further maps keyed by protocol name hold protocol objects and
 * template names.
 */
package com.huawei.lego.nem.discover.sdk.model;

import com.huawei.lego.com.south.sdk.model.Protocol;
import com.huawei.lego.com.south.sdk.model.SnmpPara;
import com.huawei.lego.com.south.sdk.model.TelnetPara;
import com.huawei.lego.core.sdk.util.NumberUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.StringUtils;

public class DiscoveryPolicy implements Serializable {
	
	/**
	 * 标识符
	 */
	private static final long serialVersionUID = -63631795642141067L;
	
	//设备的扩展属性
	private Map<String,String> extendProductAttributeMap = new HashMap<String,String>();

	//IP地址段映射
	private Map<String,String> ipRangeMap = new HashMap<String,String>();
	
	private String ipRangeString;//IP的范围
	private Long topoElementId;//元件Id
	private String topoElementName;//元件名称
	/**
	 * These Boolean flags start at false rather than null, so their getters give false until a
	 * setter stores another value, null included.
	 */
	private Boolean discoveryNonSnmpDevice = false;//非SNMP设备发现
	private Boolean manualStopped = false;//手工停止

	private SnmpPara snmpPara;//SNMP参数
	private TelnetPara telnetPara;
	private Long totalIpCount;//总IP数

	
	private Timestamp beginDiscoveryTime;//开始发现时间
	private Timestamp endDiscoveryTime;//结束发现时间

	/**
	 * Kept apart from discoveryPercentInt: setting one leaves the other unchanged, so callers must
	 * update both.
	 */
	private String discoveryPercentStr;//发现百分比的String类型
	private int discoveryPercentInt;//发现百分比的int类型
	private Boolean finished = false;//发现完成
	private Boolean exceptionTerminated = false;//异常终结
	private String discoveryUuid;

	private String location;//位置
	private String resourceGroup;//分组名称
	private long discoveryPolicyId = -1L;//发现策略ID，默认为-1
	private Integer discoveredDeviceCount = 0;//发现设备总数
	private int discoveryStyle;//发现中的模式
	private String deviceName;//设备名称
	private String startIP;//起始IP
	private String endIP;//最后IP
	/**
	 * Membership uses object identity, since DiscoveryResult overrides neither equals nor
	 * hashCode.
	 */
	private Set<DiscoveryResult> discoveryResultSet = new HashSet<DiscoveryResult>(0);//发现结果集合
	private Set<Protocol> protocolSet = new HashSet<Protocol>(0);
	private Set<ImportedDiscoveryItem> importedDiscoveryItemSet = new HashSet<ImportedDiscoveryItem>(0);//导入的发现项集合
	private String uuidForPerDiscovery;//每次发现的UUID
	private Long discoveryProtocolId;//发现协议ID
	private int discoveryStatus;//发现状态
	
	/**
	 * Keys and values are untyped, unlike the other maps here; anything put in must be
	 * serializable for the policy to serialize.
	 */
	private Map<Object,Object> extendAttributeMap = new HashMap<Object,Object>();
	
	private String discoveryPolicyName;
	private Protocol discoveryProtocol = null;//发现协议
	private String discoveryType;//发现类型
	private String netId;
	private String netmask;
	/**
	 * Name-to-id form of managementProtocolNames and managementProtocolIds; while it is empty, its
	 * getter refills it from those two strings.
	 */
	private Map<String,Long> managementProtocolIdMap = new HashMap<String,Long>();
	private Map<String,String> managementProtocolNameMap = new HashMap<String,String>();
	/**
	 * Keyed by protocol name like the id and template-name maps, but the three maps are edited
	 * independently, and adding to one does not touch the others.
	 */
	private Map<String,Protocol> managementProtocolMap = new HashMap<String,Protocol>();
	private String deviceType;//设备类型
	private String deviceSubType;//设备子类型
	private String paramHtml;//参数HTML
	private String paramValuesStr;//参数的值String类型
	private Map<String,String> paramMap = new HashMap<String,String>();//参数的编号对应的值
	private String managementProtocolNames;//管理协议名称
	private String managementProtocolIds;//管理协议ID
	private Long operatorId;

	
	/**
	 * Delegates to default serialization, so every field, including the maps and sets and their
	 * elements, is written as is.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
		out.defaultWriteObject();
	}
	
	/**
	 * Fields come back exactly as written; a collection that was null when written stays null
	 * instead of taking its field initialiser.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
		in.defaultReadObject();
	}
	
	public Map<Object,Object> getExtendAttributeMap() {
		return extendAttributeMap;
	}
	
	public void setExtendAttributeMap(Map<Object,Object> extendAttributeMap) {
		this.extendAttributeMap = extendAttributeMap;
	}
	
	public Map<String, String> getExtendProductAttributeMap() {
		return extendProductAttributeMap;
	}
	
	public void setExtendProductAttributeMap(Map<String, String> extendProductAttributeMap) {
		this.extendProductAttributeMap = extendProductAttributeMap;
	}

	public Boolean getExceptionTerminated() {
		return exceptionTerminated;
	}

	
	public void setExceptionTerminated(Boolean exceptionTerminated) {
		this.exceptionTerminated = exceptionTerminated;
	}

	public String getTopoElementName() {
		return topoElementName;
	}

	
	public void setTopoElementName(String topoElementName) {
		this.topoElementName = topoElementName;
	}

	public Boolean getManualStopped() {
		return manualStopped;
	}

	
	public void setManualStopped(Boolean manualStopped) {
		this.manualStopped = manualStopped;
	}

	public Set<ImportedDiscoveryItem> getImportedDiscoveryItemSet() {
		return importedDiscoveryItemSet;
	}

	
	public void setImportedDiscoveryItemSet(
			Set<ImportedDiscoveryItem> importedDiscoveryItemSet) {
		this.importedDiscoveryItemSet = importedDiscoveryItemSet;
	}

	public Set<Protocol> getProtocolSet() {
		return protocolSet;
	}

	
	public void setProtocolSet(Set<Protocol> protocolSet) {
		this.protocolSet = protocolSet;
	}

	public Set<DiscoveryResult> getDiscoveryResultSet() {
		return discoveryResultSet;
	}

	
	public void setDiscoveryResultSet(Set<DiscoveryResult> discoveryResultSet) {
		this.discoveryResultSet = discoveryResultSet;
	}

	public String getDeviceName() {
		return deviceName;
	}

	
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDiscoveryPercentStr() {
		return discoveryPercentStr;
	}

	public Integer getDiscoveredDeviceCount() {
		return discoveredDeviceCount;
	}

	
	public void setDiscoveredDeviceCount(Integer discoveredDeviceCount) {
		this.discoveredDeviceCount = discoveredDeviceCount;
	}


	
	public void setDiscoveryPercentStr(String discoveryPercentStr) {
		this.discoveryPercentStr = discoveryPercentStr;
	}
	
	
	public int getDiscoveryPercentInt() {
		return discoveryPercentInt;
	}

	
	public void setDiscoveryPercentInt(int discoveryPercentInt) {
		this.discoveryPercentInt = discoveryPercentInt;
	}

	public String getDiscoveryUuid() {
		return discoveryUuid;
	}

	
	public void setDiscoveryUuid(String discoveryUuid) {
		this.discoveryUuid = discoveryUuid;
	}

	public Timestamp getBeginDiscoveryTime() {
		return beginDiscoveryTime;
	}

	
	public void setBeginDiscoveryTime(Timestamp beginDiscoveryTime) {
		this.beginDiscoveryTime = beginDiscoveryTime;
	}

	public Timestamp getEndDiscoveryTime() {
		return endDiscoveryTime;
	}

	
	public void setEndDiscoveryTime(Timestamp endDiscoveryTime) {
		this.endDiscoveryTime = endDiscoveryTime;
	}

	public Boolean getFinished() {
		return finished;
	}

	
	public void setFinished(Boolean finished) {
		this.finished = finished;
	}

	public String getIpRangeString() {
		return ipRangeString;
	}

	
	public void setIpRangeString(String ipRangeString) {
		this.ipRangeString = ipRangeString;
	}

	public Long getTotalIpCount() {
		return totalIpCount;
	}

	
	public void setTotalIpCount(Long totalIpCount) {
		this.totalIpCount = totalIpCount;
	}

	public Boolean getDiscoveryNonSnmpDevice() {
		return discoveryNonSnmpDevice;
	}

	
	public void setDiscoveryNonSnmpDevice(Boolean discoveryNonSnmpDevice) {
		this.discoveryNonSnmpDevice = discoveryNonSnmpDevice;
	}

	public Map<String, String> getIpRangeMap() {
		return ipRangeMap;
	}

	
	public void setIpRangeMap(Map<String, String> ipRangeMap) {
		this.ipRangeMap = ipRangeMap;
	}

	public Long getTopoElementId() {
		return topoElementId;
	}

	
	public void setTopoElementId(Long topoElementId) {
		this.topoElementId = topoElementId;
	}

	public SnmpPara getSnmpPara() {
		return snmpPara;
	}

	
	public void setSnmpPara(SnmpPara snmpPara) {
		this.snmpPara = snmpPara;
	}

	public TelnetPara getTelnetPara() {
		return telnetPara;
	}

	public void setTelnetPara(TelnetPara telnetPara) {
		this.telnetPara = telnetPara;
	}

	public Map<String, String> getManagementProtocolNameMap() {
		return managementProtocolNameMap;
	}

	
	public void setManagementProtocolNameMap(
			Map<String, String> managementProtocolNameMap) {
		this.managementProtocolNameMap = managementProtocolNameMap;
	}

	public String getParamHtml() {
		return paramHtml;
	}

	
	public void setParamHtml(String paramHtml) {
		this.paramHtml = paramHtml;
	}

	public String getParamValuesStr() {
		return paramValuesStr;
	}

	
	public void setParamValuesStr(String paramValuesStr) {
		this.paramValuesStr = paramValuesStr;
	}

	public String getDeviceSubType() {
		return deviceSubType;
	}

	
	public void setDeviceSubType(String deviceSubType) {
		this.deviceSubType = deviceSubType;
	}

	public String getUuidForPerDiscovery() {
		return uuidForPerDiscovery;
	}

	
	public void setUuidForPerDiscovery(String uuidForPerDiscovery) {
		this.uuidForPerDiscovery = uuidForPerDiscovery;
	}

	public String getDiscoveryPolicyName() {
		return discoveryPolicyName;
	}

	
	public void setDiscoveryPolicyName(String discoveryPolicyName) {
		this.discoveryPolicyName = discoveryPolicyName;
	}
	
	/**
	 * Goes through getManagementProtocolIdMap, so a call can fill the map from the stored strings
	 * as a side effect. With entries, the result is the map keys in HashMap order, each followed
	 * by a colon: {snmp=3} gives "snmp:". The trailing colon does no harm on a later rebuild,
	 * because String.split drops trailing empty parts and "snmp:" splits to ["snmp"].
	 */
	public String getManagementProtocolNames() {
		if (this.getManagementProtocolIdMap().isEmpty())
			return this.managementProtocolNames;
		
		Set<String> managementProtocolNameSet = this.getManagementProtocolIdMap().keySet();
		StringBuilder builder = new StringBuilder();
		for (String name :managementProtocolNameSet)
			builder.append(name).append(":");

		return builder.toString();
	}
	
	public void setManagementProtocolNames(String managementProtocolNames) {
		this.managementProtocolNames = managementProtocolNames;
	}
	
	/**
	 * Uses getManagementProtocolIdCollection, which parses the stored ids string while the map is
	 * empty. A non-empty collection is joined with colons and the last colon is cut, so [3, 7]
	 * gives "3:7". An empty collection returns the stored string unchanged, null or blank
	 * included.
	 */
	public String getManagementProtocolIds() {
		if (this.getManagementProtocolIdCollection().isEmpty())
			return managementProtocolIds;
		
		// Names from getManagementProtocolNames and ids from here line up only because keySet and
		// values of the same unchanged HashMap iterate in the same order.
		Collection<Long> managementProtocolIdCollection = this.getManagementProtocolIdCollection();
		StringBuilder builder = new StringBuilder();
		for (Long id :managementProtocolIdCollection)
			builder.append(id).append(":");

		if (builder.length() > 0)
			builder.deleteCharAt(builder.lastIndexOf(":"));
		return builder.toString();
	}

	public void setManagementProtocolIds(String managementProtocolIds) {
		this.managementProtocolIds = managementProtocolIds;
	}
	

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	
	/**
	 * Fills the map lazily from the two strings, pairing the i-th name with the i-th id. Both
	 * strings must list entries in the same order; names without an id (an unset ids string or
	 * fewer ids than names) are left out. Once the map is filled, it is returned from then on and
	 * the strings are no longer read.
	 */
	public Map<String, Long> getManagementProtocolIdMap() {
		// The rebuild runs whenever the map is empty. Clearing it, removing its last entry or
		// setting an empty map therefore makes the next call refill it from the strings, as long
		// as both strings hold text.
		if (this.managementProtocolIdMap.isEmpty()){
			// 从已保存的名称和ID字符串重建映射
			String managementProtocolNames = this.managementProtocolNames;
			if (StringUtils.hasText(managementProtocolNames) && StringUtils.hasText(this.managementProtocolIds)){
				// With the map still empty, this call parses and rejoins the stored ids string, so
				// "3:7" comes back as "3:7". It reads the collection rather than this getter, so
				// there is no recursion.
				String managementProtocolIds = this.getManagementProtocolIds();
				String[] protocolNameArr = managementProtocolNames.split(":");
				String[] protocolIdArr = managementProtocolIds.split(":");
				// Stops at the shorter array: names "snmp:telnet" with ids "3" yield only
				// {snmp=3}. A repeated name keeps the id of its later occurrence.
				for (int i = 0; i < protocolNameArr.length && i < protocolIdArr.length; i++){
					this.managementProtocolIdMap.put(protocolNameArr[i], NumberUtil.convertToLong(protocolIdArr[i]));
				}
			}
		}
		
		return managementProtocolIdMap;
	}

	
	/**
	 * Stores the reference. An empty map lets the next getter refill it from the strings, and null
	 * must not be passed, because the getter calls isEmpty on this field.
	 */
	public void setManagementProtocolIdMap(Map<String, Long> managementProtocolIdMap) {
		this.managementProtocolIdMap = managementProtocolIdMap;
	}

	public Map<String, Protocol> getManagementProtocolMap() {
		return managementProtocolMap;
	}

	public void setManagementProtocolMap(Map<String, Protocol> managementProtocolMap) {
		this.managementProtocolMap = managementProtocolMap;
	}
	
	/**
	 * Puts straight into the map and replaces any protocol already held under that name; the id
	 * and template-name maps are not updated.
	 */
	public void addManagementProtocol(String managementProtocolName, Protocol managementProtocol){
		this.managementProtocolMap.put(managementProtocolName, managementProtocol);
	}
	
	public void addManagementProtocolName(String managementProtocolName, String managementProtocolTemplateName){
		this.managementProtocolNameMap.put(managementProtocolName, managementProtocolTemplateName);
	}
	
	public void removeManagementProtocolName(String managementProtocolName){
		this.managementProtocolNameMap.remove(managementProtocolName);
	}
	
	public void removeManagementProtocol(String managementProtocolName){
		this.managementProtocolMap.remove(managementProtocolName);
	}
	/**
	 * Writes the field directly rather than going through the lazy getter. Adding to the empty map
	 * before any getter call stops the later rebuild from the strings, because the rebuild only
	 * runs while the map is empty.
	 */
	public void addManagementProtocolId(String managementProtocolName, Long managementProtocolId){
		this.managementProtocolIdMap.put(managementProtocolName, managementProtocolId);
	}
	
	public void removeManagementProtocolId(String managementProtocolName){
		this.managementProtocolIdMap.remove(managementProtocolName);
	}
	
	/**
	 * While the map is empty and the ids string has text, returns a fresh list parsed from that
	 * string without filling the map: "3:7" gives [3, 7]. Otherwise returns the map's values view,
	 * which tracks later changes to the map; with an empty map and a blank string, that view is
	 * empty.
	 */
	public Collection<Long> getManagementProtocolIdCollection(){
		if (this.managementProtocolIdMap.isEmpty() && StringUtils.hasText(managementProtocolIds)){
			String[] managementProtocolIdArr = managementProtocolIds.split(":");
			List<Long> idList = new ArrayList<Long>();
			for (String str : managementProtocolIdArr){
				idList.add(NumberUtil.convertToLong(str));
			}
			
			return idList;
		}
		
		return this.managementProtocolIdMap.values();
	}
	
	/**
	 * Returns the map's live values view; removing an element from it removes the matching entry
	 * from the map.
	 */
	public Collection<Protocol> getManagementProtocolCollection(){
		return this.managementProtocolMap.values();
	}

	public Protocol getDiscoveryProtocol() {
		return discoveryProtocol;
	}

	public void setDiscoveryProtocol(Protocol protocol) {
		this.discoveryProtocol = protocol;
	}

	public Long getDiscoveryProtocolId() {
		return discoveryProtocolId;
	}

	
	public void setDiscoveryProtocolId(Long discoveryProtocolId) {
		this.discoveryProtocolId = discoveryProtocolId;
	}

	public long getDiscoveryPolicyId() {
		return discoveryPolicyId;
	}

	public void setDiscoveryPolicyId(long discoveryPolicyId) {
		this.discoveryPolicyId = discoveryPolicyId;
	}
	
	public int getDiscoveryStyle() {
		return discoveryStyle;
	}

	public void setDiscoveryStyle(int discoveryStyle) {
		this.discoveryStyle = discoveryStyle;
	}
	
	public int getDiscoveryStatus() {
		return discoveryStatus;
	}

	public String getDiscoveryType() {
		return discoveryType;
	}

	public String getEndIP() {
		return endIP;
	}
	
	public String getNetId() {
		return netId;
	}

	/**
	 * The getter and setter are spelled NetMask while the field is netmask, so JavaBeans
	 * introspection sees a property named netMask.
	 */
	public String getNetMask() {
		return netmask;
	}

	public String getStartIP() {
		return startIP;
	}

	public void setDiscoveryStatus(int discoveryStatus) {
		this.discoveryStatus = discoveryStatus;
	}

	public void setDiscoveryType(String discoveryType) {
		this.discoveryType = discoveryType;
	}

	public void setEndIP(String endIP) {
		this.endIP = endIP;
	}

	public void setNetId(String netId) {
		this.netId = netId;
	}

	public void setNetMask(String netmask) {
		this.netmask = netmask;
	}

	public void setStartIP(String startIP) {
		this.startIP = startIP;
	}

	public String getLocation() {
		return location;
	}

	
	public void setLocation(String location) {
		this.location = location;
	}

	public String getResourceGroup() {
		return resourceGroup;
	}

	
	public void setResourceGroup(String resourceGroup) {
		this.resourceGroup = resourceGroup;
	}

	public Map<String, String> getParamMap() {
		return paramMap;
	}

	
	public void setParamMap(Map<String, String> paramMap) {
		this.paramMap = paramMap;
	}

	public Long getOperatorId() {
		return operatorId;
	}

	
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	/**
	 * Prints the raw managementProtocolNames field rather than the value its getter derives, so
	 * printing never triggers the lazy rebuild. The three sets and the id and template-name maps
	 * are left out.
	 */
	@Override
	public String toString() {
		return "DiscoveryPolicy [beginDiscoveryTime=" + beginDiscoveryTime
				+ ", deviceSubType=" + deviceSubType + ", deviceType="
				+ deviceType + ", discoveryPolicyId=" + discoveryPolicyId
				+ ", discoveredDeviceCount =" + discoveredDeviceCount + ", discoveryStatus="
				+ discoveryStatus + ", discoveryStyle=" + discoveryStyle
				+ ", discoveryType=" + discoveryType + ", exceptionTerminated="
				+ exceptionTerminated + ", endDiscoveryTime="
				+ endDiscoveryTime + ", endIP=" + endIP + ", finished="
				+ finished + ", ipRangeMap=" + ipRangeMap
				+ ", ipRangeString=" + ipRangeString + ", location=" + location
				+ ", managementProtocolMap=" + managementProtocolMap
				+ ", managementProtocolNames=" + managementProtocolNames
				+ ", snmpPara=" + snmpPara + ", startIP="
				+ startIP + ", totalIpCount=" + totalIpCount
				+ ", manualStopped=" + manualStopped + ", deviceName="
				+ deviceName + ", uuidForPerDiscovery=" + uuidForPerDiscovery + "]";
	}
	
}
