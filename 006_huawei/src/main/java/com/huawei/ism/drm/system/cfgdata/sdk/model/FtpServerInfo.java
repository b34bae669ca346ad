/*
 * Holds connection, login and automatic backup settings for a remote file server, with two ways to
 * merge in another instance and one validity check. Callers load or build an instance, merge edits
 * with one of the update overloads, then call isParaValid, which tests fields in a fixed order and
 * stops at the first failure. The overloads differ in what they copy: neither touches ftpServerId,
 * runTime or maxStoredDay, and only the three-argument form can change dataPassword.
 */
package com.huawei.ism.drm.system.cfgdata.sdk.model;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.lego.core.sdk.util.AddressUtil;
import com.huawei.lego.core.sdk.util.Ipv6AddressUtil;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FtpServerInfo implements Serializable {

    /**
     * A fixed serial version keeps serialized copies readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -4573656330013602485L;

    private String            ftpServerId;

    private String            ip;

    private String            ftpUserName;

    private String            ftpPassword;

    private String            dataPassword;

    private int               port;

    private boolean           autoBackupFlag;

    private String            runTime;

    private String            baseDir;

    private int               maxStoredDay;

    private String            hostKey;

    public String getDataPassword() {
        return dataPassword;
    }

    public void setDataPassword(String dataPassword) {
        this.dataPassword = dataPassword;
    }

    public String getFtpUserName() {
        return ftpUserName;
    }

    public void setFtpUserName(String ftpUserName) {
        this.ftpUserName = ftpUserName;
    }

    public String getFtpPassword() {
        return ftpPassword;
    }

    public void setFtpPassword(String ftpPassword) {
        this.ftpPassword = ftpPassword;
    }

    public String getFtpServerId() {
        return ftpServerId;
    }

    public void setFtpServerId(String ftpServerId) {
        this.ftpServerId = ftpServerId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isAutoBackupFlag() {
        return autoBackupFlag;
    }

    public void setAutoBackupFlag(boolean autoBackupFlag) {
        this.autoBackupFlag = autoBackupFlag;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getBaseDir() {
        return baseDir;
    }

    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }

    public int getMaxStoredDay() {
        return maxStoredDay;
    }

    public void setMaxStoredDay(int maxStoredDay) {
        this.maxStoredDay = maxStoredDay;
    }

    public String getHostKey() {
        return hostKey;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    /**
     * Copies the connection and login fields from the argument. Each password is replaced only
     * when its flag is true, so passing false keeps the current value. baseDir, ftpServerId,
     * runTime and maxStoredDay stay as they are. A null argument throws NullPointerException on
     * the first getter.
     */
    public void update(FtpServerInfo ftpServerInfo, boolean changePwd, boolean changePwdData) {
        ip = ftpServerInfo.getIp();
        ftpUserName = ftpServerInfo.getFtpUserName();
        if (changePwd) {
            ftpPassword = ftpServerInfo.getFtpPassword();
        }
        if (changePwdData) {
            dataPassword = ftpServerInfo.getDataPassword();
        }
        port = ftpServerInfo.getPort();
        autoBackupFlag = ftpServerInfo.isAutoBackupFlag();
        hostKey = ftpServerInfo.getHostKey();
    }

    /**
     * Copies baseDir and the connection fields and always replaces ftpPassword, even with null. It
     * never copies dataPassword, ftpServerId, runTime or maxStoredDay.
     */
    public void update(FtpServerInfo ftpServerInfo) {
        baseDir = ftpServerInfo.getBaseDir();
        ip = ftpServerInfo.getIp();
        ftpUserName = ftpServerInfo.getFtpUserName();
        ftpPassword = ftpServerInfo.getFtpPassword();
        port = ftpServerInfo.getPort();
        autoBackupFlag = ftpServerInfo.isAutoBackupFlag();
        hostKey = ftpServerInfo.getHostKey();
    }

    /**
     * Returns true only if every check passes. The argument decides whether the login password
     * length is tested at all.
     */
    public boolean isParaValid(boolean checkPassword) {

        // FTP服务器信息完整性校验
        if (VerifyUtil.isEmpty(ftpUserName) || VerifyUtil.isEmpty(ftpServerId) && VerifyUtil.isEmpty(ftpPassword)) {
            // Because && binds tighter than ||, this rejects an empty user name, or an empty ID
            // together with an empty password. A record that has an ID may therefore have no
            // password.
            return false;
        }

        // 校验FTP服务器登录密码
        if (checkPassword(checkPassword)) {
            // checkPassword returns true when the password is invalid, so true here means reject.
            return false;
        }
        // 校验FTP服务器登录用户名
        if (null != ftpUserName && !between(ftpUserName.length(), 1, 255)) {
            // Empty names were already rejected above, so in practice only names longer than 255
            // characters fail here.
            return false;
        }

        if (VerifyUtil.isEmpty(runTime) || VerifyUtil.isEmpty(baseDir) || VerifyUtil.isEmpty(maxStoredDay)) {
            return false;
        }

        // Only the exact results IPV4 and IPV6 lead to a format check. Any other classification
        // leaves isValidIP false.
        String ipType = AddressUtil.ipType(ip);
        boolean isValidIP = false;
        if ("IPV4".equals(ipType)) {
            if (isIpValid()) {
                isValidIP = true;
            }
        } else if ("IPV6".equals(ipType)) {
            if (Ipv6AddressUtil.isValidIPv6(ip)) {
                isValidIP = true;
            }
        } else {
            isValidIP = false;
        }

        return isPortValid() && isValidIP && isAutoBackFlagValid();

    }

    /**
     * The result is inverted: true means the password fails. The length check, 1 to 512
     * characters, runs only when the flag is set and a password is present. A null password
     * passes.
     */
    private boolean checkPassword(boolean changePwd) {
        // 校验FTP服务器登录密码长度
        if (changePwd && null != ftpPassword && !between(ftpPassword.length(), 1, 512)) {
            return true;
        }
        return false;
    }

    /**
     * Inclusive at both ends, so between(255, 1, 255) and between(1, 1, 255) are both true.
     */
    private boolean between(int target, int start, int end) {
        return start <= target && target <= end;
    }

    private boolean isIpValid() {
        if (VerifyUtil.isEmpty(ip) || ip.startsWith("127")) {
            return false;
        }
        String regex = "(([1-9])|([1-9]\\d)|([1]\\d{2})|(22[0-3])|(2[0-1]\\d))(\\.((\\d)|([1-9]\\d)"
                + "|([1]\\d{2})|([2][0-4]\\d)|([2][5][0-5]))){2}(\\.(([1-9])|([1-9]\\d)"
                + "|([1]\\d{2})|([2][0-4]\\d)|([2][5][0-5])))";

        // The pattern is compiled on every call. NFKC normalization turns compatibility forms,
        // such as full-width digits, into plain ASCII before matches() tests the whole string.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(Normalizer.normalize(ip, Normalizer.Form.NFKC));
        if (!matcher.matches()) {
            return false;
        }

        return true;
    }

    /**
     * Valid unless VerifyUtil.isEmpty reports the boxed flag as empty.
     */
    private boolean isAutoBackFlagValid() {
        if (VerifyUtil.isEmpty(autoBackupFlag)) {
            return false;
        }
        return true;
    }

    /**
     * After the VerifyUtil.isEmpty check on the boxed value, the port must lie in 1 to 65535. Both
     * 0 and 65536 fail.
     */
    private boolean isPortValid() {
        if (VerifyUtil.isEmpty(port)) {
            return false;
        } else if (port >= 1 && port <= 65535) {
            return true;
        } else {
            return false;
        }
    }

}
