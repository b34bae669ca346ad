/*
 * Holds a host group's name, operating system and integer type code as an entity with plain
 * accessors and no validation.
 */
package com.huawei.ism.host.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;

/**
 * 主机组
 * 
 */
public class HostGroup extends AbstractEntity implements HSObject {
    /**
     * 序列号
     */
    private static final long serialVersionUID = 4486746357519832412L;
    /**
     * 主机组名
     */
    private String hotGroupName;
    
    /**
     * 操作系统
     */
    private String os;
    
    /**
     * A plain int with no checks in its setter, so it reads 0 until setHostGroupType is called.
     */
    private int hostGroupType;

    public String getHotGroupName() {
        return hotGroupName;
    }

    public void setHotGroupName(String hotGroupName) {
        // Stores the group name unchanged; null and empty strings are accepted.
        this.hotGroupName = hotGroupName;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }
    
    /**
     * <默认构造函数>
     */
    public HostGroup() {
    }

    public int getHostGroupType() {
        return hostGroupType;
    }
    
    public void setHostGroupType(int hostGroupType) {
        this.hostGroupType = hostGroupType;
    }

}
