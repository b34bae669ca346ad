/*
 * Command-line entry that decrypts a keystore password and imports a certificate file into a JKS
 * keystore under the alias "arb". It ends the process through SystemExitUtil with success or
 * failure.
 */
package com.huawei.lego.common.certs;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

/** 将 arb 证书导入指定的证书库
 *
 *
 */
public class ArbImportCert
{

    private static final String ALAIS_NAME = "arb";

    private static final String KEYSTORE_TYPE = "JKS";

    private static Log logger = LogFactory.getInstance(ArbImportCert.class);

    /**
     * 解密证书库密码，并将证书以 arb 别名导入证书库
     * 
     * @param args 证书文件路径、加密的证书库密码、证书库路径
     */
    public static void main(String[] args)
    {
        // Expected argument order: certificate file path, encrypted keystore password, keystore
        // path.
        if (args.length != 3)
        {
            logger.error("the param is error.", "");
            SystemExitUtil.exitFail();
        }

        try
        {
            String keystorePwd = args[1];

            keystorePwd = WccEncryptor.decode(keystorePwd);
            // An empty decryption result is turned into an exception, so it reaches the same
            // failure exit as any other error in this block.
            if (VerifyUtil.isEmpty(keystorePwd))
            {
                logger.error("decrypt arb pwd failed.", "");
                throw new PatchException("get keystore password failed.");
            }

            CertificateUtil certUtil =
                    new CertificateUtil(args[2], keystorePwd, ArbImportCert.KEYSTORE_TYPE);
            // Opens the keystore at args[2] with the decrypted password and imports the
            // certificate read from args[0] under the alias "arb".
            certUtil.importCertToKeystore(ArbImportCert.ALAIS_NAME, args[0]);
            SystemExitUtil.exitOK();
        }
        catch (Exception e)
        {
            logger.error("hand arb cert failed, errmsg=" + ExceptionUtil.getErrorMessage(e), "");
            SystemExitUtil.exitFail();
        }
    }
}
