/*
 * Serializable bean that holds one IP address as a string, set through setAddress; the class
 * offers no getter.
 */
package com.huawei.ism.base.sdk.model;

import java.io.Serializable;

/**
 * IP address.
 */
public class IPAddress implements Serializable
{

    private static final long serialVersionUID = 4629914378411740237L;

    private String address;

    public void setAddress(String address)
    {
        this.address = address;
    }
}
