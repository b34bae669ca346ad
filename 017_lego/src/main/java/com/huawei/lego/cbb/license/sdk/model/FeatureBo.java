package com.huawei.lego.cbb.license.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One feature holding its function items and resource items; the string fields default to empty,
 * not null.
 */
public class FeatureBo implements Serializable {

	private static final long serialVersionUID = 5905838318037945142L;

	/**
	 * feaname:特性名称
	 */
	private String feaname = "";

	/**
	 * overTime:过期时间
	 */
	private String overTime = "";

	/**
	 * esn:设备序列号
	 */
	private String esn = "";

	/**
	 * 功能项
	 */
	private List<FunctionItemBo> funclst = new ArrayList<FunctionItemBo>();

	/**
	 * 资源项
	 */
	private List<ResourceItemBo> reslst = new ArrayList<ResourceItemBo>();

	/**
	 * @return feaname的值
	 */
	public String getFeaname() {
		return feaname;
	}

	/**
	 * @param feaname
	 *            值设置给feaname
	 */
	public void setFeaname(String feaname) {
		this.feaname = feaname;
	}

	/**
	 * @return esn的值
	 */
	public String getEsn() {
		return esn;
	}

	/**
	 * @param esn
	 *            值设置给esn
	 */
	public void setEsn(String esn) {
		this.esn = esn;
	}

	/**
	 * @return overTime的值
	 */
	public String getOverTime() {
		return overTime;
	}

	/**
	 * @param overTime
	 *            值设置给overTime
	 */
	public void setOverTime(String overTime) {
		this.overTime = overTime;
	}

	/**
	 * @return funclst的值
	 */
	public List<FunctionItemBo> getFunclst() {
		// The live list is returned, so changes by the caller show up in this object.
		return funclst;
	}

	/**
	 * @param funclst
	 *            值设置给funclst
	 */
	public void setFunclst(List<FunctionItemBo> funclst) {
		// A null passed here makes putFuncItem and the loops in LicenseInfoBo.getFeaItemValue
		// throw.
		this.funclst = funclst;
	}

	/**
	 * @return reslst的值
	 */
	public List<ResourceItemBo> getReslst() {
		return reslst;
	}

	/**
	 * @param reslst
	 *            值设置给reslst
	 */
	public void setReslst(List<ResourceItemBo> reslst) {
		this.reslst = reslst;
	}

	/**
	 * 添加功能项
	 * 
	 * @param fib
	 */
	public void putFuncItem(FunctionItemBo fib) {
		// This appends without a duplicate check, so the same item may appear more than once.
		this.funclst.add(fib);
	}

	/**
	 * 添加资源项
	 * 
	 * @param rib
	 */
	public void putResItem(ResourceItemBo rib) {
		// This appends without a duplicate check; a null list set through setReslst makes this
		// throw.
		this.reslst.add(rib);
	}

}
