package com.huawei.lego.com.north.sdk.service;

import com.huawei.lego.cbb.nms.sdk.model.NmsConfig;
import com.huawei.lego.cbb.nms.sdk.model.SlaveNMSMO;
import com.huawei.lego.com.north.sdk.model.NBIAlarm;
import com.huawei.lego.com.north.sdk.model.NBIFCSwitchsInfo;
import com.huawei.lego.com.north.sdk.model.NBIIPSwitchsInfo;
import com.huawei.lego.com.north.sdk.model.NBINELink;
import com.huawei.lego.com.north.sdk.model.NBIServerInfo;
import com.huawei.lego.com.north.sdk.model.NBIStorageArray;
import com.huawei.lego.com.north.sdk.model.NBIUnifiedStorageInfo;
import com.huawei.lego.com.north.sdk.model.NBIVISInfo;
import com.huawei.lego.com.north.sdk.model.NBIVTLInfo;

import java.util.List;

/**
 * Read-only view of the managed inventory for northbound consumers; each method returns one
 * resource type as a list.
 */
public interface INorthboundInterfaceService {

	/**
	 * get all the array infos
	 * 
	 * @return the array list
	 */
	List<NBIStorageArray> getAllArrayInfos();

	/**
	 * get all the unified storage infos
	 * 
	 * @return the unified storage list
	 */
	List<NBIUnifiedStorageInfo> getAllUnifiedStorageInfos();

	/**
	 * get all vis infos
	 * 
	 * @return the vis list
	 */
	List<NBIVISInfo> getAllVISInfos();

	/**
	 * get all vtl infos
	 * 
	 * @return the vtl list
	 */
	List<NBIVTLInfo> getAllVTLInfos();

	/**
	 * get all servers info
	 * 
	 * @return the servers list
	 */
	List<NBIServerInfo> getAllServersInfo();

	/**
	 * get all ip switchs info
	 * 
	 * @return the ip switch list
	 */
	List<NBIIPSwitchsInfo> getAllIPSwitchInfos();

	/**
	 * get all fc switches info
	 * 
	 * @return the fc switch list
	 */
	List<NBIFCSwitchsInfo> getAllFCSwitchInfos();

	/**
	 * get all link info
	 * 
	 * @return the link info list
	 */
	List<NBINELink> getAllLinkInfos();
	
	/**
	 * Get alarm information
	 * 
	 * @param beginTime begin of the time range
	 * @param endTime end of the time range
	 * @return the alarm list
	 */
	List<NBIAlarm> getAlarms (String beginTime, String endTime);

	/**
	 * get all nms data.
	 * 
	 * @return the list of nms objects
	 */
	List<SlaveNMSMO> getAllNmsTopMO(NmsConfig nmsConfig);

}
