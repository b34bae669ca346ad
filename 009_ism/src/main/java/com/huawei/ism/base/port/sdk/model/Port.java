/*
 * Base model for storage ports, extending ManagedObject with port ID, name, speed, status codes,
 * type, neSN and network address. equals and hashCode build on ManagedObject's versions and add
 * exactly four fields: connectStatus, healthStatus, portId and runningStatus. These go through a
 * chain of private null-safe checks, and the subclasses here layer their own checks on top.
 * getPortDesc and getSpeedDisplay produce display text, with "--" when nothing usable is set.
 */
package com.huawei.ism.base.port.sdk.model;

import com.huawei.ism.base.CommonConstant;
import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.ism.cbb.util.unit.MathUtil;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * <p>
 * Title: Port
 * </p>
 * 
 * <p>
 * Description:Base class for port
 * </p>
 * 
 *
 */
public class Port extends ManagedObject implements HSObject
{
    
    private static final long serialVersionUID = 3365149293139587434L;
    
    private Long portId;
    
    /**
     * Only a fallback in getPortDesc; it takes no part in equality.
     */
    private String portName;
    
    /**
     * Numeric speed used by getSpeedDisplay; not compared in equals.
     */
    private Long speed;
    
    private Integer connectStatus;
    
    private Integer portType;
    
    private String neSN;
    
    private Integer healthStatus;
    
    private Integer runningStatus;
    
    private String networkAddress;
    
    /**
     * Getter for property portDesc
     * 
     * @return String
     */
    public String getPortDesc()
    {
        // Picks the first available of portId, the inherited name, then portName. For example,
        // portId 12 gives "12" even when a name is set, and all three null gives "--".
        String result = "--";
        if (portId != null)
        {
            result = portId + "";
        }
        else if (this.getName() != null)
        {
            result = this.getName();
        }
        else if (this.portName != null)
        {
            result = this.portName;
        }
        return result;
    }
    
    /**
     * Getter for property portId
     * 
     * @return Long
     */
    public Long getPortId()
    {
        return portId;
    }
    
    /**
     * Getter for property portType
     * 
     * @return Integer
     */
    public Integer getPortType()
    {
        return portType;
    }
    
    /**
     * Setter for property portType
     * 
     * @param portType
     */
    public void setPortType(Integer portType)
    {
        this.portType = portType;
    }
    
    /**
     * Setter for property portId
     * 
     * @param portId
     *            the portId to set
     */
    public void setPortId(Long portId)
    {
        this.portId = portId;
    }
    
    /**
     * Getter for property portName
     * 
     * @return the portName
     */
    public String getPortName()
    {
        return portName;
    }
    
    /**
     * Setter for property portName
     * 
     * @param portName
     *            the portName to set
     */
    public void setPortName(String portName)
    {
        this.portName = portName;
    }
    
    /**
     * Getter for property speed
     * 
     * @return Long
     */
    public Long getSpeed()
    {
        return speed;
    }
    
    public String getSpeedDisplay()
    {
        // Zero counts as a valid speed and is formatted; only null or a negative value yields
        // "--". The formatting call passes Boolean.TRUE and 0 to MathUtil.parseNumber, the same
        // arguments EthernetPort uses.
        if (null != speed && speed >= 0L)
        {
            return MathUtil.parseNumber(speed, Boolean.TRUE, 0);
        }
        else
        {
            return "--";
        }
    }
    
    /**
     * Setter for property speed
     * 
     * @param speed
     *            the speed to set
     */
    public void setSpeed(Long speed)
    {
        this.speed = speed;
    }
    
    /**
     * Getter for property connectStatus
     * 
     * @return Integer
     */
    public Integer getConnectStatus()
    {
        return connectStatus;
    }
    
    /**
     * Setter for property connectStatus
     * 
     * @param connectStatus
     *            the connectStatus to set
     */
    public void setConnectStatus(Integer connectStatus)
    {
        this.connectStatus = connectStatus;
    }
    
    /**
     * Getter for property neSN
     * 
     * @return String
     */
    public String getNeSN()
    {
        return neSN;
    }
    
    /**
     * Setter for property neSN
     * 
     * @param neSN
     *            the neSN to set
     */
    public void setNeSN(String neSN)
    {
        this.neSN = neSN;
    }
    
    public Integer getHealthStatus()
    {
        return healthStatus;
    }
    
    public void setHealthStatus(Integer healthStatus)
    {
        this.healthStatus = healthStatus;
    }
	
	public Integer getRunningStatus() {
		return runningStatus;
	}

	public void setRunningStatus(Integer runningStatus) {
		this.runningStatus = runningStatus;
	}

	public String getNetworkAddress() {
		return networkAddress;
	}

	public void setNetworkAddress(String networkAddress) {
		this.networkAddress = networkAddress;
	}
    
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Shows portType, name and neSN only, leaving out the fields that equals compares.
        sb.append("PortType : ")
            .append(getPortType())
            .append(" name: ")
            .append(getName())
            .append(" neSN: ")
            .append(getNeSN());
        return sb.toString();
    }
    
    @Override
    public int hashCode()
    {
        final int prime = CommonConstant.HASH_CODE;
        // Combines ManagedObject's hash with the four port fields that equals compares, each null
        // counting as 0, so equal ports hash equally.
        int result = super.hashCode();
        // Field order here is connectStatus, healthStatus, portId, runningStatus; reordering
        // changes the hash values but not their agreement with equals.
        result = prime * result + ((connectStatus == null) ? 0 : connectStatus.hashCode());
        result = prime * result + ((healthStatus == null) ? 0 : healthStatus.hashCode());
        result = prime * result + ((portId == null) ? 0 : portId.hashCode());
        result = prime * result + ((runningStatus == null) ? 0 : runningStatus.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Identity is tested before null here, the reverse of the subclasses; the results are the
        // same either way.
        if (this == obj)
        {
            return true;
        }
        
        if (null == obj)
        {
            return false;
        }
        
        // ManagedObject's comparison runs first, so its rules must hold before any Port match.
        if (!super.equals(obj))
        {
            return false;
        }
        
        // Exact class match, so a Port never equals an EthernetPort or host port instance, and the
        // cast below cannot fail.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        
        Port other = (Port) obj;
        
        // Covers connectStatus, healthStatus and portId, via checkProp and its helpers.
        if (!checkProp(other))
        {
            return false;
        }
        
        // runningStatus is checked last; any mismatch in the chain ends the comparison with false.
        if (!checkProp3(other))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Groups the status checks and the port ID check. Order has no effect on the result, since
     * every check must pass.
     */
    private boolean checkProp(Port obj)
    {
        if (!checkStatus(obj))
        {
            return false;
        }
        
        if (!checkPortId(obj))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Null-safe runningStatus comparison: both null matches, one null fails, else Integer.equals
     * decides.
     */
    private boolean checkProp3(Port obj)
    {
        if (this.runningStatus == null)
        {
            if (obj.runningStatus != null)
            {
                return false;
            }
        }
        else if (!this.runningStatus.equals(obj.runningStatus))
        {
            return false;
        }
        return true;
    }
    
    /**
     * Null-safe portId comparison using Long.equals, so values compare by value rather than by
     * reference.
     */
    private boolean checkPortId(Port obj)
    {
        if (this.portId == null)
        {
            if (obj.portId != null)
            {
                return false;
            }
        }
        else if (!this.portId.equals(obj.portId))
        {
            return false;
        }
        return true;
    }
    
    /**
     * Compares connectStatus null-safely, then hands off to checkHealStatus, so this one helper
     * covers two of the four fields.
     */
    private boolean checkStatus(Port obj)
    {
        if (this.connectStatus == null)
        {
            if (obj.connectStatus != null)
            {
                return false;
            }
        }
        else if (!this.connectStatus.equals(obj.connectStatus))
        {
            return false;
        }
        
        if (!checkHealStatus(obj))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Null-safe healthStatus comparison, the same pattern as the other checks.
     */
    private boolean checkHealStatus(Port obj)
    {
        if (this.healthStatus == null)
        {
            if (obj.healthStatus != null)
            {
                return false;
            }
        }
        else if (!this.healthStatus.equals(obj.healthStatus))
        {
            return false;
        }
        
        return true;
    }
}
