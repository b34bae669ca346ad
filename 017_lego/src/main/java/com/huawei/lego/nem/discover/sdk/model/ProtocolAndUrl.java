/*
 * Holds three strings that tie a protocol class name to a create-page URL and a modify-page URL.
 * IManagementProtocolAndPageUrlHandler implementations return lists of these.
 */
package com.huawei.lego.nem.discover.sdk.model;

import java.io.Serializable;

public class ProtocolAndUrl implements Serializable{
    
	/**
	 * No writeObject or readObject is declared, so Java default serialization writes all three
	 * fields.
	 */
	private static final long serialVersionUID = 7081214372639780256L;
	private String createPageUrl;
    private String modifyPageUrl;
    /**
     * The field and its accessors share this exact spelling, so any lookup of the property by name
     * must use it.
     */
    private String prococolFullClassName;
    
    public String getPrococolFullClassName(){
        return prococolFullClassName;
    }
    public void setPrococolFullClassName(String prococolFullClassName){
        this.prococolFullClassName = prococolFullClassName;
    }
    public String getCreatePageUrl(){
        return createPageUrl;
    }
    public void setCreatePageUrl(String createPageUrl){
        this.createPageUrl = createPageUrl;
    }
    public String getModifyPageUrl(){
        return modifyPageUrl;
    }
    public void setModifyPageUrl(String modifyPageUrl){
        this.modifyPageUrl = modifyPageUrl;
    }
    /**
     * Prints all three fields, with "null" for any that was never set.
     */
    @Override
    public String toString(){
        return "ProtocolAndUrl [createPageUrl=" + createPageUrl + ", modifyPageUrl=" + modifyPageUrl
            + ", prococolFullClassName=" + prococolFullClassName + "]";
    }
}
