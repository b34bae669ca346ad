/*
 * Declares one operation that transfers a packed syslog file.
 */
package com.huawei.lego.nem.syslog.sdk.service;

import java.io.File;

public interface ISyslogBackupService
{

    void transferSyslog(String entityId, long moId, String moType, String packFileName, File file);
    
}
