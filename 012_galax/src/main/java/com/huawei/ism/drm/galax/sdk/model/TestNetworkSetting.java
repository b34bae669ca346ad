package com.huawei.ism.drm.galax.sdk.model;

import java.io.Serializable;

/**
 * Links a production network urn to the test network used in its place, with the test network's
 * name.
 */
public class TestNetworkSetting implements Serializable
{

    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 6828502188748563586L;

    /**
     * No validation is done; fields stay null until set.
     */
    private String proNetworkUrn;

    private String testNetworkUrn;

    private String testNetworkName;

    /**
     * @return Returns the proNetworkUrn.
     */
    public String getProNetworkUrn()
    {
        return proNetworkUrn;
    }

    /**
     * @param proNetworkUrn The proNetworkUrn to set.
     */
    public void setProNetworkUrn(String proNetworkUrn)
    {
        this.proNetworkUrn = proNetworkUrn;
    }

    /**
     * @return Returns the testNetworkUrn.
     */
    public String getTestNetworkUrn()
    {
        return testNetworkUrn;
    }

    /**
     * @param testNetworkUrn The testNetworkUrn to set.
     */
    public void setTestNetworkUrn(String testNetworkUrn)
    {
        this.testNetworkUrn = testNetworkUrn;
    }

    /**
     * @return Returns the testNetworkName.
     */
    public String getTestNetworkName()
    {
        return testNetworkName;
    }

    /**
     * @param testNetworkName The testNetworkName to set.
     */
    public void setTestNetworkName(String testNetworkName)
    {
        this.testNetworkName = testNetworkName;
    }
}
