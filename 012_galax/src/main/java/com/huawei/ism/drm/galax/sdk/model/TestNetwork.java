package com.huawei.ism.drm.galax.sdk.model;

import java.io.Serializable;

/**
 * 
 * 测试网络对象
 * 
 */
public class TestNetwork implements Serializable
{

    /**
     * Changing this value breaks deserialization of instances already serialized under the current
     * one.
     */
    private static final long serialVersionUID = 9203675743886365752L;

    /**
     * Every field is a plain string with no validation; all start as null until set.
     */
    private String proUrn;

    private String proName;

    private String drUrn;

    private String drName;

    private String testUrn;

    private String testName;

    /**
     * @return Returns the proUrn.
     */
    public String getProUrn()
    {
        return proUrn;
    }

    /**
     * @param proUrn The proUrn to set.
     */
    public void setProUrn(String proUrn)
    {
        this.proUrn = proUrn;
    }

    /**
     * @return Returns the proName.
     */
    public String getProName()
    {
        return proName;
    }

    /**
     * @param proName The proName to set.
     */
    public void setProName(String proName)
    {
        this.proName = proName;
    }

    /**
     * @return Returns the drUrn.
     */
    public String getDrUrn()
    {
        return drUrn;
    }

    /**
     * @param drUrn The drUrn to set.
     */
    public void setDrUrn(String drUrn)
    {
        this.drUrn = drUrn;
    }

    /**
     * @return Returns the drName.
     */
    public String getDrName()
    {
        return drName;
    }

    /**
     * @param drName The drName to set.
     */
    public void setDrName(String drName)
    {
        this.drName = drName;
    }

    /**
     * @return Returns the testUrn.
     */
    public String getTestUrn()
    {
        return testUrn;
    }

    /**
     * @param testUrn The testUrn to set.
     */
    public void setTestUrn(String testUrn)
    {
        this.testUrn = testUrn;
    }

    /**
     * @return Returns the testName.
     */
    public String getTestName()
    {
        return testName;
    }

    /**
     * @param testName The testName to set.
     */
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
}
