/*
 * Holds SNMP v3 user settings for one peer: names, authentication and privacy protocols as
 * SnmpEnum values with their passwords, context and engine ids, security level, and the peer's
 * address, port and type. Public accessors read and write the enum and string fields directly.
 * Private accessors convert the enums to and from integer codes through SnmpEnum lookups and pass
 * passwords through WccEncryptor, encrypting on read and decrypting on write while leaving null or
 * empty strings as they are.
 */
package com.huawei.lego.com.south.sdk.model;

import com.huawei.lego.core.sdk.util.WccEncryptor;

import java.io.Serializable;

public class SnmpV3Param implements Serializable{
  private static final long serialVersionUID = 4092637408577066515L;
  private Long snmpV3ParamId;
  /**用户名(安全名)**/
  private String securityName;
  /**用户名**/
  private String userName;
  /**
   * Defaults to NO_AUTH, so a new instance reports no null auth protocol until one is explicitly
   * set.
   */
  private SnmpEnum.AuthProtocol authProtocol=SnmpEnum.AuthProtocol.NO_AUTH;
  /**认证密码**/
  private String authPwd;
  /**
   * Defaults to NO_PRIV by the same rule.
   */
  private SnmpEnum.PrivProtocol privProtocol=SnmpEnum.PrivProtocol.NO_PRIV;
  /**加密密码**/
  private String privPwd;
  private String contextName;
  private String contextEngineId;
  /**
   * No default; stays null until set, which getSecurityLevelNum reports as 0.
   */
  private SnmpEnum.SecurityLevel securityLevel;
  private String engineId;
  /**与对端发现资产生产的发现资产的UUID**/
  private String discoveredDeviceUuid;
  /**IP地址**/
  private String ipAddress;
  /**端口**/
  private int port;
  /**
   * Stored and returned as given; nothing in this class interprets its value.
   */
  private int type;

public Long getSnmpV3ParamId() {
    return snmpV3ParamId;
  }

  public void setSnmpV3ParamId(Long snmpV3ParamId) {
    this.snmpV3ParamId = snmpV3ParamId;
  }

  public String getSecurityName() {
    return securityName;
  }

  public void setSecurityName(String securityName) {
    this.securityName = securityName;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public SnmpEnum.AuthProtocol getAuthProtocol() {
    return authProtocol;
  }

  public void setAuthProtocol(SnmpEnum.AuthProtocol authProtocol) {
    this.authProtocol = authProtocol;
  }

  public String getAuthPwd() {
    return authPwd;
  }

  public void setAuthPwd(String authPwd) {
    this.authPwd = authPwd;
  }

  public SnmpEnum.PrivProtocol getPrivProtocol() {
	    return privProtocol;
	  }

	  public void setPrivProtocol(SnmpEnum.PrivProtocol privProtocol) {
	    this.privProtocol = privProtocol;
	  }

	  public String getPrivPwd() {
	    return privPwd;
	  }

	  public void setPrivPwd(String privPwd) {
	    this.privPwd = privPwd;
	  }

  public String getContextName() {
    return contextName;
  }

  public void setContextName(String contextName) {
    this.contextName = contextName;
  }

  public String getContextEngineId() {
    return contextEngineId;
  }

  public void setContextEngineId(String contextEngineId) {
    this.contextEngineId = contextEngineId;
  }

public SnmpEnum.SecurityLevel getSecurityLevel() {
    return securityLevel;
  }

  public void setSecurityLevel(SnmpEnum.SecurityLevel securityLevel) {
    this.securityLevel = securityLevel;
  }

  public String getEngineId() {
    return engineId;
  }

  public void setEngineId(String engineId) {
    this.engineId = engineId;
  }

  /**认证协议的数值形式**/
  private int getAuthProtocolNum(){
    // Returns the enum's own value, or 20 when authProtocol is null, the same code SnmpPara gives
    // an unrecognised auth name.
    if (authProtocol != null) {
      return authProtocol.getValue();
    }
    return 20;
  }

  /**
   * Resolves the code through SnmpEnum.AuthProtocol.getAuthProtocol and replaces the current enum
   * with its result.
   */
  private void setAuthProtocolNum(int authProtocolNum){
    this.authProtocol = SnmpEnum.AuthProtocol.getAuthProtocol(authProtocolNum);
  }
  /**加密协议的数值形式**/
  private int getPrivProtocolNum(){

	    // Returns the enum's value, or 51 when privProtocol is null, matching SnmpPara's fallback
	    // for an unknown encryption name.
	    if (privProtocol != null) {
	      return privProtocol.getValue();
	    }
	    return 51;
	  }

	  /**
	   * Replaces privProtocol with whatever SnmpEnum.PrivProtocol.getPrivProtocol returns for the
	   * code.
	   */
	  private void setPrivProtocolNum(int privProtocolNum){
	    this.privProtocol = SnmpEnum.PrivProtocol.getPrivProtocol(privProtocolNum);
	  }
  /**安全级别的数值形式**/
  private int getSecurityLevelNum(){
    if (securityLevel != null) {
      return securityLevel.getValue();
    }
    return 0;
  }

  /**
   * Replaces securityLevel with the lookup result for the given code.
   */
  private void setSecurityLevelNum(int securityLevelNum){
    this.securityLevel = SnmpEnum.SecurityLevel.getSecurityLevel(securityLevelNum);
  }

  public String getDiscoveredDeviceUuid() {
    return discoveredDeviceUuid;
  }

  public void setDiscoveredDeviceUuid(String discoveredDeviceUuid) {
    this.discoveredDeviceUuid = discoveredDeviceUuid;
  }

  /**
   * Decrypts into authPwd; an empty decryption result is stored as is, with no fallback to the
   * argument.
   */
  @SuppressWarnings("unused")
  private void setAuthPwd2(String pwd){
	  if(pwd ==null|| pwd.equals("")) {
		    this.authPwd = pwd;
		  }else {
			  
			  this.authPwd = WccEncryptor.decrypt(pwd);
		  }

  }
  
  
  /**
   * Encrypts authPwd for output; null or empty is returned unchanged.
   */
  @SuppressWarnings("unused")
  private String getAuthPwd2(){
	  if(authPwd ==null|| authPwd.equals("")) {
		    return authPwd;
		  }else {
			  
			  return  WccEncryptor.encrypt(authPwd);
		  }
    
  }
  
  /**
   * Encrypted form of privPwd under the same null and empty rule.
   */
  @SuppressWarnings("unused")
  private String getPrivPwd2(){
	  if(privPwd ==null|| privPwd.equals("")) {
		    return privPwd;
		  }else {
			  
			  return  WccEncryptor.encrypt(privPwd);
		  }
    
  }
  
  /**
   * Decrypts into privPwd, passing null and empty through untouched.
   */
  @SuppressWarnings("unused")
  private void setPrivPwd2(String pwd){
	  if(pwd ==null|| pwd.equals("")) {
		    this.privPwd = pwd;
		  }else {
			  
			  this.privPwd = WccEncryptor.decrypt(pwd);
		  }

}

public String getIpAddress() {
    return ipAddress;
}

public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
}

public int getPort() {
    return port;
}

public void setPort(int port) {
    this.port = port;
}

public int getType() {
    return type;
}

public void setType(int type) {
    this.type = type;
}

  /**
   * Prints ids, names and protocol settings but leaves out both passwords, ipAddress, port and
   * type.
   */
  @Override
  @SuppressWarnings("PMD.UselessStringWriteOutline")
  public String toString() {
    return "SnmpV3Param [authProtocol=" + authProtocol + ", contextEngineId=" + contextEngineId
        + ", contextName=" + contextName + ", discoveredDeviceUuid=" + discoveredDeviceUuid
        + ", engineId=" + engineId + ", privProtocol=" + privProtocol + ", securityLevel="
        + securityLevel + ", securityName=" + securityName + ", snmpV3ParamId=" + snmpV3ParamId
        + ", userName=" + userName + "]";
  }
}
