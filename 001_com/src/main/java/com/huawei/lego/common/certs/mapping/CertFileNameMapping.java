package com.huawei.lego.common.certs.mapping;

/**
 * 根据原证书文件名，映射事务中证书文件的名称或路径
 */
public interface CertFileNameMapping {
    /**
     * 根据原证书文件名，映射事务中证书文件的名称或路径
     * @param file 原证书文件名
     * @return 映射后的证书文件路径或文件名
     */
    String mapping(String file);
}
