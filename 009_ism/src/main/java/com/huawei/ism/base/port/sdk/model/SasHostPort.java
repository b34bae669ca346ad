/*
 * Models a SAS port on the host side, extending SasPort with controller, board, storage unit,
 * interface module and location values. It implements HostPort with the controller and board
 * accessors. equals and hashCode defer to SasPort and add only an exact class check, so none of
 * these added fields decide equality.
 */
package com.huawei.ism.base.port.sdk.model;

public class SasHostPort extends SasPort implements HostPort
{
    private static final long serialVersionUID = -6753877074320348798L;

    private String controllerId;

    private String boardId;

    private String storageUnit;

    private String intfModuleId;

    private String location;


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
    public void setBoardId(String boardId)
    {
        this.boardId = boardId;
    }

    @Override
    public void setControllerId(String controllerId)
    {
        this.controllerId = controllerId;

    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Reads wwn and status through inherited getters; storageUnit, controllerId, location and
        // intfModuleId are left out.
        sb.append("SasHostPort: ").append("PortType,").append(getPortType()).append(" name,").append(getName()).append(" boardId,").append(getBoardId())
                .append(" wwn,").append(getWwn()).append(" status,").append(getStatus());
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

    @Override
    public int hashCode()
    {
        // SasPort's hash unchanged, consistent with equals comparing no fields of its own.
        int result = super.hashCode();
        return result;
    }

    @Override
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
        // Rejects SasPort itself and other classes; the field comparison is entirely
        // SasPort.equals.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        return true;
    }
}
