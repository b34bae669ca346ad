/*
 * Request for registering a VM, extending BaseVMRequestType with configuration, OS options,
 * template flag, confidentiality level, register type, customization and update option. One static
 * helper decrypts an options password in place. An overload builds a random 8-character password
 * with SecureRandom. It mixes three character classes, forces a second class if the first seven
 * characters share one, and rejects any character that would complete "root" or its reverse.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.core.sdk.util.WccEncryptor;

import java.security.SecureRandom;

public class RegisterVMRequestType extends BaseVMRequestType
{

    private VmConfigType vmConfig;
    private OsOptionsType osOptions;
    private Boolean isTemplate;
    /**
     * Jackson omits confidentialityLevel from serialized output when it is null or an empty
     * string.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String confidentialityLevel;

    private Integer registerType;
    private VmCustomization vmCustomization;
    private Integer updateOption;

    public VmConfigType getVmConfig()
    {
        return vmConfig;
    }

    public void setVmConfig(VmConfigType vmConfig)
    {
        this.vmConfig = vmConfig;
    }

    public OsOptionsType getOsOptions()
    {
        return osOptions;
    }

    /**
     * Decrypts a non-empty password inside the passed object before storing it, so the caller's
     * OsOptionsType is changed in place; null options or an empty password are stored unchanged.
     */
    public void setOsOptions(OsOptionsType osOptions)
    {
        genSystemInitialPassword(osOptions);
        this.osOptions = osOptions;
    }

    public Boolean getIsTemplate()
    {
        return isTemplate;
    }

    public void setIsTemplate(Boolean isTemplate)
    {
        this.isTemplate = isTemplate;
    }

    public Integer getRegisterType()
    {
        return registerType;
    }

    public void setRegisterType(Integer registerType)
    {
        this.registerType = registerType;
    }

    /**
     * @return the vmCustomization
     */
    public VmCustomization getVmCustomization()
    {
        return vmCustomization;
    }

    /**
     * @param vmCustomization
     *            the vmCustomization to set
     */
    public void setVmCustomization(VmCustomization vmCustomization)
    {
        this.vmCustomization = vmCustomization;
    }

    public Integer getUpdateOption()
    {
        return updateOption;
    }

    public void setUpdateOption(Integer updateOption)
    {
        this.updateOption = updateOption;
    }

    public String getConfidentialityLevel()
    {
        return confidentialityLevel;
    }

    public void setConfidentialityLevel(String confidentialityLevel)
    {
        this.confidentialityLevel = confidentialityLevel;
    }

    @Override
    protected String getCustomString()
    {
        // osOptions, and so its password, is left out of this text.
        StringBuilder sb = new StringBuilder();
        sb.append("isTemplate=");
        sb.append(isTemplate);
        sb.append(",");
        sb.append("vmConfig=");
        sb.append(vmConfig);
        sb.append(",");
        sb.append("registerType=");
        sb.append(registerType);
        sb.append(",");
        sb.append("updateOption=");
        sb.append(updateOption);
        sb.append(", confidentialityLevel=");
        sb.append(confidentialityLevel);
        sb.append(", vmCustomization=");
        sb.append(vmCustomization);
        return sb.toString();
    }

    /**
     * 对初始状态下的密码解密
     * 
     * @param osOptions
     *            待解密密码
     */
    public static void genSystemInitialPassword(OsOptionsType osOptions)
    {
        if (osOptions != null && !VerifyUtil.isEmpty(osOptions.getPassword()))
        {
            osOptions.setPassword(WccEncryptor.decrypt(osOptions.getPassword()));
        }
    }

    /**
     * 生成云操作系统的root密码
     * 
     * @return 随机生成的密码(长度为8, 不全为同一类字符, 不能包含"root"或其逆序)
     */
    public static String genSystemInitialPassword()
    {
        String user = "root";
        // Each row is {range size, first code, characters drawn so far}: A–Z, a–z and 0–9; the
        // counters are local, so each call starts at zero.
        int[][] types = new int[][] { { 26, 65, 0 }, { 26, 97, 0 }, { 10, 48, 0 } };
        int typeLength = types.length;
        // -1 lets any class be drawn; once set to a class index, that class is excluded for the
        // remaining draw.
        int typeIndex = -1;

        int passwordLength = 8;

        int seqCount = 0;
        int userLength = user.length();

        // forwardI counts how many leading characters of "root" the password currently ends with;
        // reversedI steps down from 4 and reaches 0 when the password ends with "toor".
        int forwardI = seqCount;
        int reversedI = userLength;

        SecureRandom random = new SecureRandom();
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < passwordLength; i++)
        {
            boolean duplicated = false;

            int td = 0;
            int[] type = null;
            int code = 0;
            do
            {
                if (typeIndex < 0)
                {
                    td = random.nextInt(typeLength);
                }
                else
                {
                    // 前面字符均为同一类型时，最后一个字符换用其他类型
                    td = (random.nextInt(typeLength - 1) + typeIndex + 1) % typeLength;
                }
                type = types[td];

                code = random.nextInt(type[0]) + type[1];
                // A rejected draw advanced both counters, so they are stepped back before the new
                // code is tested.
                if (duplicated)
                {
                    forwardI--;
                    reversedI++;
                }
                if (user.charAt(forwardI) == code)
                {
                    forwardI++;
                }
                else
                {
                    // A mismatch restarts the forward match at the first character of "root".
                    forwardI = seqCount;
                }
                reversedI--;
                if (user.charAt(reversedI) != code)
                {
                    reversedI = userLength;
                }

                // After "roo", drawing 't' pushes forwardI to 4, so the loop repeats and the 't'
                // is never appended; likewise 'r' after "too" brings reversedI to 0.
                if (forwardI == userLength || reversedI == seqCount)
                {
                    duplicated = true;
                }
                else
                {
                    duplicated = false;
                }
            }
            while (duplicated);
            type[2]++;
            password.append((char) code);

            int index = i + 1;
            // Fires only after the seventh character when all seven came from one class; for
            // example, seven uppercase letters make types[0][2] equal 7, so the eighth comes from
            // lowercase letters or digits.
            if (type[2] == index && index == passwordLength - 1)
            {
                typeIndex = td;
            }
        }

        return password.toString();
    }

}
