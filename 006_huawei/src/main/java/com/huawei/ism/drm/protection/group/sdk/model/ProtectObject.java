/*
 * Models one protected resource inside a protection group. It holds the resource's type, status
 * and recovery status, its provider, a free-form property map and the set of storage resources it
 * uses. The storage set and the storageMetadata string are two forms of the same data:
 * getStorageMetadata rebuilds the string from the set, and setStorageMetadata parses a JSON array
 * back into the set and links each entry to this object. toJSONString and toProtectObject form a
 * round trip in which property values travel as Base64 of their UTF-8 bytes. Each storage entry
 * keeps a back-reference to its owner, which clone and the setters refresh.
 */
package com.huawei.ism.drm.protection.group.sdk.model;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.common.sdk.model.DRMObject;
import com.huawei.ism.drm.util.Base64;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**对单个资源进行DRM保护
 */
public class ProtectObject extends DRMObject implements Cloneable, PropertyAccessor{

	private static final long serialVersionUID = 4872370523734845345L;

	private static Log logger = LogFactory
			.getInstance(ProtectObject.class);

	/**
	 * Mirror of the parent's uuid; setUuid and setPoId write both so the two stay equal.
	 */
	private String poId;

	private String moUuid;

	private int poType;

	private int poStatus;

	private int poRecoveryStatus;
	private String providerSN;
	private String providerName;

	private Map<String, String> props;

	/**
	 * Owning group; toJSONString leaves it out, and clone shares it rather than copying it.
	 */
	private ProtectGroup protectGroup;

	private ManagedObject protectMo;

	/**
	 * Entries are deduplicated by ProtectObjectStorageInfo.equals, so adding an entry equal to one
	 * already present keeps the old one.
	 */
	private Set<ProtectObjectStorageInfo> usedStorageResourceSet = new HashSet<ProtectObjectStorageInfo>();

	/**
	 * Cache of the set's JSON form; getStorageMetadata recomputes it on every call, so the set is
	 * what counts, not this field.
	 */
	private String storageMetadata;

	@Override
	public void setUuid(String uuid) {
		this.poId = uuid;
		super.setUuid(uuid);
	}

	private String getPoId() {
		return poId;
	}

	private void setPoId(String poId) {
		this.poId = poId;
		super.setUuid(poId);
	}

	@Override
	public String getName() {
		// Prefers the managed object's name when it is present and non-empty, otherwise falls back
		// to the name held by the parent.
		if (null != protectMo && null != protectMo.getName() && !protectMo.getName().isEmpty()) {
			return protectMo.getName();
		}
		return super.getName();
	}

	public int getPoType() {
		return poType;
	}

	public void setPoType(int poType) {
		this.poType = poType;
	}

	public int getPoStatus() {
		return poStatus;
	}

	public void setPoStatus(int poStatus) {
		this.poStatus = poStatus;
	}

	public void setPoRecoveryStatus(int poRecoveryStatus) {
		this.poRecoveryStatus = poRecoveryStatus;
	}

	public int getPoRecoveryStatus() {
		return poRecoveryStatus;
	}

	public ProtectGroup getProtectGroup() {
		return protectGroup;
	}

	public void setProtectGroup(ProtectGroup protectGroup) {
		this.protectGroup = protectGroup;
	}

	//资源MOUUID
	public String getMoUuid() {
		return moUuid;
	}

	public void setMoUuid(String moUuid) {
		this.moUuid = moUuid;
	}

	@Override
	public Map<String, String> getProps() {
		// Creates the map lazily, so this getter never returns null, even after setProps(null).
		if (null == props) {
			props = new HashMap<String, String>();
		}
		return props;
	}

	public void setProps(Map<String, String> props) {
		this.props = props;
	}

	public ManagedObject getProtectMo() {
		return protectMo;
	}

	public void setProtectMo(ManagedObject protectMo) {
		this.protectMo = protectMo;
	}

	public String getProviderSN() {
		return providerSN;
	}

	public void setProviderSN(String providerSN) {
		this.providerSN = providerSN;
	}

	public Set<ProtectObjectStorageInfo> getUsedStorageResourceSet() {
		return usedStorageResourceSet;
	}

	public void setUsedStorageResourceSet(
			Set<ProtectObjectStorageInfo> usedStorageResourceSet) {
		this.usedStorageResourceSet = usedStorageResourceSet;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

    public String getStorageMetadata() {
        // Builds one JSON object per entry through toJSONObject; a null or empty set yields null
        // rather than "[]".
        if (null != usedStorageResourceSet && !usedStorageResourceSet.isEmpty()) {
        	JSONArray array = new JSONArray();
        	for (ProtectObjectStorageInfo info : usedStorageResourceSet) {
        		array.add(info.toJSONObject());
        	}
        	this.storageMetadata = array.toString();
        } else {
        	this.storageMetadata = null;
        }
        return storageMetadata;
    }

    public void setStorageMetadata(String storageMetadata) {
        this.storageMetadata = storageMetadata;
        // A null or empty string leaves the current set untouched, so this setter alone cannot
        // empty it; clearUsedStorageResource does that.
        if (!VerifyUtil.isEmpty(storageMetadata)) {
        	JSONArray array = JSONArray.fromObject(storageMetadata);
        	List<ProtectObjectStorageInfo> collection = JSONArray.toCollection(array, ProtectObjectStorageInfo.class);
        	for (ProtectObjectStorageInfo storageInfo : collection) {
        		// Each parsed entry is pointed at this object, because the JSON form carries no
        		// owner reference.
        		storageInfo.setProtectObject(this);
        	}
            // Replaces the set wholesale; parsed entries that are equal under
            // ProtectObjectStorageInfo.equals collapse to one.
            this.usedStorageResourceSet = new HashSet<ProtectObjectStorageInfo>(collection);
        }
    }

	@Override
	public int hashCode() {
		// Uses no field, because equals can match objects with different moUuids by the parent's
		// uuid or with different uuids by moUuid.
		return 31;
	}

	@Override
	public boolean equals(Object obj) {
		// Matches first on the parent's equality, then on class and moUuid, so two objects of this
		// class that both have a null moUuid also count as equal.
		if (super.equals(obj)) {
			return true;
		}
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ProtectObject other = (ProtectObject) obj;
		if (moUuid == null) {
			if (other.moUuid != null)
				return false;
		} else if (!moUuid.equals(other.moUuid))
			return false;
		return true;
	}

	public void addHostStorageResourceInfo(
			ProtectObjectStorageInfo o) {
		// A null argument is ignored; the owner link is set even when an equal entry already sits
		// in the set and the add changes nothing.
		if (null != o) {
			this.getUsedStorageResourceSet().add(o);
			o.setProtectObject(this);
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies fields shallowly, so the props map and the storage set are shared
		// until they are replaced below, and protectGroup and protectMo stay shared.
		ProtectObject result = (ProtectObject) super.clone();
		Map<String, String> newMap = new HashMap<String, String>();
		// getProps turns a missing map into an empty one, so the clone always gets a non-null
		// copy.
		newMap.putAll(this.getProps());
		result.setProps(newMap);

		Set<ProtectObjectStorageInfo> protectObjectStorageInfoList = new HashSet<ProtectObjectStorageInfo>();
		// This still walks the source's set, which result shares at this point; each entry is
		// cloned and re-pointed at the clone so that no copied entry refers back to the source.
		for (ProtectObjectStorageInfo info : result.getUsedStorageResourceSet()) {
			ProtectObjectStorageInfo cloneProtectObjectStorageInfo = (ProtectObjectStorageInfo) info.clone();
			cloneProtectObjectStorageInfo.setProtectObject(result);
			protectObjectStorageInfoList.add(cloneProtectObjectStorageInfo);
		}
		result.setUsedStorageResourceSet(protectObjectStorageInfoList);
		return result;
	}

	/**
	 * 转换成JSONString.
	 *
	 * @return String
	 */
	public String toJSONString() {
        // The owning group and the storage set are left out, and props are written separately
        // below in encoded form.
        Set<String> ignoreSet = new HashSet<String>();
        ignoreSet.add("protectGroup");
        ignoreSet.add("props");
        ignoreSet.add("usedStorageResourceSet");

		JSONObject jsonObject = JSONObject.fromObject(this, ignoreSet);
		JSONObject propsObject = new JSONObject();
		if (!VerifyUtil.isEmpty(this.props)) {
			for (Map.Entry<String, String> entry : this.props.entrySet()) {
				try {
					if (null != entry.getValue()) {
						// Values are stored as Base64 of their UTF-8 bytes, so "ab" becomes
						// "YWI="; entries with null values are dropped and come back absent after
						// toProtectObject.
						propsObject.put(entry.getKey(), Base64.byteArrayToBase64(entry.getValue().getBytes("UTF-8")));
					}
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
				}
			}
		}
		// Written even when there are no props, which gives an empty object.
		jsonObject.put("props", propsObject);
		return jsonObject.toString();
	}

	/**
	 * 转换成ProtectObject对象.
	 * @param jsonObject
	 * @return ProtectObject
	 */
	public static ProtectObject toProtectObject(JSONObject jsonObject) {
		// Null or empty input yields null rather than an empty object.
		if (null == jsonObject || jsonObject.isEmpty()) {
			return null;
		}
        String  storageMetaDataJson = jsonObject.getString("storageMetadata");
        // This removes the key from the caller's own JSONObject, so the argument is changed by
        // this call; the saved string is then applied through setStorageMetadata, which rebuilds
        // the linked storage entries.
        jsonObject.remove("storageMetadata");
		ProtectObject result = (ProtectObject) JSONObject.toBean(jsonObject, ProtectObject.class);
		if (!VerifyUtil.isEmpty(storageMetaDataJson)) {
			result.setStorageMetadata(storageMetaDataJson);
		}
		// Decodes each prop value in place, reversing the Base64-of-UTF-8 encoding that
		// toJSONString applies.
		for (Map.Entry<String, String> entry : result.getProps().entrySet()) {
			try {
				result.getProps().put(entry.getKey(), new String(Base64.base64ToByteArray(entry.getValue()), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
			}
		}
		return result;
	}


	public void clearUsedStorageResource() {
		// setStorageMetadata(null) only nulls the cached string and leaves the set alone, so the
		// set is then emptied in place; anyone holding a reference to it sees it emptied too.
		this.setStorageMetadata(null);
		if (!VerifyUtil.isEmpty(this.usedStorageResourceSet)) {
			this.usedStorageResourceSet.clear();
		}
	}

}
