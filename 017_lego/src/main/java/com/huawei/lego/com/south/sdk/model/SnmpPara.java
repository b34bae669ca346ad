/*
 * Holds SNMP access settings for one device: community strings for v1 and v2, v3 security name,
 * protocols and passwords, plus port, retries, timeout and version. Plain accessors use the stored
 * values, while the paired ...2 accessors pass communities and passwords through WccEncryptor,
 * encrypting on read, decrypting on write and leaving null or empty values alone. Protocol names
 * and the version number become numeric codes or labels on demand. Equality and hashing use the
 * same six fields.
 */
package com.huawei.lego.com.south.sdk.model;

import com.huawei.lego.core.sdk.util.WccEncryptor;

public class SnmpPara extends Protocol {
	private static final long serialVersionUID = 3435379472439815079L;
	private static final int VALUE_3 = 3;
	// v1, v2
	private String readComm;
	private String writeComm;
	private String contextEngineId;
	private String contextName;
	private int retries;
	private int timeout;
	private int port;
	/**
	 * Only 0, 1 and 3 (VALUE_3) are recognised by the version methods; any other value, including
	 * 2, yields the invalid label.
	 */
	private int version;
	/**
	 * Overwritten on each getVersionDesc call, so a value from setVersionDesc does not survive the
	 * next read.
	 */
	private String versionDesc;
	private String peerAddress;
	private String versionStr;
	/**
	 * User name and password in version 3.
	 */
	private String authProtocol;
	private String securityName;
	private String authPwd;
	private String encryptProtocol;
	private String encryptPwd;

	
	public String getPeerAddress() {
		return peerAddress;
	}

	public void setPeerAddress(String peerAddress) {
		this.peerAddress = peerAddress;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getReadComm() {
		return readComm;
	}

	public void setReadComm(String community) {
		this.readComm = community;
	}

	/**
	 * Returns the read community encrypted by WccEncryptor; null and empty strings come back
	 * unchanged.
	 */
	public String getReadComm2() {
		if(readComm ==null|| readComm.equals("")) {
			return readComm;
		}else {
			 
			 return  WccEncryptor.encrypt(readComm);
		}
		
	}
	
	/**
	 * Decrypts into readComm; if decryption gives an empty string, the raw argument is stored
	 * instead.
	 */
	public void setReadComm2(String rComm) {
		if(rComm ==null|| rComm.equals("")) {
			this.readComm = rComm;
		}else {
			
			this.readComm = WccEncryptor.decrypt(rComm);
			if("".equals(this.readComm)) {
				this.readComm = rComm;
			}
		}
	}

	public String getContextName() {
		return contextName;
	}

	public void setContextName(String contextName) {
		this.contextName = contextName;
	}

	public String getAuthProtocol() {
		return authProtocol;
	}

	/**
	 * Maps the name to a code: HMACMD5 to 21, HMAC_SHA1 to 22, HMAC_SHA2 to 23; null or any other
	 * name, matched case-sensitively, gives 20.
	 */
	public int getAuthProtocolNum() {
		if ("HMACMD5".equals(this.authProtocol)) {
			return 21;
		} else if ("HMAC_SHA1".equals(this.authProtocol)) {
			return 22;
		} else if ("HMAC_SHA2".equals(this.authProtocol)) {
			return 23;
		}
		return 20;
	}

	public int getRetries() {
		return retries;
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setAuthProtocol(String authProtocol) {
		this.authProtocol = authProtocol;
	}

	public String getAuthPwd() {
		return authPwd;
	}

	public String getAuthPwd2() {
		if(authPwd ==null|| authPwd.equals("")) {
			return authPwd;
		}else {
			
			return  WccEncryptor.encrypt(authPwd);
		}
	}

	public void setAuthPwd(String authPwd) {
		this.authPwd = authPwd;
	}

	/**
	 * Unlike setReadComm2, stores the decrypted result even when it is empty, with no fallback to
	 * the argument.
	 */
	public void setAuthPwd2(String aPwd) {
		if(aPwd ==null|| aPwd.equals("")) {
			this.authPwd = aPwd;
		}else {
			this.authPwd = WccEncryptor.decrypt(aPwd);
		}
		
	}

	public String getContextEngineId() {
		return contextEngineId;
	}

	public void setContextEngineId(String contextEngineId) {
		this.contextEngineId = contextEngineId;
	}

	public String getEncryptProtocol() {
		return encryptProtocol;
	}

	/**
	 * Maps DES to 50 and AES to 49; null or any other name gives 51, so "aes" also gives 51
	 * because the match is case-sensitive.
	 */
	public int getEncryptProtocolNum() {
		if ("DES".equals(this.encryptProtocol)) {
			return 50;
		} else if ("AES".equals(this.encryptProtocol)) {
			return 49;
		}
		return 51;
	}

	public void setEncryptProtocol(String encryptProtocol) {
		this.encryptProtocol = encryptProtocol;
	}

	public String getEncryptPwd() {
		return encryptPwd;
	}

	/**
	 * Same encrypt-on-read rule as getAuthPwd2, applied to the encryption password.
	 */
	public String getEncryptPwd2() {
		if(encryptPwd ==null|| encryptPwd.equals("")) {
			return encryptPwd;
		}else {
			
			return  WccEncryptor.encrypt(encryptPwd);
		}
	}

	public void setEncryptPwd(String encryptPwd) {
		this.encryptPwd = encryptPwd;
	}

	/**
	 * Decrypts without the empty-result fallback used for the community strings.
	 */
	public void setEncryptPwd2(String ePwd) {
		if(ePwd ==null|| ePwd.equals("")) {
			this.encryptPwd = ePwd;
		}else {
			
			this.encryptPwd = WccEncryptor.decrypt(ePwd);
		}
	}

	public String getSecurityName() {
		return securityName;
	}
	
	

	public void setSecurityName(String securityName) {
		this.securityName = securityName;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * Recomputes and stores the label on every call, e.g. version 3 sets and returns SnmpV3, while
	 * version 2 returns Invalid Version.
	 */
	public String getVersionDesc() {
		if (this.version == 0) {
			this.versionDesc = "SnmpV1";
		} else if (this.version == 1) {
			this.versionDesc = "SnmpV2c";
		} else if (this.version == VALUE_3) {
			this.versionDesc = "SnmpV3";
		} else {
			this.versionDesc = "Invalid Version";
		}
		return versionDesc;
	}

	public void setVersionDesc(String versionDesc) {
		this.versionDesc = versionDesc;
	}

	public String getWriteComm() {
		return writeComm;
	}

	public void setWriteComm(String writeComm) {
		this.writeComm = writeComm;
	}

	public String getWriteComm2() {
		if(writeComm ==null|| writeComm.equals("")) {
			return writeComm;
		}else {
			return  WccEncryptor.encrypt(writeComm);
		}
		
	}

	/**
	 * Mirrors setReadComm2: an empty decryption result falls back to the raw argument.
	 */
	public void setWriteComm2(String wComm) {
		if(wComm ==null|| wComm.equals("")) {
			this.writeComm = wComm;
		}else {
			
			this.writeComm = WccEncryptor.decrypt(wComm);
			if("".equals(this.writeComm)) {
				this.writeComm = wComm;
			}
		}
	}

	public String getVersionStr() {
		return versionStr;
	}

	public void setVersionStr(String versionStr) {
		this.versionStr = versionStr;
	}

	/**
	 * Short label from the same version rules as getVersionDesc, but nothing is stored.
	 */
	public String getSnmpVersion() {
		if (version == 0) {
			return "v1";
		}
		else if(version == 1) {
			return "v2";
		}
		else if(version == VALUE_3) {
			return "v3";
		}
		else {
			return "Invalid Version";
		}
	}

	/**
	 * Mixes the six fields equals compares, treating null strings as 0, so equal objects hash
	 * alike; passwords, write community, protocols, retries, timeout and Protocol fields are left
	 * out.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((contextEngineId == null) ? 0 : contextEngineId.hashCode());
		result = prime * result + ((contextName == null) ? 0 : contextName.hashCode());
		result = prime * result + port;
		result = prime * result + ((readComm == null) ? 0 : readComm.hashCode());
		result = prime * result + ((securityName == null) ? 0 : securityName.hashCode());
		result = prime * result + version;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so an instance of any subclass never equals a SnmpPara.
		if (getClass() != obj.getClass()) {
			return false;
		}
		return overrideEquals(obj);
	}

	/**
	 * Compares context fields, then port, then read community and security name, then version;
	 * each helper treats two nulls as equal.
	 */
	private boolean overrideEquals(Object obj) {
		SnmpPara other = (SnmpPara) obj; 
		if (!overrideEqualsOne(other)) {
			return false;
		}
		if (port != other.port) {
			return false;
		}
		if (!overrideEqualsTwo(other)) {
			return false;
		}
		if (version != other.version) {
			return false;
		}
		return true;
	}

	private boolean overrideEqualsTwo(SnmpPara other) {
		if (readComm == null) {
			if (other.readComm != null) {
				return false;
			}
		} else if (!readComm.equals(other.readComm)) {
			return false;
		}
		if (securityName == null) {
			if (other.securityName != null) {
				return false;
			}
		} else if (!securityName.equals(other.securityName)) {
			return false;
		}
		return true;
	}

	private boolean overrideEqualsOne(SnmpPara other) {
		if (contextEngineId == null) {
			if (other.contextEngineId != null) {
				return false;
			}
		} else if (!contextEngineId.equals(other.contextEngineId)) {
			return false;
		}
		if (contextName == null) {
			if (other.contextName != null) {
				return false;
			}
		} else if (!contextName.equals(other.contextName)) {
			return false;
		}
		return true;
	}

	/**
	 * Narrows the inherited shallow clone to SnmpPara; the cast holds because Object.clone keeps
	 * the runtime class.
	 */
	@Override
	public SnmpPara clone() {

		return (SnmpPara) super.clone();
	}
	
	@Override
	public String toString() {
		// Appends protocol names, context name, port, security name and version after the Protocol
		// text; communities and passwords are not printed.
		return new StringBuilder(super.toString()).append("-->").append("SnmpPara [authProtocol=").append(authProtocol)
				.append(", contextName=").append(contextName).append(", encryptProtocol=").append(encryptProtocol)
				.append(", port=").append(port).append(", securityName=").append(securityName).append(", version=").append(version)
		.append("]").toString();
	}
	
	
}
