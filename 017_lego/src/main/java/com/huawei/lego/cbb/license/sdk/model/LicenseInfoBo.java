/*
 * Serializable description of one uploaded license: identity fields, the raw file bytes, product
 * data, upload and deadline times and a list of FeatureBo entries. getFeaItemValue walks that list
 * to read one function or resource item as an integer. Strings start empty, numbers at 0 and the
 * feature list empty, so getters return non-null until a setter stores null; file is the exception
 * and starts null.
 */
package com.huawei.lego.cbb.license.sdk.model;

import com.huawei.lego.core.sdk.util.NumberUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * License信息
 *
 *
 */
public class LicenseInfoBo implements Serializable {

	private static final long serialVersionUID = -5747550218682115583L;

	/**
	 * softId:软件id
	 */
	private String softId = "";

	/**
	 * featureAtt:特征值(含特征数量)
	 */
	private String featureAtt = "";

	/**
	 * file:license文件数据，二进制
	 */
	private byte[] file = null;

	/**
	 * id:id（等于0时不存在，大于0时存在）
	 */
	private Long id = 0L;

	/**
	 * inUse:是否正在使用
	 */
	private Boolean inUse = false;

	/**
	 * 内部的LICENSE列表
	 */
	private List<FeatureBo> feaBolst = new ArrayList<>();

	private String productESN = "";
	private String productName = "";
	private String productVers = "";

	/**
	 * uploadTime:上传时间
	 */
	private Long uploadTime = 0L;

	/**
	 * deadlineTime:过期时间
	 */
	private Long deadlineTime = 0L;

	/**
	 * @return softId的值
	 */
	public String getSoftId() {
		return softId;
	}

	/**
	 * @param softId
	 *            值设置给softId
	 */
	public void setSoftId(String softId) {
		this.softId = softId;
	}

	/**
	 * @return deadlineTime的值
	 */
	public Long getDeadlineTime() {
		return deadlineTime;
	}

	/**
	 * @param deadlineTime
	 *            值设置给deadlineTime
	 */
	public void setDeadlineTime(Long deadlineTime) {
		this.deadlineTime = deadlineTime;
	}

	/**
	 * @return feaBolst的值
	 */
	public List<FeatureBo> getFeaBolst() {
		return feaBolst;
	}

	/**
	 * @param feaBolst
	 *            值设置给feaBolst
	 */
	public void setFeaBolst(List<FeatureBo> feaBolst) {
		this.feaBolst = feaBolst;
	}

	/**
	 * @return featureAtt的值
	 */
	public String getFeatureAtt() {
		return featureAtt;
	}

	/**
	 * @return file的值
	 */
	public byte[] getFile() {
		// Returns the stored array itself, so a caller changing its bytes changes this object's
		// file too; null until setFile is called.
		return file;
	}

	/**
	 * @return id的值
	 */
	public Long getId() {
		return id;
	}

	public Boolean getInUse() {
		return inUse;
	}

	public String getProductESN() {
		return productESN;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductVers() {
		return productVers;
	}

	public Long getUploadTime() {
		return uploadTime;
	}

	public void setFeatureAtt(String featureAtt) {
		this.featureAtt = featureAtt;
	}

	public void setFile(byte[] file) {
		this.file = file;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInUse(Boolean inUse) {
		this.inUse = inUse;
	}

	public void setProductESN(String productESN) {
		this.productESN = productESN;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductVers(String productVers) {
		this.productVers = productVers;
	}

	public void setUploadTime(Long uploadTime) {
		this.uploadTime = uploadTime;
	}

	/**
	 * Both names must be non-null because equals is called on them. Within each feature, function
	 * items are checked before resource items and the first match wins; funcName is compared with
	 * functionItemName or with itemName. Example: a feature F holding resource item (F, users,
	 * "50") and no function items gives getFeaItemValue("F", "users") as the converted 50.
	 */
	public int getFeaItemValue(String feaName, String funcName) {
		for (FeatureBo fb : this.getFeaBolst()) {
			for (FunctionItemBo fib : fb.getFunclst()) {
				if (feaName.equals(fib.getFeatureName())
						&& funcName.equals(fib.getFunctionItemName())) {
					return NumberUtil.convertToInteger(fib.getValue());
				}
			}
			for (ResourceItemBo rib : fb.getReslst()) {
				if (feaName.equals(rib.getFeatureName())
						&& funcName.equals(rib.getItemName())) {
					return NumberUtil.convertToInteger(rib.getItemValue());
				}
			}
		}
		// -1 marks no match in any feature, including when the feature list is empty.
		return -1;
	}
}
