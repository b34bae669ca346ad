/*
 * Computes a SHA-256 digest of a string's UTF-8 bytes and returns it as hex text, turning null
 * input or any digest failure into a logged null result.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

public class SHAEncryptor
{
    private static final String CODE_UTF_8 = "UTF-8";
    
    private static final String SHA_256 = "SHA-256";
    
    private static Log logger = LogFactory.getInstance(SHAEncryptor.class);
    
    /**
     * Returns 64 lowercase hex characters, two per digest byte, and equal input always gives equal
     * output; the value is a one-way digest that no method here reverses.
     */
    public static String encrypt(String decryptCtxt)
    {
        if(null == decryptCtxt)
        {
            logger.error("decryptCtxt is null.", "");
            return null;
        }
        
        try
        {
            MessageDigest digest = MessageDigest.getInstance(SHA_256);
            // UTF-8 keeps the hash independent of the platform charset; "abc", for example, is
            // hashed as the three bytes 0x61 0x62 0x63.
            byte[] hash = digest.digest(decryptCtxt.getBytes(CODE_UTF_8));
            char[] output = Hex.encodeHex(hash);
            return String.valueOf(output);
        }
        catch (NoSuchAlgorithmException e)
        {
            // Neither checked exception is expected, since every Java platform must support
            // SHA-256 and UTF-8, but both paths still log and return null.
            logger.error("Encode error." + ExceptionUtil.getErrorMessage(e), "");
            return null;
        }
        catch (UnsupportedEncodingException e)
        {
            logger.error("Encode error." + ExceptionUtil.getErrorMessage(e), "");
            return null;
        }
    }
}
