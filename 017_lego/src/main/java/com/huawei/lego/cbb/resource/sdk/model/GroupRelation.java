/*
 * Concrete group relation keyed by its GroupMember. The one-argument constructor leaves the
 * child-group flag false.
 */
package com.huawei.lego.cbb.resource.sdk.model;

public class GroupRelation extends BaseGroupRelation
{

    private static final long serialVersionUID = 1L;

    public GroupRelation()
    {
        super();
    }

    public GroupRelation(GroupMember id)
    {
        super(id);
    }

    public GroupRelation(GroupMember id, boolean ischildgroup)
    {
        super(id, ischildgroup);
    }
}
