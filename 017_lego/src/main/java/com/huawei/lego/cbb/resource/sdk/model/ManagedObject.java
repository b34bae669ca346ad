/*
 * Base model for topology objects: it holds identity, naming, status and tree links. Each object
 * keeps one parent reference and a hash set of children, and callers wire these up with
 * setParentMo and addChildMo. Equality and hashing cover the same fifteen fields. They leave out
 * the parent, children, update time, version, topology element id, perf type, time zone and alias.
 * Cloning gives a shallow copy with an empty child set, and default serialization writes every
 * non-static field, so the linked parent and children travel with an object. The time zone
 * accessors supply a default for top-level objects.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import com.huawei.lego.core.sdk.exception.LegoUncheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.TimeUtil;
import com.huawei.lego.nem.topo.sdk.annotation.XmlProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

/**
 * 骨架,所有模型继承于此
 */
public class ManagedObject implements Serializable, Cloneable
{
    
    /**
     * Fixed so that streams written by compatible builds of this class can still be read back.
     */
    private static final long serialVersionUID = -6942191502228376235L;
    
    /**
     * Used only by the error path of clone.
     */
    private static final Log log = LogFactory.getInstance(ManagedObject.class);
    
    /**
     * Children sit in a HashSet that uses equals and hashCode, so two children whose compared
     * fields match collapse into one entry. Changing a compared field of a child after it is added
     * leaves it filed under its old hash.
     */
    private Set<ManagedObject> childMos = new HashSet<ManagedObject>();
    
    @XmlProperty(Alias = "id")
    private Long moId; // MoTopo内部ID
    
    private String uuid; // RDB ID
    
    @XmlProperty
    private String name;
    
    private Boolean isGroup; // 是否是分组
    
    /**
     * Defaults to true and is part of equals, so a freshly built object counts as managed.
     */
    private Boolean managed = true;
    
    @XmlProperty(Alias = "node.state")
    private Integer status; // 根据Node的配置协议，连接状态及最底层的告警/事件
    
    private Timestamp recentUpdateTime; // 更新时间
    
    private String type;
    
    private Boolean canReceiveEvent; // 是否能接收Trap
    
    private ManagedObject parentMo;
    
    @XmlProperty
    private String description; // 用于存储一些宽表，比如端口的宽表的Json串
    
    private String path; // 树的路径
    
    /**
     * Starts as an empty string rather than null, and equals treats "" and null as different, so
     * an object left at the default does not match one set to null.
     */
    private String domainModelId = ""; // 如果是SNM拓扑，设备对应的Model ID
    
    private String domainProductId = ""; // 如果是SNM拓扑，所属的NE Group对应的Product ID
    
    private String subNms;
    
    private String topMoUuid;
    
    /**
     * Starts as false rather than null because both time zone accessors unbox it, and a null here
     * makes them throw NullPointerException.
     */
    private Boolean isTopMo = false;
    
    private String moVersion; // 版本信息
    
    private Long topoElementId;
    
    // 支持节点扩展信息在hio中的类型
    private String perfType;
    
    // 时区配置
    private String timezoneFormat;
    
    private String devAlias;
    
    /**
     * 构造方法
     */
    public ManagedObject()
    {
        // getClass() gives the runtime class, so a subclass instance gets its own fully qualified
        // class name as type, and type is compared in equals.
        setType(getClass().getName());
    }
    
    /**
     * 构造方法
     */
    public ManagedObject(Long moId)
    {
        // Chains to the default constructor so that type is set as well as moId.
        this();
        this.moId = moId;
    }
    
    public String getDevAlias()
    {
        return devAlias;
    }
    
    public void setDevAlias(String devAlias)
    {
        this.devAlias = devAlias;
    }
    
    public Long getTopoElementId()
    {
        return topoElementId;
    }
    
    public void setTopoElementId(Long topoElementId)
    {
        this.topoElementId = topoElementId;
    }
    
    /**
     * @return the moVersion
     */
    public String getMoVersion()
    {
        return moVersion;
    }
    
    /**
     * @param moVersion the moVersion to set
     */
    public void setMoVersion(String moVersion)
    {
        this.moVersion = moVersion;
    }
    
    /**
     * @return String 时区值
     */
    public String getTimezoneFormat()
    {
        // 如果是最上层的拓扑，或者管理系统，时区的信息默认是当前的时区
        if ((getIsTopMo() || "Management System".equals(name)) && timezoneFormat == null)
        {
            // The default is stored and not just returned, so this getter changes the object, and
            // later calls keep that value even if isTopMo or name change afterwards.
            timezoneFormat = TimeUtil.getDefaultTimeZone();
        }
        return timezoneFormat;
    }
    
    public void setTimezoneFormat(String timezoneFormat)
    {
        // The value is stored before the check, so a null argument on a top-level or "Management
        // System" object is replaced by the default zone, while other objects keep the null. name
        // must already be set for that check to see it.
        this.timezoneFormat = timezoneFormat;
        // 如果是最上层的拓扑，或者管理系统，时区的信息默认是当前的时区
        if ((getIsTopMo() || "Management System".equals(name)) && this.timezoneFormat == null)
        {
            this.timezoneFormat = TimeUtil.getDefaultTimeZone();
        }
    }
    
    public String getTopMoUuid()
    {
        return topMoUuid;
    }
    
    public void setTopMoUuid(String topMoUuid)
    {
        this.topMoUuid = topMoUuid;
    }
    
    public Timestamp getRecentUpdateTime()
    {
        return recentUpdateTime;
    }
    
    public void setRecentUpdateTime(Timestamp recentUpdateTime)
    {
        this.recentUpdateTime = recentUpdateTime;
    }
    
    public Long getMoId()
    {
        return moId;
    }
    
    public void setMoId(Long moId)
    {
        this.moId = moId;
    }
    
    public ManagedObject getParentMo()
    {
        return parentMo;
    }
    
    public void setParentMo(ManagedObject parentMo)
    {
        this.parentMo = parentMo;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public Boolean isIsGroup()
    {
        return isGroup;
    }
    
    public void setIsGroup(Boolean isGroup)
    {
        this.isGroup = isGroup;
    }
    
    public Boolean getManaged()
    {
        return managed;
    }
    
    public void setManaged(Boolean managed)
    {
        this.managed = managed;
    }
    
    public Integer getStatus()
    {
        return status;
    }
    
    public void setStatus(Integer status)
    {
        this.status = status;
    }
    
    public String getType()
    {
        return type;
    }
    
    public void setType(String type)
    {
        this.type = type;
    }
    
    public Boolean getCanReceiveEvent()
    {
        return canReceiveEvent;
    }
    
    public void setCanReceiveEvent(Boolean canReceiveEvent)
    {
        this.canReceiveEvent = canReceiveEvent;
    }
    
    public Long getParentId()
    {
        // Reads the parent's current moId, so the result is null both when no parent is linked and
        // when the parent has no moId.
        if (parentMo != null)
        {
            return parentMo.getMoId();
        }
        else
        {
            return null;
        }
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public String getPath()
    {
        return path;
    }
    
    public void setPath(String path)
    {
        this.path = path;
    }
    
    public void addChildMo(ManagedObject childMo)
    {
        // Only adds to this object's set and does not set the child's parentMo, so callers must
        // link both directions. A child equal to one already present is ignored.
        childMos.add(childMo);
    }
    
    public Set<ManagedObject> getChildMos()
    {
        // Returns the live set, not a copy, so changes made through it alter this object's
        // children.
        return childMos;
    }
    
    @SuppressWarnings("unchecked")
    public <T> Set<T> getChildMos(Class<T> clazz)
    {
        // The null check covers a set that was replaced through setChildMos(null). Every path
        // returns a new set that callers may change freely.
        if (null == childMos || childMos.isEmpty())
        {
            return new HashSet<T>();
        }
        
        Set<T> results = new HashSet<T>();
        
        for (ManagedObject managedObject : childMos)
        {
            // isInstance also matches subclasses. For example, with one Node child and one Network
            // child, getChildMos(Node.class) returns only the Node. The cast below cannot fail
            // because this test already passed.
            if (clazz.isInstance(managedObject))
            {
                results.add((T)managedObject);
            }
        }
        
        return results;
    }
    
    public String getDomainModelId()
    {
        return domainModelId;
    }
    
    public String getDomainProductId()
    {
        return domainProductId;
    }
    
    public void setChildMos(Set<ManagedObject> childMos)
    {
        // Keeps the given set itself, so later changes by the caller show up here.
        this.childMos = childMos;
    }
    
    public void setDomainModelId(String domainModelId)
    {
        this.domainModelId = domainModelId;
    }
    
    public void setDomainProductId(String domainProductId)
    {
        this.domainProductId = domainProductId;
    }
    
    public String getUuid()
    {
        return uuid;
    }
    
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }
    
    public String getSubNms()
    {
        return subNms;
    }
    
    public void setSubNms(String subNms)
    {
        this.subNms = subNms;
    }
    
    public Boolean getIsTopMo()
    {
        return isTopMo;
    }
    
    public void setIsTopMo(Boolean isTopMo)
    {
        this.isTopMo = isTopMo;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Requires exactly the same runtime class, so a Node never equals a Network or a plain
        // ManagedObject even when every compared field matches.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        
        ManagedObject other = (ManagedObject)obj;
        
        // The four groups together compare fifteen fields, and && stops at the first group that
        // differs. Every comparison in them treats two nulls as equal and a null against a value
        // as unequal.
        if (equalsParamOne(other) && equalsParamTwo(other) && equalsParamThree(other) && equalsParamFour(other))
        {
            return true;
        }
        
        return false;
    }
    
    // 参数一
    private boolean equalsParamOne(ManagedObject other)
    {
        if (canReceiveEvent == null)
        {
            if (other.canReceiveEvent != null)
            {
                return false;
            }
        }
        else if (!canReceiveEvent.equals(other.canReceiveEvent))
        {
            return false;
        }
        
        if (!equalsDescription(other))
        {
            return false;
        }
        
        if (!equalsDomainModelId(other))
        {
            return false;
        }
        
        return true;
        
    }
    
    // description
    private boolean equalsDescription(ManagedObject other)
    {
        if (description == null)
        {
            if (other.description != null)
            {
                return false;
            }
        }
        else if (!description.equals(other.description))
        {
            return false;
        }
        
        return true;
    }
    
    // domainModelId
    private boolean equalsDomainModelId(ManagedObject other)
    {
        if (domainModelId == null)
        {
            if (other.domainModelId != null)
            {
                return false;
            }
        }
        else if (!domainModelId.equals(other.domainModelId))
        {
            return false;
        }
        return true;
    }
    
    // 参数2
    private boolean equalsParamTwo(ManagedObject other)
    {
        // Checks domainProductId and isGroup through the helper first, then isTopMo and managed.
        if (!overriredEqualsTwo(other))
        {
            return false;
        }
        
        if (isTopMo == null)
        {
            if (other.isTopMo != null)
            {
                return false;
            }
        }
        else if (!isTopMo.equals(other.isTopMo))
        {
            return false;
        }
        if (managed == null)
        {
            if (other.managed != null)
            {
                return false;
            }
        }
        else if (!managed.equals(other.managed))
        {
            return false;
        }
        return true;
    }
    
    private boolean overriredEqualsTwo(ManagedObject other)
    {
        if (domainProductId == null)
        {
            if (other.domainProductId != null)
            {
                return false;
            }
        }
        else if (!domainProductId.equals(other.domainProductId))
        {
            return false;
        }
        if (isGroup == null)
        {
            if (other.isGroup != null)
            {
                return false;
            }
        }
        else if (!isGroup.equals(other.isGroup))
        {
            return false;
        }
        
        return true;
    }
    
    // 参数3
    private boolean equalsParamThree(ManagedObject other)
    {
        // Checks moId and name through the helper first, then path and status.
        if (!overriedEqualsTree(other))
        {
            return false;
        }
        
        if (path == null)
        {
            if (other.path != null)
            {
                return false;
            }
        }
        else if (!path.equals(other.path))
        {
            return false;
        }
        if (status == null)
        {
            if (other.status != null)
            {
                return false;
            }
        }
        else if (!status.equals(other.status))
        {
            return false;
        }
        return true;
    }
    
    private boolean overriedEqualsTree(ManagedObject other)
    {
        if (moId == null)
        {
            if (other.moId != null)
            {
                return false;
            }
        }
        else if (!moId.equals(other.moId))
        {
            return false;
        }
        if (name == null)
        {
            if (other.name != null)
            {
                return false;
            }
        }
        else if (!name.equals(other.name))
        {
            return false;
        }
        return true;
    }
    
    // 参数4
    private boolean equalsParamFour(ManagedObject other)
    {
        // Checks subNms and topMoUuid through the helper first, then type and uuid.
        if (!overriredEqualsFour(other))
        {
            return false;
        }
        if (type == null)
        {
            if (other.type != null)
            {
                return false;
            }
        }
        else if (!type.equals(other.type))
        {
            return false;
        }
        if (uuid == null)
        {
            if (other.uuid != null)
            {
                return false;
            }
        }
        else if (!uuid.equals(other.uuid))
        {
            return false;
        }
        return true;
    }
    
    private boolean overriredEqualsFour(ManagedObject other)
    {
        if (subNms == null)
        {
            if (other.subNms != null)
            {
                return false;
            }
        }
        else if (!subNms.equals(other.subNms))
        {
            return false;
        }
        if (topMoUuid == null)
        {
            if (other.topMoUuid != null)
            {
                return false;
            }
        }
        else if (!topMoUuid.equals(other.topMoUuid))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode()
    {
        // Seed 1 and multiplier 31 make the result depend on field order, so the order must stay
        // fixed. When all fifteen fields are null, the result is 31 to the 15th power, wrapped by
        // int overflow.
        final int prime = 31;
        int result = 1;
        // Hashes the fields that equals compares, so equal objects hash alike whatever their
        // update times.
        result = prime * result + ((canReceiveEvent == null) ? 0 : canReceiveEvent.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((domainModelId == null) ? 0 : domainModelId.hashCode());
        result = prime * result + ((domainProductId == null) ? 0 : domainProductId.hashCode());
        result = prime * result + ((isGroup == null) ? 0 : isGroup.hashCode());
        result = prime * result + ((isTopMo == null) ? 0 : isTopMo.hashCode());
        result = prime * result + ((managed == null) ? 0 : managed.hashCode());
        result = prime * result + ((moId == null) ? 0 : moId.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        result = prime * result + ((subNms == null) ? 0 : subNms.hashCode());
        result = prime * result + ((topMoUuid == null) ? 0 : topMoUuid.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((uuid == null) ? 0 : uuid.hashCode());
        return result;
    }
    
    @Override
    public ManagedObject clone()
    {
        try
        {
            // super.clone copies each field shallowly, so the clone shares parentMo,
            // recentUpdateTime and every other reference with this object.
            ManagedObject clonedMo = (ManagedObject)super.clone();
            
            // 子对象集合设置为一个空集合，不做拷贝
            clonedMo.setChildMos(new HashSet<ManagedObject>());
            
            // The clone starts with no children, so adding children to it leaves the original's
            // set untouched, but its parent link still points at the original's parent.
            return clonedMo;
        }
        catch (CloneNotSupportedException e)
        {
            // Object.clone throws this only for classes that do not implement Cloneable, and this
            // class does. Wrapping it lets clone() declare no checked exception, so subclasses can
            // call super.clone() without a try.
            log.error("clone exception, this is : " + this, e, 0L);
            throw new LegoUncheckedException("clone exception, this is : " + this, e);
        }
    }
    
    @Override
    public String toString()
    {
        
        // Prints only scalar fields and neither the parent nor the children, so printing never
        // walks the object tree.
        StringBuilder sb = new StringBuilder();
        sb.append("ManagedObject [");
        sb.append("isTopMo=").append(isTopMo);
        sb.append(", moId=").append(moId);
        sb.append(", name=").append(name);
        sb.append(", status=").append(status);
        sb.append(", topMoUuid=").append(topMoUuid);
        sb.append(", uuid=").append(uuid);
        sb.append(", timezoneFormat=").append(timezoneFormat);
        sb.append(", topoElementId=").append(topoElementId);
        sb.append("]");
        return sb.toString();
    }
    
    /**
     * @return 返回 perfType
     */
    public String getPerfType()
    {
        return perfType;
    }
    
    /**
     * @param perfType 对perfType进行赋值
     */
    public void setPerfType(String perfType)
    {
        this.perfType = perfType;
    }
    
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        // Default serialization also writes childMos and parentMo, so the whole linked tree
        // reachable from this object goes into the stream, while the static log does not.
        stream.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // Restores every field written by writeObject, including the child set and the parent
        // link.
        stream.defaultReadObject();
    }
}
