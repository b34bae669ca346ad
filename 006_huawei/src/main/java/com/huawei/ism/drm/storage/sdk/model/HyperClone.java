/*
 * Mutable data holder, extending AbstractEntity, for a primary LUN's id, name, two capacity values
 * and a silent time. Each field is a boxed type that stays null until its setter runs, and the
 * getters return the stored value with no conversion or checks.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;

public class HyperClone extends AbstractEntity{
	private static final long serialVersionUID = 358148522484752382L;
	
	private Long priLunCapacity;

    /**
     * Kept apart from priLunCapacity: neither setter fills or checks the other, so callers that
     * read both must set both.
     */
    private Long priLunCapacityByte;

    private String priLunId;

    private String priLunName;

    private Integer silentTime;

    public Long getPriLunCapacity()
    {
        return priLunCapacity;
    }

    public void setPriLunCapacity(Long priLunCapacity)
    {
        this.priLunCapacity = priLunCapacity;
    }

    public Long getPriLunCapacityByte()
    {
        return priLunCapacityByte;
    }

    public void setPriLunCapacityByte(Long priLunCapacityByte)
    {
        this.priLunCapacityByte = priLunCapacityByte;
    }

    public String getPriLunId()
    {
        return priLunId;
    }

    public void setPriLunId(String priLunId)
    {
        this.priLunId = priLunId;
    }

    public String getPriLunName()
    {
        return priLunName;
    }

    public void setPriLunName(String priLunName)
    {
        this.priLunName = priLunName;
    }

    public Integer getSilentTime()
    {
        return silentTime;
    }

    public void setSilentTime(Integer silentTime)
    {
        this.silentTime = silentTime;
    }
}
