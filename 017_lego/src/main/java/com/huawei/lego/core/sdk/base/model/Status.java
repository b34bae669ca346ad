package com.huawei.lego.core.sdk.base.model;

public enum Status
{   
    /**
     * represents the status illegal.
     */
    STATUS_ILLEGAL(-1),
    
    /**
     * represents the status ready.
     */
    STATUS_READY(0),
    
    /**
     * represents the status initialized.
     */
    STATUS_INIT(1),
    
    /**
     * represents the status started.
     */
    STATUS_STARTED(2),
    
    /**
     * represents the status stoped.
     */
    STATUS_STOPED(3),
    
    /**
     * represents the status destroyed
     */
    STATUS_DESTROYED(4),
    
    /**
     * represents the status published.
     */
    STATUS_PUBLISHED(5),
    
    /**
     * represents the status started completed
     */
    STATUS_STARTED_FINISHED(6);
    
    
    private int value;
    
    Status(int val)
    {
        value = val;
    }
    
    public int getValue()
    {
        return value;
    }
    
    /**
     * This indexes values() by value+1, which is the ordinal of the constant with that value,
     * so getStatus(0) returns STATUS_READY and getStatus(2) returns STATUS_STARTED. Passing -1 or
     * anything out of range gives STATUS_ILLEGAL.
     */
    public static Status getStatus(int value)
    {
        Status[] status = values();
        if (value + 1 < status.length && value>=0) {
            return status[value + 1];
        }
        return Status.STATUS_ILLEGAL;
    }
    
    @Override
    public String toString()
    {
        String result = super.toString();
        // Only -1, 0 and 1 get short names. Every other status prints its constant name, for
        // example STATUS_STARTED.
        switch (value)
        {
            case -1:
                result = "illegal";
                break;
            case 0:
                result = "ready";
                break;
            case 1:
                result = "initialized";
                break;
            case 6:
            default:
                break;
            
        }
        return result;
    }
}
