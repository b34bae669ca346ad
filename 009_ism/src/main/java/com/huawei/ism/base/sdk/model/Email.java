package com.huawei.ism.base.sdk.model;

import java.io.Serializable;

/**
 * 邮件地址信息
 *
 */
public class Email implements HSObject, Serializable {
    
	/**
	 * SERIAL VERSION UID
	 */
	private static final long serialVersionUID = -7939774225497871596L;
	
	/**
	 * eId
	 */
	private int eId;
	
	/**
	 * emailAddress
	 */
	private String emailAddress;

    /**
     * 
     * @return eId
     */
    public int geteId()
    {
        // eId is a primitive int and defaults to 0 when never set.
        return eId;
    }
    
    /**
     * 
     * @param eId the eId to set
     */
    public void seteId(int eId)
    {
        this.eId = eId;
    }

    /**
     * 
     * @return emailAddress
     */
    public String getEmailAddress()
    {
        // There is no equals or hashCode override, so two Email objects are equal only when they
        // are the same instance.
        return emailAddress;
    }

    /**
     * 
     * @param emailAddress the emailAddress to set
     */
    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }
}
