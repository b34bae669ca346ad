/*
 * Port group model that adds a subnet URN, VLAN id, transmit limit, priority and a DHCP isolation
 * flag to GalaxObject. The setters store values without range checks. Equality and hashing come
 * from GalaxObject alone, and toString prints all five fields followed by the base text.
 */
package com.huawei.ism.drm.galax.sdk.model;

public class PortGroup extends GalaxObject
{
	private static final long serialVersionUID = -5507268702984557498L;
	
	private String subnetUrn;

	/**
	 * Wrapper Integer, null until set. This class does not check that it is a valid VLAN number.
	 */
	private Integer vlanId;

	private Integer txLimit;

	private Integer priority;

	/**
	 * A primitive, so it reads false until set, while the Integer fields read null.
	 */
	private boolean dhcpIsolation;

	public String getSubnetUrn()
	{
		return subnetUrn;
	}

	public void setSubnetUrn(String subnetUrn)
	{
		this.subnetUrn = subnetUrn;
	}

	public Integer getVlanId()
	{
		return vlanId;
	}

	public void setVlanId(Integer vlanId)
	{
		this.vlanId = vlanId;
	}

	public Integer getTxLimit()
	{
		return txLimit;
	}

	public void setTxLimit(Integer txLimit)
	{
		this.txLimit = txLimit;
	}

	public Integer getPriority()
	{
		return priority;
	}

	public void setPriority(Integer priority)
	{
		this.priority = priority;
	}

	public boolean isDhcpIsolation()
	{
		return dhcpIsolation;
	}

	public void setDhcpIsolation(boolean isDhcpIsolation)
	{
		this.dhcpIsolation = isDhcpIsolation;
	}

    
    /**
     * Delegates to GalaxObject. Together with equals below, none of the port group fields declared
     * here feed into equality.
     */
    @Override
    public int hashCode()
    {        
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

	
	

	/**
	 * Unlike several sibling models, this prints every field the class declares, then the base
	 * text after "super=".
	 */
	@Override
    public String toString()
    {
    	    
		final StringBuilder builder = new StringBuilder();
		builder.append("PortGroup [subnetUrn=");
		builder.append(subnetUrn);
		builder.append(", vlanId=");
		builder.append(vlanId);
		builder.append(", txLimit=");
		builder.append(txLimit);
		builder.append(", priority=");
		builder.append(priority);
		builder.append(", dhcpIsolation=");
		builder.append(dhcpIsolation);
		builder.append(", super=");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
    }

}
