/*
 * Carries four memory values, limit, weight, reservation and quantityMB, as boxed Integers so that
 * an unset value stays null and can be told apart from zero. Nothing here checks ranges; any value
 * a caller sets is stored as is.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class VmRebootMemType
{
    private Integer limit;
    
    private Integer weight;
    
    private Integer reservation;
    
    private Integer quantityMB;
    
    public Integer getLimit()
    {
        return limit;
    }

    public void setLimit(Integer limit)
    {
        this.limit = limit;
    }

    public Integer getWeight()
    {
        return weight;
    }

    public void setWeight(Integer weight)
    {
        this.weight = weight;
    }

    public Integer getReservation()
    {
        return reservation;
    }

    public void setReservation(Integer reservation)
    {
        this.reservation = reservation;
    }

    public Integer getQuantityMB()
    {
        return quantityMB;
    }

    public void setQuantityMB(Integer quantityMB)
    {
        this.quantityMB = quantityMB;
    }
    
    
}
