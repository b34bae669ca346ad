package com.huawei.ism.drm.application.sdk.service;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObjectStorageInfo;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;

import java.util.Map;
import java.util.Set;

/**
 * 应用检索
 */
public interface IApplicationRetrieveProxy {

    /**
     * @return ProtectObject
     */
    ProtectObject queryDatabaseDetail(NeMgrProtocolExtend extend, ProtectObject protectObject);

    /**
     * @param query 入参
     * @return 返回adpatedlun的protectObjectStorageInfoSet
     */
    Set<ProtectObjectStorageInfo> queryFilesystemAdpatedLUN(NeMgrProtocolExtend extend, Map<String, String> query);

    /**
     * @param protectObject 测试连通性
     * @param extend        extend
     */
    void testDatabaseConnection(NeMgrProtocolExtend extend, ProtectObject protectObject);

    /**
     * @param extend        extend
     * @param protectObject 数据库冻结
     */
    void freezeDB(NeMgrProtocolExtend extend, ProtectObject protectObject);

    /**
     * @param extend        extend
     * @param protectObject 数据库解冻
     */
    void thrawDB(NeMgrProtocolExtend extend, ProtectObject protectObject);

    /**
     * @param extend        extend
     * @param protectObject 启动
     */
    void startDatabase(NeMgrProtocolExtend extend, ProtectObject protectObject);

    /**
     * @param extend        extend
     * @param protectObject 停止
     */
    void stopDatabase(NeMgrProtocolExtend extend, ProtectObject protectObject);

    /**
     * @param extend        extend
     * @param protectObject 文件系统冻结
     */
    void freezeFileSystem(NeMgrProtocolExtend extend, ProtectObject protectObject);

    /**
     * @param extend    extend
     * @param protectObject 文件系统挂载
     */
    BatchOperationResult mountFileSystem(NeMgrProtocolExtend extend, ProtectObject protectObject);

    /**
     * @param extend extend
     * @param protectObject 文件系统卸载
     */
    BatchOperationResult unMountFileSystem(NeMgrProtocolExtend extend, ProtectObject protectObject);
}
