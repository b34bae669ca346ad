/*
 * Contract for ports exposing settable controller and board identifiers as strings.
 */
package com.huawei.ism.base.port.sdk.model;

public interface HostPort {
	

    public void setControllerId(String controllerId);
    
    public String getControllerId();
    
    public void setBoardId(String boardId);
    
    public String getBoardId();

}
