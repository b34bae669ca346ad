/*
 * Command-line entry that expects exactly two arguments, an option and a base path; any other
 * count returns silently. Both options build an EncryptedPropertiesHandler on the base path plus
 * the wcc conf directory. changeCipherType then updates the cipher, while rollbackKmc only
 * constructs the handler. Unknown options are logged.
 */
package com.huawei.cipher;

import com.huawei.EncryptedPropertiesHandler;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

public class ChangeEncrypedType {

    private static final Log LOG = LogFactory.getInstance(ChangeEncrypedType.class);

    private static final String KMC_CONF = "/Runtime/LegoRuntime/conf/wcc";

    public static void main(String[] args) throws Exception {
        if (null == args || args.length != 2) {
            return;
        }
        String userInput = args[1];
        switch (args[0]) {
            case "changeCipherType":
                EncryptedPropertiesHandler encryptedPropertiesHandler =
                        new EncryptedPropertiesHandler("", userInput + KMC_CONF);
                encryptedPropertiesHandler.updateEncrypedPropertiesCipher(userInput);
                break;
            case "rollbackKmc":
                new EncryptedPropertiesHandler("", userInput + KMC_CONF);
                break;
            default:
                LOG.error("no such option: %s%n", args[0]);
        }
    }

}
