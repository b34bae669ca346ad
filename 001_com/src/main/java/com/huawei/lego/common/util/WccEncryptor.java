/*
 * Wraps KmcInstance key-management calls behind a lazily created singleton whose constructor
 * initialises that component from a wcc configuration directory near the install. Every public
 * entry point, static or instance, runs through getInstance() (or is an instance method), so the
 * configuration is loaded before any encrypt, decrypt, HMAC or key call. The static helpers
 * encode, decode and retryDecode go through the private wccEncrypt and wccDecrypt; key export,
 * import, rotation and work-key registration call KmcInstance directly. Most failures are only
 * logged, while encryption, signing and work-key registration raise exceptions.
 */
package com.huawei.lego.common.util;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.kmc.common.AppException;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * WCC密码加密工具类
 */
public class WccEncryptor
{

    /**
     * Singleton instance
     */
    private static WccEncryptor cryp = null;

    private static Log logger = LogFactory.getInstance(WccEncryptor.class);
    
    private WccEncryptor()
    {
        setWccFile();
    }
    
    /**
     * Builds the instance on the first call; later calls return the same object without running
     * the KmcInstance initialisation again.
     */
    public static WccEncryptor getInstance()
    {        
        if (null == cryp)
        {
            cryp = new WccEncryptor();
        }

        return cryp;
    }
    
    /**
     * WCC配置文件初始化
     */
    private static void setWccFile(){
        // The wcc directory is derived from the current path: "/opt/app" gives
        // "/opt/app/Runtime/LegoRuntime/conf/wcc", while a path ending in the bin directory has
        // "bin" cut off and the LegoRuntime part appended directly, without the Runtime level.
        String currPath = InstallConstant.getCurrentPath();

        String conf=File.separator+"LegoRuntime"+File.separator+"conf"+File.separator+"wcc";
        String wccConf=currPath+File.separator+"Runtime"+conf;
        if (currPath.endsWith(File.separator + "bin"))
        {
            wccConf = currPath.substring(0, currPath.length() - "bin".length()) + conf;
        }
        try
        {
            // An initialisation failure is logged and swallowed, so the constructor still
            // completes and getInstance() still returns an instance.
            KmcInstance.initComponent(wccConf, false); 
        }
        catch (Exception e)
        {
            logger.error("Init kmc catch exception:" + e.getMessage(), "");
            e.printStackTrace();
        }
    }
    
    /**
     * 更新加密密钥
     */
    public static void updateSoftCrypt(){
        // Called only for its side effect of initialising the component before the soft instance
        // activates a new key in KmcInstance.kmcDomain; failures are printed, not logged or
        // rethrown.
        getInstance();
        try
        {
            logger.info("Begin to update key", "");
            KmcInstance.getSoftInstance().activeNewKey(KmcInstance.kmcDomain);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 
     *  wcc加密
     * 
     * @param encode 待加密的字串
     * @return String 加密后的字串
     */
    private String wccEncrypt(String encode)
    {
        try
        {
            return KmcInstance.encrypt(encode);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // An encryption failure is raised as a checked failure, so callers never get null
            // instead of ciphertext.
            throw new LegoCheckedException("encrypt error", e);
        }        
    }

    /**
     * 
     *  wcc解密
     * 
     * @param decode 待解密的字串
     * @return String 解密后的字串
     */
    private String wccDecrypt(String decode)
    {
        try
        {
            return KmcInstance.decrypt(decode);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Only AppException is turned into LegoCheckedException; any other exception makes
            // this method return null, which decode() then passes straight to its caller.
            if (e instanceof AppException)
            {
                throw new LegoCheckedException("decrypt error", e);
            }
            return null;
        }        
    }

    /**
     * 导出加密的密钥
     * 
     * @param filePath 导出路径
     * @param pass 索引的密码
     */
    public void exportCipherKey(String filePath, String pass)
    {
        try
        {
            // The password is passed as UTF-8 bytes; a null pass raises NullPointerException
            // inside the try and is only logged, so the caller gets no signal that the export
            // failed.
            KmcInstance.getSoftInstance().exportMkFile(filePath, pass.getBytes(StandardCharsets.UTF_8));
        }
        catch (Exception e)
        {
            logger.error("Export kmc key catch exception:" + e.getMessage(), "");
            e.printStackTrace();
        }
    }
    
    /**
     * 导出全部密钥
     * 
     * @param filePath 导出路径
     * @param pass 索引的密码
     */
    public void exportAllCipherKey(String filePath, String pass)
    {
        try
        {
            KmcInstance.getSoftInstance().exportMkFile(filePath, pass.getBytes(StandardCharsets.UTF_8));
            // 自动推断wcc-hw文件
            String hwPath = filePath.replace("wcc.conf", "wcc-hw.conf");
            KmcInstance.getHwInstance().exportMkFile(hwPath, pass.getBytes(StandardCharsets.UTF_8));
        }
        catch (Exception e)
        {
            logger.error("Export kmc key catch exception:" + e.getMessage(), "");
            e.printStackTrace();
        }
    }

    /**
     * 恢复导入的密钥
     * 
     * @param path 导入密钥的源文件路径
     * @param pass 索引密码
     */
    public void importCipherKey(String path, String pass)
    {
        try
        {
            // Imports into the soft instance only, unlike exportAllCipherKey which also covers the
            // hw instance.
            KmcInstance.getSoftInstance().importMkFile(path, pass.getBytes(StandardCharsets.UTF_8));
        }
        catch (Exception e)
        {
            logger.error("Import kmc key catch exception:" + e.getMessage(), "");
            e.printStackTrace();
        }
    }
    
    /**
     * 创建文件的签名
     * 
     * @param path 文件路径
     */
    public static void signFile(String path)
    {
        // Reads the whole file into memory and writes its HMAC to a sibling file, e.g. "a/b.jar"
        // produces "a/b.jar.sign"; any failure, including a missing file, becomes a PatchException
        // that does not carry the cause.
        getInstance();
        try
        {
            Path file = Paths.get(path);
            byte[] digestBytes = Files.readAllBytes(file);
            String cipherBuf = KmcInstance.hmac(digestBytes);
            String signFile = path + ".sign";
            FileUtil.writeFile(signFile, cipherBuf);
        }
        catch (Exception e)
        {
            logger.error("signFile failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("signFile failed.");
        }
    }
    
    /**
     * 兼容旧的加密方式，当第一次按照旧的方式解密失败，就用WCC解密用户的输入
     *
     * @param contnet 待解密的字串
     * @return 解密后的字串
     */
    public static String retryDecode(String contnet)
    {
        // 先用旧的方式解码，如果结果是空串就尝试WCC解码
        String ret = AESEncryptor.decode(contnet);
        // A non-empty legacy result is returned as is; on the fallback path an exception is logged
        // and turned into "", while a null from wccDecrypt is passed through.
        if ("".equals(ret))
        {
            logger.info("use wcc decrypt data.", "");
            try
            {
                ret = getInstance().wccDecrypt(contnet);
            }
            catch (Exception e)
            {
                logger.info("retry decode failed: " + ExceptionUtil.getErrorMessage(e), "");
                ret = "";
            }
        }
        return ret;
    }
    
    /**
     * Decode to String.
     *
     * @param decode Wait for the data to decode.
     * @return String 数据原文
     */
    public static String decode(String decode)
    {
        // May return null when decryption fails with an exception other than AppException.
        return getInstance().wccDecrypt(decode);
    }
    
    /**
     * 
     *  wcc加密
     * 
     * @param encode 待加密的字串
     * @return String 加密后的字串
     */
    public static String encode(String encode)
    {
        // Throws LegoCheckedException instead of returning null when encryption fails.
        return getInstance().wccEncrypt(encode);
    }
    
    /**
     * 更新密钥
     */
    public static void updateCrypt()
    {
        getInstance();
        try
        {
            logger.info("Begin to update key", "");
            // Unlike updateSoftCrypt, this rotates the key through KmcInstance.getInstance()
            // rather than the soft instance, and logs failures as errors.
            KmcInstance.getInstance().activeNewKey(KmcInstance.kmcDomain);
        }
        catch (Exception e)
        {
            logger.error("Update kmc key failed: " + ExceptionUtil.getErrorMessage(e), "");
            e.printStackTrace();
        }
    }
    
    /**
     * 创建密钥
     * 
     * @param newKey 创建新密钥
     */
    public void generateWorkKey(String newKey)
    {
        try
        {
            // A registration failure is logged with its message and rethrown as a PatchException
            // without the original cause.
            KmcInstance.registerKey(newKey);
        }
        catch (Exception e)
        {
            logger.error("Import key failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("Import key failed.");
        }
    }
    
}
