package com.huawei.lego.comm.security;

import com.huawei.lego.core.sdk.base.structure.IService;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * SSL 证书管理服务接口
 */
public interface ITrustManagerService extends IService
{
    /**
     * 证书信任黑名单名称
     */
    String CRL_FILE = "bcm.crl";
    
	/**
	 * 根据证书信任黑名单创建证书信任管理器
	 * 
	 * @param crl 证书信任黑名单
	 * @return 证书信任管理器
	 */
	long createTrustManager(String crl);
	
	/**
	 * getAcceptedIssuers
	 * 
	 * @param ptr 证书信任管理器
	 * @return X509Certificate[]
	 */
	X509Certificate[] getAcceptedIssuers(long ptr);
	
	/**
	 * checkServerTrusted
	 * 
	 * @param ptr 证书信任管理器
	 * @param x509Certificates 证书
	 * @param authType 认证类型
	 * @throws CertificateException 证书异常
	 */
	void checkServerTrusted(long ptr, X509Certificate[] x509Certificates, String authType)
	    throws CertificateException;
}
