package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Per-port interface choice for test and recovery runs; the JSON names port_id, test_interface and
 * recovery_interface are the wire contract.
 */
public class InterfaceSetBO implements Serializable
{

    private static final long serialVersionUID = -6594044447017209533L;

    /**
     * Absent JSON keys leave these fields null, and nothing checks that portId is set.
     */
    @JsonProperty("port_id")
    private String portId;

    @JsonProperty("test_interface")
    private String testInterface;

    @JsonProperty("recovery_interface")
    private String recoveryInterface;

    /**
     * 获取portId
     * 
     * @see InterfaceSetBO#
     * @return $result the portId
     */
    public String getPortId()
    {
        return portId;
    }

    /**
     * setter method
     * 
     * @see InterfaceSetBO#
     * @param portId the portId to set
     */

    public void setPortId(String portId)
    {
        this.portId = portId;
    }

    /**
     * 获取testInterface
     * 
     * @see InterfaceSetBO#
     * @return $result the testInterface
     */
    public String getTestInterface()
    {
        return testInterface;
    }

    /**
     * setter method
     * 
     * @see InterfaceSetBO#
     * @param testInterface the testInterface to set
     */

    public void setTestInterface(String testInterface)
    {
        this.testInterface = testInterface;
    }

    /**
     * 获取recoveryInterface
     * 
     * @see InterfaceSetBO#
     * @return $result the recoveryInterface
     */
    public String getRecoveryInterface()
    {
        return recoveryInterface;
    }

    /**
     * setter method
     * 
     * @see InterfaceSetBO#
     * @param recoveryInterface the recoveryInterface to set
     */

    public void setRecoveryInterface(String recoveryInterface)
    {
        this.recoveryInterface = recoveryInterface;
    }

}
