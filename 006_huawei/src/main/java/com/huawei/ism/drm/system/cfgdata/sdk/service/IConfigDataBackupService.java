/*
 * Declares configuration backup operations: creating and deleting backup files, saving and
 * querying file server settings held in FtpServerInfo, fetching a server host key, testing
 * automatic backup and switching the backup policy.
 */
package com.huawei.ism.drm.system.cfgdata.sdk.service;

import com.huawei.ism.drm.system.cfgdata.sdk.model.FtpServerInfo;

import java.io.File;

public interface IConfigDataBackupService {

    File backupConfig(String dataPassword, boolean autoBackup);

    boolean deleteFile(File fileName);

    void save(FtpServerInfo ftpServerInfo, boolean pwdChange, boolean pwdDataChange);

    void save(FtpServerInfo ftpServerInfo);

    FtpServerInfo queryFtpServerInfo(String ftpServerId);

    String getFtpHostKey(String ip, Integer port);

    void testAutoBackupConfig();

    void updateFtpInfoFromMO(FtpServerInfo ftpServerInfo);

    String createBackupAction();

    void deleteSftpServerInfo(String ftpServerId);

    void changeBackupPolicy(boolean backupPolicy);

    String getVersion();
}
