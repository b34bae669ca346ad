/*
 * Command-line entry that takes a mode and two paths, and returns without output unless exactly
 * three arguments are given. ConfigData and UpgradeKmcData build EncryptedPropertiesHandler from
 * the wcc config directory under each root, then run the UPGRADE pass or the two-phase KMC pass on
 * files under the install root. SignVerify hands both paths to FileSignHandler and prints its
 * verified flag.
 */
package com.huawei;

/**
 * kmc Upgrade Tool.
 */
public class KmcUpgradeTool {
    /**
     * Appended to both root paths to form the WCC and KMC config directories.
     */
    private static final String kmcConf = "/Runtime/LegoRuntime/conf/wcc";

    /**
     * main
     *
     * @param args {String[]}
     * @throws Exception throw exception
     */
    public static void main(String[] args) throws Exception {
        // UpgradeKmcData /opt/install /opt/current
        if ((null == args) || (3 != args.length)) {
            return;
        }

        if ("ConfigData".equals(args[0])) {
            String installPath = args[1];
            String currentPath = args[2];

            EncryptedPropertiesHandler encryptedPropertiesHandler = new EncryptedPropertiesHandler(
                    installPath + kmcConf, currentPath + kmcConf);
            // The files rewritten live under installPath, although KMC was first loaded from the
            // current root.
            encryptedPropertiesHandler.updateEncryptedProperties(installPath);
        } else if ("UpgradeKmcData".equals(args[0])) {
            String installPath = args[1];
            String currentPath = args[2];

            EncryptedPropertiesHandler encryptedPropertiesHandler = new EncryptedPropertiesHandler(
                    installPath + kmcConf, currentPath + kmcConf);
            encryptedPropertiesHandler.updateEncryptedPropertiesFromKmc(installPath);
        } else if ("SignVerify".equals(args[0])) {
            FileSignHandler fileSignHandler = new FileSignHandler(args[1], args[2]);
            // Prints the verified flag that FileSignHandler's constructor set after signing and
            // checking each listed file.
            System.out.println("sign verify result: " + fileSignHandler.verified);
        } else {
            System.out.println(String.format("no such option: %s", args[0]));
        }
    }
}
