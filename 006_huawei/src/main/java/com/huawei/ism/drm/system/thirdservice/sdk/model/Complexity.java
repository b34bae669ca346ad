/*
 * Holds a password policy and applies defaults at construction. A password needs at least 8
 * characters, with 3 characters differing from the old one. There are no required counts of
 * upper-case letters, lower-case letters, digits or special characters. Changes are allowed
 * between 0 and 99999 days, and the allowed special characters are kept as a Base64 string.
 * Setters overwrite any default without range checks.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.model;

import com.huawei.ism.drm.util.Base64;

import java.io.Serializable;
import java.nio.charset.Charset;

public class Complexity implements Serializable {
    /**
     * The initializers below run each time the constructor is called, so every new instance starts
     * with these defaults, and passwdChangeMinBetweenTime starts at 0. The default special
     * character list is Base64 of those symbols' bytes in the platform default charset.
     */
    private static final long serialVersionUID       = 3896615386272907936L;
    // 新旧密码至少需要不同的字符数
    private int               difok                  = 3;
    // 密码最小长度
    private int               minlen                 = 8;
    // 密码中至少需要有多少大写字母，为0则不限制
    private int               ucredit                = 0;
    // 密码中至少需要有多少小写字母，为0则不限制
    private int               lcredit                = 0;
    // 密码中至少要有多少数字，为0则不限制
    private int               dcredit                = 0;
    // 密码中至少要有多少特殊字符，为0则不限制
    private int               ocredit                = 0;
    // 密码修改的最小间隔天数
    private int               passwdChangeMinBetweenTime;
    // 密码修改的最大间隔天数
    private int               passwdChangeMaxBetweenTime = 99999;
    // 允许的特殊字符列表，Base64编码
    private String            specialCharacters          = Base64.byteArrayToBase64(
            "~!@#$%&*()^".getBytes(Charset.defaultCharset()));

    public int getDifok() {
        return difok;
    }

    public void setDifok(int difok) {
        this.difok = difok;
    }

    public int getMinlen() {
        return minlen;
    }

    public void setMinlen(int minlen) {
        this.minlen = minlen;
    }

    public int getUcredit() {
        return ucredit;
    }

    public void setUcredit(int ucredit) {
        this.ucredit = ucredit;
    }

    public int getLcredit() {
        return lcredit;
    }

    public void setLcredit(int lcredit) {
        this.lcredit = lcredit;
    }

    public int getDcredit() {
        return dcredit;
    }

    public void setDcredit(int dcredit) {
        this.dcredit = dcredit;
    }

    public int getOcredit() {
        return ocredit;
    }

    public void setOcredit(int ocredit) {
        this.ocredit = ocredit;
    }

    public int getPasswdChangeMinBetweenTime() {
        return passwdChangeMinBetweenTime;
    }

    public void setPasswdChangeMinBetweenTime(int passwdChangeMinBetweenTime) {
        this.passwdChangeMinBetweenTime = passwdChangeMinBetweenTime;
    }

    public int getPasswdChangeMaxBetweenTime() {
        return passwdChangeMaxBetweenTime;
    }

    public void setPasswdChangeMaxBetweenTime(int passwdChangeMaxBetweenTime) {
        this.passwdChangeMaxBetweenTime = passwdChangeMaxBetweenTime;
    }

    public String getSpecialCharacters() {
        return specialCharacters;
    }

    /**
     * Stores the string as given, with no decoding or Base64 check, so callers must pass text in
     * the same encoded form as the default.
     */
    public void setSpecialCharacters(String specialCharacters) {
        this.specialCharacters = specialCharacters;
    }
}
