/*
 * Models a Fibre Channel port on the host side, extending FcPort with controller, board, storage
 * unit, interface module, location and FC port mode values. It implements HostPort through the
 * controller and board accessors. None of these added fields take part in equals or hashCode,
 * which defer to FcPort and add only an exact class check.
 */
package com.huawei.ism.base.port.sdk.model;

public class FcHostPort extends FcPort implements HostPort
{
    private static final long serialVersionUID = 7534668816460530316L;
    
    private String controllerId;
    
    private String boardId;
    
    private String storageUnit;
    
    private String intfModuleId;
    
    private String location;
    
    private Integer fcPortMode;

    public String getStorageUnit()
    {
        return storageUnit;
    }
    
    public void setStorageUnit(String storageUnit)
    {
        this.storageUnit = storageUnit;
    }

    @Override
    public String getBoardId()
    {
        return boardId;
    }
    
    @Override
    public String getControllerId()
    {
        return controllerId;
    }
    
    @Override
    public void setBoardId(String boardIdValue)
    {
        this.boardId = boardIdValue;
    }
    
    @Override
    public void setControllerId(String controllerId)
    {
        this.controllerId = controllerId;
        
    }
    
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Reads wwn and status through inherited getters, so the text shows nothing of
        // controllerId, storageUnit, location or fcPortMode.
        sb.append("FcHostPort: ")
            .append("PortType,")
            .append(getPortType())
            .append(" name,")
            .append(getName())
            .append(" boardId,")
            .append(getBoardId())
            .append(" wwn,")
            .append(getWwn())
            .append(" status,")
            .append(getStatus());
        return sb.toString();
    }

    public void setIntfModuleId(String intfModuleId)
    {
        this.intfModuleId = intfModuleId;
    }

    public String getIntfModuleId()
    {
        return this.intfModuleId;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public Integer getFcPortMode()
    {
        return fcPortMode;
    }

    public void setFcPortMode(Integer fcPortMode)
    {
        this.fcPortMode = fcPortMode;
    }
    
    /**
     * Returns FcPort's hash unchanged, which stays consistent with equals because equals compares
     * no extra fields.
     */
    public int hashCode()
    {
        int result = super.hashCode();
        return result;
    }
    
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Rejects FcPort instances and other classes; past this check every field comparison has
        // already been done by FcPort.equals.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        return true;
    }
}
