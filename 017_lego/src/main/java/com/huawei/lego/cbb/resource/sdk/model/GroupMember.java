/*
 * Concrete parent and child id pair. The base equals requires the same runtime class and both ids
 * to be non-null.
 */
package com.huawei.lego.cbb.resource.sdk.model;

public class GroupMember extends BaseGroupMember
{
    private static final long serialVersionUID = 1L;
    
    public GroupMember()
    {
        super();
    }
    
    public GroupMember(Long parentid, Long childid)
    {
        super(parentid, childid);
    }
}
