/*
 * Models an Ethernet port on top of Port, adding MAC, IPv4 and IPv6 addressing, gateways, speed,
 * status and virtual IP strings. Equality and hashing extend Port's rules with only mac and
 * portStatus. The address, mask, gateway, speed and virtualIps fields therefore never decide
 * whether two instances are equal. getPortSpeedDisplay turns the string speed into display text,
 * and toString appends Port's own text after the Ethernet fields.
 */
package com.huawei.ism.base.port.sdk.model;

import com.huawei.ism.base.CommonConstant;
import com.huawei.ism.cbb.util.NumberUtil;
import com.huawei.ism.cbb.util.unit.MathUtil;

public class EthernetPort extends Port
{

    private static final long serialVersionUID = -3217722255820196043L;

    private String mac;
    
    private String ipAddress;
    
    private String ipv4Mask;
    
    private String ipv6Address;
    
    private String ipv6Mask;
    
    private String portStatus;

    private String netmask;
    
    /**
     * Kept as text; getPortSpeedDisplay parses it again on each call.
     */
    private String portSpeed;
    
    private String ipv4Gateway;
    
    private String ipv6Gateway;
    
    private String ipv6Profix;
    
    /**
     * Held and returned as one string; nothing here splits or validates it.
     */
    private String virtualIps;
    
    /**
     * Null-safe comparison of mac: two nulls match, a null never matches a non-null, otherwise
     * String.equals decides.
     */
    private boolean checkMac(EthernetPort obj)
    {
        if (this.mac == null)
        {
            if (obj.mac != null)
            {
                return false;
            }
        }
        else if (!this.mac.equals(obj.mac))
        {
            return false;
        }
        return true;
    }
    
    /**
     * Same null-safe rule as checkMac, applied to portStatus.
     */
    private boolean checkPortStatus(EthernetPort obj)
    {
        if (this.portStatus == null)
        {
            if (obj.portStatus != null)
            {
                return false;
            }
        }
        else if (!this.portStatus.equals(obj.portStatus))
        {
            return false;
        }
        return true;
    }
    
    /**
     * Both checks must pass; these two fields are the whole of what equals adds to Port's
     * comparison.
     */
    private boolean checkProp(EthernetPort obj)
    {
        if (!checkMac(obj))
        {
            return false;
        }
        if (!checkPortStatus(obj))
        {
            return false;
        }
        return true;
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
        // Delegating first applies Port's checks on connectStatus, healthStatus, portId and
        // runningStatus, along with ManagedObject's, before the fields of this class are looked
        // at.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class match, so an EthernetPort never equals an instance of another class even
        // when every compared field agrees.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        EthernetPort other = (EthernetPort) obj;
        return checkProp(other);
    }

    /**
     * Getter for property mac
     * 
     * @return the mac
     */
    public String getMac()
    {
        return mac;
    }
    
    /**
     * Getter for property netmask
     * 
     * @return the netmask
     */
    public String getNetmask()
    {
        return netmask;
    }
    
    /**
     * Getter for property portDesc
     * 
     * @return the portDesc
     */
    @Override
    public String getPortDesc()
    {
        // Unlike Port.getPortDesc, ignores portId and portName; the string concatenation turns a
        // null name into the text null rather than "--".
        return "" + getName();
    }
    
    /**
     * Getter for property portSpeed
     * 
     * @return the portSpeed
     */
    public String getPortSpeed()
    {
        return portSpeed;
    }
    
    /**
     * Getter for property portStatus
     * 
     * @return the portStatus
     */
    public String getPortStatus()
    {
        return portStatus;
    }
    
    /**
     * Getter property
     * 
     * @return String virtualIps
     */
    public String getVirtualIps()
    {
        return virtualIps;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = CommonConstant.HASH_CODE;
        // Starts from Port's hash and folds in mac, then portStatus, with the prime and null
        // counted as 0. These are the two fields checkProp compares, so equal ports hash equally.
        int result = super.hashCode();
        result = prime * result + ((this.mac == null) ? 0 : this.mac.hashCode());
        result = prime * result + ((this.portStatus == null) ? 0 : this.portStatus.hashCode());
        return result;
    }
    
    /**
     * Setter for property mac
     * 
     * @param mac
     *            the mac to set
     */
    public void setMac(String mac)
    {
        this.mac = mac;
    }
    
    /**
     * Setter for property netmask
     * 
     * @param netmask
     *            the netmask to set
     */
    public void setNetmask(String netmask)
    {
        this.netmask = netmask;
    }

    /**
     * Setter for property portSpeed
     * 
     * @param portSpeed
     *            the portSpeed to set
     */
    public void setPortSpeed(String portSpeed)
    {
        this.portSpeed = portSpeed;
    }
    
    /**
     * Setter for property portStatus
     * 
     * @param portStatus
     *            the portStatus to set
     */
    public void setPortStatus(String portStatus)
    {
        this.portStatus = portStatus;
    }
    
    /**
     * Setter for property virtualIps
     * 
     * @param virtualIps
     *            the virtualIps to set
     */
    public void setVirtualIps(String virtualIps)
    {
        this.virtualIps = virtualIps;
    }
    
    /**
     * Getter for the display text of portSpeed
     * @return formatted portSpeed if positive, otherwise the raw portSpeed
     */
    public String getPortSpeedDisplay()
    {
    	// The string speed is parsed with NumberUtil.parseLong, and only a result above 0 is
    	// formatted by MathUtil.parseNumber with Boolean.TRUE and 0. Zero or a negative value
    	// returns the stored string unchanged. Port.getSpeedDisplay works from the numeric speed
    	// field instead.
    	Long lPortSpeed = NumberUtil.parseLong(this.portSpeed);
    	if (lPortSpeed > 0)
    	{
    	    return MathUtil.parseNumber(lPortSpeed, Boolean.TRUE, 0) ;
		}
		else
		{
            return this.portSpeed;
		}
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getIpv4Mask()
    {
        return ipv4Mask;
    }

    public void setIpv4Mask(String ipv4Mask)
    {
        this.ipv4Mask = ipv4Mask;
    }

    public String getIpv6Address()
    {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address)
    {
        this.ipv6Address = ipv6Address;
    }

    public String getIpv6Mask()
    {
        return ipv6Mask;
    }

    public void setIpv6Mask(String ipv6Mask)
    {
        this.ipv6Mask = ipv6Mask;
    }

    public String getIpv6Gateway()
    {
        return ipv6Gateway;
    }

    public void setIpv6Gateway(String ipv6Gateway)
    {
        this.ipv6Gateway = ipv6Gateway;
    }

    public String getIpv6Profix()
    {
        return ipv6Profix;
    }

    public void setIpv6Profix(String ipv6Profix)
    {
        this.ipv6Profix = ipv6Profix;
    }

    public String getIpv4Gateway()
    {
        return ipv4Gateway;
    }

    public void setIpv4Gateway(String ipv4Gateway)
    {
        this.ipv4Gateway = ipv4Gateway;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Prints mac, ipAddress, netmask, portType and uuid, then Port's text, which repeats
        // portType alongside name and neSN.
        sb.append("EthernetPort: Mac,")
            .append(getMac())
            .append(" ip,")
            .append(getIpAddress())
            .append(" netmask,")
            .append(getNetmask())
            .append(" PortType,")
            .append(getPortType())
            .append(" uuid,")
            .append(getUuid())
            .append(" super,")
            .append(super.toString());
        return sb.toString();
    }
}
