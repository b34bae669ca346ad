/*
 * Base model that adds a uri and a urn string to ManagedObject for platform resources. Both are
 * plain properties with no checks, and each is null until its setter runs. toString prints the two
 * fields and then nests the superclass's own toString output inside the same brackets.
 */
package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * 虚拟化平台资源对象的基类（虚拟机、集群、数据存储、端口组等），在ManagedObject之上增加资源的URI和URN
 * 
 */
public class GalaxObject extends ManagedObject
{
    private static final long serialVersionUID = 3542160470126571563L;
    
    /**
     * 资源在虚拟化平台上的访问路径
     */
    private String uri;
    
    /**
     * 资源在虚拟化平台上的唯一标识
     */
    private String urn;
    
    public String getUri()
    {
        return uri;
    }
    
    public void setUri(String uri)
    {
        this.uri = uri;
    }
    
    public String getUrn()
    {
        return urn;
    }
    
    public void setUrn(String urn)
    {
        this.urn = urn;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("GalaxObject [uri=").append(uri);
        builder.append(", urn=").append(urn);
        // With uri "a" and urn "b" this builds "GalaxObject [uri=a, urn=b, super=X]", where X is
        // ManagedObject's text; a null field prints as null.
        builder.append(", super=").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
