/*
 * Node model on top of TopoObject that adds system description, name and OID, discovery time and
 * the protocols used to manage the node. Protocols live in a map keyed by parameter name, which
 * clone copies deeply, cloning each Protocol. Equality extends the superclass check with discovery
 * time and the three system fields. Hashing stays with the superclass, and serialization uses the
 * default form.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import com.huawei.lego.com.south.sdk.model.Protocol;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 节点，继承自TopoObject
 */
public class Node extends TopoObject
{
    
    /**
     * The symbolic and numeric spellings of the same enterprise OID prefix. setSysOid rewrites the
     * first into the second.
     */
    public static final String PRIVATE_ENTERPRISE_STR = ".iso.org.dod.internet.private.enterprises";
    
    public static final String PRIVATE_ENTERPRISE_OID = ".1.3.6.1.4.1";
    
    private static final long serialVersionUID = 6353073827056979277L;
    
    private static final Log log = LogFactory.getInstance(Node.class);
    
    /**
     * key:protocolParamName,例如NetconfProtocol, value: Protocol
     */
    private Map<String, Protocol> managementProtocolMap = new HashMap<String, Protocol>();
    
    private Timestamp discoveredTime = null;
    
    /**
     * A cache that only getDiscoveredTimeStr fills from discoveredTime. It has no setter.
     */
    private String discoveredTimeStr = null;
    
    private String sysDescr;
    
    private String sysName;
    
    private String sysOid;
    
    // 最后发现的协议
    private Protocol discoveryProtocol = null;
    
    /**
     * 无参数的构造方法
     */
    public Node()
    {
        setType(getClass().getName());
    }
    
    /**
     * @return 返回 discoveryProtocol
     */
    public Protocol getDiscoveryProtocol()
    {
        return discoveryProtocol;
    }
    
    /**
     * @param discoveryProtocol 对discoveryProtocol进行赋值
     */
    public void setDiscoveryProtocol(Protocol discoveryProtocol)
    {
        this.discoveryProtocol = discoveryProtocol;
    }
    
    public String getDiscoveredTimeStr()
    {
        if (discoveredTime != null)
        {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // The pattern keeps whole seconds only and formats in the JVM's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            discoveredTimeStr = format.format(discoveredTime);
        }
        // When discoveredTime is null, this returns the string cached by an earlier call, or null
        // if none was made.
        return discoveredTimeStr;
    }
    
    public Timestamp getDiscoveredTime()
    {
        return discoveredTime;
    }
    
    public void setDiscoveredTime(Timestamp discoveredTime)
    {
        this.discoveredTime = discoveredTime;
    }
    
    public Map<String, Protocol> getManagementProtocolMap()
    {
        return managementProtocolMap;
    }
    
    public void setManagementProtocolMap(Map<String, Protocol> managementProtocolMap)
    {
        this.managementProtocolMap = managementProtocolMap;
    }
    
    public void addManagementProtocol(String protocolParamName, Protocol managementProtocol)
    {
        // A second protocol under the same name replaces the first. These four map methods throw
        // NullPointerException if the map was set to null.
        managementProtocolMap.put(protocolParamName, managementProtocol);
    }
    
    public void removeManagementProtocol(String protocolParamName)
    {
        managementProtocolMap.remove(protocolParamName);
    }
    
    public Protocol getManagementProtocol(String protocolParamName)
    {
        // Returns null when no protocol is stored under that name.
        return managementProtocolMap.get(protocolParamName);
    }
    
    public String getSysDescr()
    {
        return sysDescr;
    }
    
    public void setSysDescr(String sysDescr)
    {
        this.sysDescr = sysDescr;
    }
    
    public String getSysName()
    {
        return sysName;
    }
    
    public void setSysName(String sysName)
    {
        this.sysName = sysName;
    }
    
    public String getSysOid()
    {
        return sysOid;
    }
    
    /*
     * 将符号形式的企业OID前缀替换为数字形式
     */
    public void setSysOid(String sysOid)
    {
        // For example, ".iso.org.dod.internet.private.enterprises.42" becomes ".1.3.6.1.4.1.42". A
        // null argument or one already in numeric form is stored unchanged. replace rewrites every
        // occurrence, not only the first.
        if (sysOid != null && sysOid.contains(PRIVATE_ENTERPRISE_STR))
        {
            sysOid = sysOid.replace(PRIVATE_ENTERPRISE_STR, PRIVATE_ENTERPRISE_OID);
            log.info("converted sysOid is : " + sysOid, 0L);
        }
        
        this.sysOid = sysOid;
    }
    
    @Override
    public Node clone()
    {
        // The superclass clone copies shallowly, so at this point the clone still shares
        // managementProtocolMap with this node.
        Node node = (Node)super.clone();
        
        // A null map stays null in the clone. Otherwise the clone gets its own map, so adding or
        // removing protocols on one node leaves the other alone.
        if (managementProtocolMap != null)
        {
            Map<String, Protocol> clonedProtocolMap = new HashMap<String, Protocol>();
            node.setManagementProtocolMap(clonedProtocolMap);
            for (Map.Entry<String, Protocol> entry : managementProtocolMap.entrySet())
            {
                // Each Protocol is cloned, so editing a protocol on the clone does not touch the
                // original. A null value in the map makes this line throw NullPointerException.
                clonedProtocolMap.put(entry.getKey(), entry.getValue().clone());
            }
        }
        
        return node;
    }
    
    @Override
    public String toString()
    {
        // Adds the node fields after the superclass text, so the output shows both parts joined by
        // "-->".
        return new StringBuilder(super.toString()).append("-->Node [discoveredTime=")
            .append(discoveredTime)
            .append(", managementProtocolMap=")
            .append(managementProtocolMap)
            .append(", sysOid=")
            .append(sysOid)
            .append("]")
            .toString();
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
        // The superclass check runs first, so the node fields are compared only after the
        // inherited fields match.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        
        Node other = (Node)obj;
        
        // Compares discoveredTime, sysDescr, sysName and sysOid. managementProtocolMap,
        // discoveryProtocol and the cached time string are not compared.
        if (!overrideEqualsOne(other))
        {
            return false;
        }
        
        return overrideEqualsTwo(other);
    }
    
    // 比较sysName和sysOid
    private boolean overrideEqualsTwo(Node other)
    {
        if (sysName == null)
        {
            if (other.sysName != null)
            {
                return false;
            }
        }
        else if (!sysName.equals(other.sysName))
        {
            return false;
        }
        if (sysOid == null)
        {
            if (other.sysOid != null)
            {
                return false;
            }
        }
        else if (!sysOid.equals(other.sysOid))
        {
            return false;
        }
        return true;
    }
    
    // 比较discoveredTime和sysDescr
    private boolean overrideEqualsOne(Node other)
    {
        if (discoveredTime == null)
        {
            if (other.discoveredTime != null)
            {
                return false;
            }
        }
        else if (!discoveredTime.equals(other.discoveredTime))
        {
            return false;
        }
        if (sysDescr == null)
        {
            if (other.sysDescr != null)
            {
                return false;
            }
        }
        else if (!sysDescr.equals(other.sysDescr))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode()
    {
        // Only superclass fields feed the hash. Nodes that are equal here have already passed
        // super.equals, so they hash alike as long as the superclass keeps its own equals and
        // hashCode in step.
        return super.hashCode();
    }
    
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        // Default serialization also writes managementProtocolMap and discoveryProtocol alongside
        // the inherited state.
        stream.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
}
