/*
 * Three replication modes for VM registration, each carrying an int code from 1 to 3 that getType
 * returns.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum FcRegisterVmType {
    StorageReplication(1),

    HostReplication(2),

    FSBReplication(3);

    private int type;

    private FcRegisterVmType(int type)
    {
        this.type = type;
    }
    
    public int getType() {
        return type;
    }

}
