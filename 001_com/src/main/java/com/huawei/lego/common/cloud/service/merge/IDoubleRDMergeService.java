package com.huawei.lego.common.cloud.service.merge;

import java.io.File;

/**
 * 数据sql文件迁移
 *
 */
public interface IDoubleRDMergeService {

    /**
     * merge
     * @param file file
     * @throws Exception Exception
     */
    void merge(File file) throws Exception;

}
