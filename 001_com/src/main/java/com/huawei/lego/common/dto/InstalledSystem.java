package com.huawei.lego.common.dto;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.PlatformBundles;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.lego.common.install.NetWorkPanel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Snapshot of an installed system: database settings, network panel, install path and the
 * installed product and platform bundles.
 */
public class InstalledSystem {

	/**
	 * Fields start non-null, so getters never return null unless a setter is passed null.
	 */
	private DataBaseInfo dbInfor = new DataBaseInfo();

	private NetWorkPanel netWorkPanel = new NetWorkPanel();

	private String installpath = "";

	/**
	 * LinkedHashMap keeps bundles in insertion order, so iteration follows the order the bundles
	 * were added.
	 */
	private Map<String, ProductBundles> pdMap = new LinkedHashMap<String, ProductBundles>();

	private Map<String, PlatformBundles> ptMap = new LinkedHashMap<String, PlatformBundles>();

	/**
	 * Constructor
	 */
	public InstalledSystem() {

	}

	/**
	 * getter method
	 * 
	 * @see #dbInfor
	 * @return the dbInfor
	 */

	public DataBaseInfo getDbInfor() {
		return dbInfor;
	}

	/**
	 * getter method
	 * 
	 * @see #installpath
	 * @return the installpath
	 */

	public String getInstallpath() {
		return installpath;
	}

	/**
	 * getter method
	 * 
	 * @see #netWorkPanel
	 * @return the netWorkPanel
	 */

	public NetWorkPanel getNetWorkPanel() {
		return netWorkPanel;
	}

	/**
	 * setter method
	 * 
	 * @see #netWorkPanel
	 * @param netWorkPanel
	 *            the netWorkPanel to set
	 */

	public void setNetWorkPanel(NetWorkPanel netWorkPanel) {
		this.netWorkPanel = netWorkPanel;
	}

	/**
	 * getter method
	 * 
	 * @see #pdMap
	 * @return the pdMap
	 */

	public Map<String, ProductBundles> getPdMap() {
		// The live map is returned, so callers that change it change this object.
		return pdMap;
	}

	/**
	 * getter method
	 * 
	 * @see #ptMap
	 * @return the ptMap
	 */

	public Map<String, PlatformBundles> getPtMap() {
		return ptMap;
	}

	/**
	 * setter method
	 * 
	 * @see #dbInfor
	 * @param dbInfor
	 *            the dbInfor to set
	 */

	public void setDbInfor(DataBaseInfo dbInfor) {
		this.dbInfor = dbInfor;
	}

	/**
	 * setter method
	 * 
	 * @see #installpath
	 * @param installpath
	 *            the installpath to set
	 */

	public void setInstallpath(String installpath) {
		this.installpath = installpath;
	}

	/**
	 * setter method
	 * 
	 * @see #pdMap
	 * @param pdMap
	 *            the pdMap to set
	 */

	public void setPdMap(Map<String, ProductBundles> pdMap) {
		// The map is stored as given, not copied; a null here makes later lookups on it throw.
		this.pdMap = pdMap;
	}

	/**
	 * setter method
	 * 
	 * @see #ptMap
	 * @param ptMap
	 *            the ptMap to set
	 */

	public void setPtMap(Map<String, PlatformBundles> ptMap) {
		this.ptMap = ptMap;
	}

}
