/*
 * Checks that files are unaltered by comparing each file's bytes with an HMAC text stored beside
 * it, in a file named like the target plus ".sign". At class load the static block initializes
 * KmcInstance from a wcc configuration directory and only then creates the single instance, so
 * initialization has been attempted before any check. Each verify overload ends in verify(File),
 * which reads the sign text, then the whole target, and passes both to KmcInstance.hmacVerify. A
 * mismatch, a missing file or an I/O error all reach the caller as a SignatureException.
 */
package com.huawei.lego.common.util;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.SignatureException;

/**
 * Verifies the integrity of files against their ".sign" files.
 *  
 * <p>
 * <H3>How to use it</H3>
 * <ul>
 * <li>method: SignVerifier.getInstance().verify </li>
 * </ul>
 */
public class SignVerifier
{
    /**
     * Appended to the full file name, so a.zip is checked against a.zip.sign in the same
     * directory.
     */
    public static final String SIGNFILE_POSTFIX = ".sign";
    
    /**
     * Upper bound on characters taken from a sign file; readEncryptedSign makes a single read of
     * at most this many.
     */
    private static final int BUFFSIZE = 500;
    
    private static final Log logger = LogFactory.getInstance(SignVerifier.class);
    
    private static SignVerifier instance;
    
    /**
     * A failure to initialize the key component is only printed, so class loading and getInstance
     * still succeed.
     */
    static
    {
        setWccFile();
        instance = new SignVerifier(); 
    }
    
    private SignVerifier()
    {
        //nothing to do
    }
    
    public static SignVerifier getInstance()
    {
        return instance;
    }
    
    public void verify(String fileName) throws SignatureException
    {
        File file = new File(fileName);
        verify(file);
    }
    
    /**
     * Checks files in order and stops at the first failure, because the exception leaves the loop;
     * an empty argument list checks nothing.
     */
    public void verify(String... fileNames) throws SignatureException
    {
        for (String fileName : fileNames)
        {
            File file = new File(fileName);
            
            verify(file);
        }
    }
    
    /**
     * Verify the integrity of file.
     *  
     * @param file 
     * @throws java.security.SignatureException 
     */
    public void verify(File file)
        throws SignatureException
    {
        if (null != file && file.exists())
        {
            String path = file.getParent();
            // For a bare name getParent() is null, and the two-argument File constructor then
            // resolves the sign file from the name alone, relative to the working directory.
            File saltFile = new File(path, file.getName() + SIGNFILE_POSTFIX);
            FileInputStream input = null;
            try
            {
                // The sign file is read before the target is opened, so a missing or unreadable
                // sign file fails first.
                String saltEncrypted = readEncryptedSign(saltFile);
                
                input = new FileInputStream(file.getCanonicalPath());
                // Reads the whole file in one call, sized by available(). The HMAC is checked over
                // the raw bytes.
                byte[] bytes = new byte[input.available()];
                input.read(bytes);
                
                boolean isIntegrated = KmcInstance.hmacVerify(bytes, saltEncrypted);
                
                if (!isIntegrated)
                {
                    // Thrown inside the try, so the catch below logs this mismatch too and
                    // replaces it with the generic failure.
                    throw new SignatureException("Verify failed.");
                }
            }
            catch (Exception e)
            {
                logger.error("Verify file [" + file.getName() + "], failed: " + ExceptionUtil.getErrorMessage(e),
                    "0x000252000FB50012");
                // Every failure reaches the caller with the same message; the cause appears only
                // in the log.
                throw new SignatureException("Verify file failed.");
            }
            finally
            {
                // Runs on success and on failure; close errors are logged, not thrown, so they
                // cannot replace the verification result.
                closeStream(input);
            }
        }
        else
        {
            throw new SignatureException("Verify fail, file is not exists: " + file.getName());
        }
    }
    
    private void closeStream(FileInputStream input)
    {
        if (null != input)
        {
            try
            {
                input.close();
            }
            catch (IOException e)
            {
                logger.error("close inputstream failed, ", e, "0x000252000FB50012");
            }
        }
    }
    
    private String readEncryptedSign(File file)
        throws IOException, SignatureException
    {
        FileInputStream fileInputStream = null;
        InputStreamReader inputReader = null;
        BufferedReader bufferedReader = null;
        try
        {
            fileInputStream = new FileInputStream(file);
            // The sign text is decoded with the platform default charset.
            inputReader = new InputStreamReader(fileInputStream, Charset.defaultCharset());
            bufferedReader = new BufferedReader(inputReader, BUFFSIZE);
            
            char[] buffer = new char[BUFFSIZE];
            
            int numRead = bufferedReader.read(buffer);
            
            // One read takes up to BUFFSIZE characters; for an 88-character sign file numRead is
            // 88, and only those characters are kept.
            return new String(buffer).substring(0, numRead);
        }
        finally
        {
            CommonUtil.close(bufferedReader);
            CommonUtil.close(inputReader);
            CommonUtil.close(fileInputStream);
        }
    }
    
    /**
     * Builds the wcc directory from the current path: for /opt/app it is
     * /opt/app/Runtime/LegoRuntime/conf/wcc, and for /opt/app/bin the trailing "bin" is cut,
     * leaving /opt/app/, and /LegoRuntime/conf/wcc is appended.
     */
    private static void setWccFile()
    {
        String currPath = InstallConstant.getCurrentPath();
        String LegoConfPath = File.separator + "LegoRuntime" + File.separator + "conf" + File.separator
            + "wcc";
        //在初次安装时，tools目录下没有WCC文件，直接去安装目录下的路径获取WCC文件
        String wccConfPath = currPath + File.separator + "Runtime" + LegoConfPath;
        
        if (currPath.endsWith(File.separator + "bin"))
        { //在bin目录下运行时，去掉bin目录并拼接wccFileDir的路径
            wccConfPath = currPath.substring(0, currPath.length() - "bin".length()) + LegoConfPath;
        }
        
        try
        {
            KmcInstance.initComponent(wccConfPath);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
