/*
 * Holds the settings used to manage a storage device: its owning id, network IP, user name,
 * password, a free-form parameter string and a flag marking whether the auth info must be reset.
 * extendParams carries application-host login values. Per-node keys prefixed with an id and "_"
 * take precedence over the shared cluster-wide keys. Serialization is hand-written through
 * Externalizable, so writeExternal and readExternal must keep the same field order. The implicit
 * public no-arg constructor is what Externalizable needs to rebuild an instance.
 */
package com.huawei.ism.base.sdk.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 管理协议扩展类
 * 
 */
public class NeMgrProtocolExtend implements Externalizable,HSObject {
	private static final long serialVersionUID = 4827521063890213857L;

	/**
	 * 归属存储设备的ID
	 */
	private Long moId;
	
	/**
	 * 设备IP
	 */
	private String networkIpAddress;
	
	/**
	 * 网络用户名
	 */
	private String networkUserName;
	
	/**
	 * 网络密码
	 */
	private String networkPassword;
	
	/**
	 * 其它参数
	 */
	private String otherParam;
	
	/**
	 * 是否需要重新设置认证信息
	 */
	private boolean modifyAuthInfo = false;
	
	//应用主机登录相关信息，键为 checkingWay、appUser、appPass，或带 "<uuid>_" 前缀的同名键
	private Map<String, String> extendParams = new HashMap<String, String>();
	
	/**
	 * When the checking way for this id is "os", an empty string is returned regardless of stored
	 * values. Otherwise "<moId>_appUser" wins over "appUser". For example, with moId "7" and map
	 * {"7_appUser":"a","appUser":"b"} the result is "a". With only {"appUser":"b"} it is "b", and
	 * with neither it is "". The String parameter shadows the Long field, and a null argument
	 * builds the key "null_appUser".
	 */
	public String getAppUser(String moId) {
		if ("os".equals(getCheckingWay(moId))) {
			return "";
		}
		if (extendParams.containsKey(moId+"_appUser")) {
			// key=moId+_appUser, 单节点
			return extendParams.get(moId+"_appUser");
		} else if (extendParams.containsKey("appUser")) {
			// key=appUser, 集群
			return extendParams.get("appUser");
		} else {
			return "";
		}
	}

	/**
	 * Same lookup order and "os" short-circuit as getAppUser, applied to the appPass keys.
	 */
	public String getAppPass(String moId) {
		if ("os".equals(getCheckingWay(moId))) {
			return "";
		}
		if (extendParams.containsKey(moId+"_appPass")) {
			// key=moId+_appPass, 单节点
			return extendParams.get(moId+"_appPass");
		} else if (extendParams.containsKey("appPass")) {
			// key=appPass, 集群
			return extendParams.get("appPass");
		} else {
			return "";
		}
	}

	/**
	 * Looks up "<moId>_checkingWay" first, then the shared "checkingWay". It returns "" when
	 * neither key exists, so callers comparing to "os" never see null from a missing key.
	 */
	public String getCheckingWay(String moId) {
		if (extendParams.containsKey(moId+"_checkingWay")) {
			// key=moId+_checkingWay, 单节点
			return extendParams.get(moId+"_checkingWay");
		} else if (extendParams.containsKey("checkingWay")) {
			// key=checkingWay, 集群
			return extendParams.get("checkingWay");
		} else {
			return "";
		}
	}

	/**
	 * Returns the live map, so changes made through it alter this object and what writeExternal
	 * later writes.
	 */
	public Map<String, String> getExtendParams() {
		return extendParams;
	}

	public void setExtendParams(Map<String, String> extendParams) {
		this.extendParams = extendParams;
	}

	public void setMoId(Long moId) {
		this.moId = moId;
	}

	public Long getMoId() {
		return moId;
	}

	public void setNetworkIpAddress(String networkIpAddress) {
		this.networkIpAddress = networkIpAddress;
	}

	public String getNetworkIpAddress() {
		return networkIpAddress;
	}

	public void setNetworkUserName(String networkUserName) {
		this.networkUserName = networkUserName;
	}

	public String getNetworkUserName() {
		return networkUserName;
	}

	public void setNetworkPassword(String networkPassword) {
		this.networkPassword = networkPassword;
	}

	public String getNetworkPassword() {
		return networkPassword;
	}

	public void setOtherParam(String otherParam) {
		this.otherParam = otherParam;
	}

	public String getOtherParam() {
		return otherParam;
	}

	/**
	 * Reads exactly in write order: moId, IP, password, user name, otherParam, the flag, then the
	 * map. Reordering either method without the other would cast values into the wrong fields.
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		this.moId = (Long)in.readObject();
		this.networkIpAddress = (String)in.readObject();
		this.networkPassword = (String)in.readObject();
		this.networkUserName = (String)in.readObject();
		this.otherParam = (String)in.readObject();
		
		// writeExternal autoboxes the boolean flag, so it comes back as a Boolean and is unboxed
		// here.
		this.modifyAuthInfo = (Boolean)in.readObject();
		this.extendParams = (Map<String, String>)in.readObject();
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		// A null stream returns without writing anything.
		if(null==out) return;
		out.writeObject(moId);
		out.writeObject(networkIpAddress);
		out.writeObject(networkPassword);
		out.writeObject(networkUserName);
		out.writeObject(otherParam);
		out.writeObject(modifyAuthInfo);
		// A map object is always written last, so readExternal's cast to Map succeeds. A null map,
		// or one that is not Serializable, is replaced by an empty HashMap, and its entries are
		// not carried over.
		if(null!= extendParams)
		{
			if(extendParams instanceof Serializable)
			{
				Serializable serializableObj = (Serializable)extendParams;
				out.writeObject(serializableObj);
			}
			else
			{
				out.writeObject(new HashMap<String, String>());
			}
		}
		else
		{
			out.writeObject(new HashMap<String, String>());
		}
	}

	public boolean isModifyAuthInfo() {
		return modifyAuthInfo;
	}

	public void setModifyAuthInfo(boolean modifyAuthInfo) {
		this.modifyAuthInfo = modifyAuthInfo;
	}
	
	
}
