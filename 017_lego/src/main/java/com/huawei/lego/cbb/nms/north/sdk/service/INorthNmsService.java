package com.huawei.lego.cbb.nms.north.sdk.service;

import com.huawei.lego.cbb.nms.north.sdk.model.NorthNmsInfo;
import com.huawei.lego.com.south.sdk.model.SnmpV3Param;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;

import java.util.List;

public interface INorthNmsService {

    /**
     * 获取北向网管信息
     * 
     * @param ocConditionJsonStr
     *            条件
     * @param isPage
     *            是否翻页
     * @return List<NorthNmsInfo>
     */
    public List<NorthNmsInfo> getNorthNms(String ocConditionJsonStr, boolean isPage);

    /**
     * 获取北向网管信息
     * @param id
     *            ID
     * @return NorthNmsInfo
     */
    public NorthNmsInfo getNorthNms(long id);

    /**
     * 新增北向网管信息
     * 
     * @param northNmsInfo
     *            要新增的NorthNmsInfo
     * @return 是否新增成功
     */
    public boolean addNorthNms(NorthNmsInfo northNmsInfo);

    /**
     * 删除北向网管信息
     * 
     * @param list
     *            要删除的NorthNmsInfo需要的参数，不是对象是list
     * @return BatchOperationResult
     */
    public BatchOperationResult deleteNorthNms(List<BatchOperation> list);

    /**
     * 修改北向网管信息
     * 
     * @param northNmsInfo
     *            要修改的NorthNmsInfo
     * @return 是否修改成功
     */
    public boolean modifyNorthNms(NorthNmsInfo northNmsInfo);

    /**
     * 获取Trap配置
     * 
     * @param index
     *            索引
     * @return SnmpV3Param
     */
    public SnmpV3Param getTrapConf(final int index);

    /**
     * 保存Trap配置
     * 
     * @param snmpV3Param
     *            配置参数
     */
    public void saveTrapConf(final SnmpV3Param snmpV3Param);

    /**
     * encrypt and decrypt take the text to transform, although the parameter is named key.
     */
    public String encrypt(String key);

    public String decrypt(String key);

}
