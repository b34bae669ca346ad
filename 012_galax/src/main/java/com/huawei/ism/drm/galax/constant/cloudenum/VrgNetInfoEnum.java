/*
 * Four network kinds coded 0 to 3 in declaration order and read through getType.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum VrgNetInfoEnum
{
    MANAGEMENT(0), 
    
    CONNECT(1), 
    
    BUSINESS(2), 
    
    TRAP(3);
    
    private int type;

    private VrgNetInfoEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
