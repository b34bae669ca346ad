/*
 * Collects the alarm context for one protection group: the group, its VRM, an alarm type and the
 * datastore group id read from the group's props. It also holds five lists that sort protected
 * objects and VMs into deleted, moved, valid, invalid and cannot-be-protected. Both constructors
 * start every list empty. Callers fill the lists through the getters, which return the live lists,
 * or replace them through the setters. toString joins the names from all five lists into one line
 * and needs pg to be set.
 */
package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.drm.galax.constant.cloudenum.PgExParamsEnum;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;

import java.util.ArrayList;
import java.util.List;

public class PgAlarmInfo
{
    private ProtectGroup pg;
    
    private VRM vrm;
    
    private String type;
    
    private String oldDsgId;
    
    private List<ProtectObject> listDelete;
    
    private List<GalaxVM> listVmValid;
    
    private List<GalaxVM> listVmInvalid;
    
    private List<GalaxVM> listCannotBeProtectedVm;
    
    private List<ProtectObject> leftMovedPoVm;
    
    /**
     * Starts as true and changes only through setConnected.
     */
    private boolean connected = true;
    
    /**
     * Creating all five lists here lets callers add to them without null checks, and lets toString
     * loop over them safely. A setter given null breaks both of these.
     */
    public PgAlarmInfo()
    {
        listDelete = new ArrayList<ProtectObject>();
        listVmValid = new ArrayList<GalaxVM>();
        listVmInvalid = new ArrayList<GalaxVM>();
        listCannotBeProtectedVm = new ArrayList<GalaxVM>();
        leftMovedPoVm = new ArrayList<ProtectObject>();
    }
    
    /**
     * pg must not be null, and its props map must not be null; the stored datastore group id must
     * be a String, or ClassCastException is thrown.
     */
    public PgAlarmInfo(VRM vrm, ProtectGroup pg)
    {
        // Must run first so the lists exist before the fields below are set.
        this();
        this.vrm = vrm;
        this.pg = pg;
        // Read once here. Later changes to the group's props do not update oldDsgId unless
        // setOldDsgId is called.
        this.oldDsgId = pg.getProps().get(PgExParamsEnum.PG_DATASTOREGROUP_ID.getValue()); 
    }
    
    public VRM getVrm()
    {
        return vrm;
    }
    
    public void setVrm(final VRM vrm)
    {
        this.vrm = vrm;
    }
    
    public boolean isConnected()
    {
        return connected;
    }
    
    public void setConnected(final boolean connected)
    {
        this.connected = connected;
    }
    
    public ProtectGroup getPg()
    {
        return pg;
    }
    
    public void setPg(final ProtectGroup pg)
    {
        this.pg = pg;
    }
    
    public String getType()
    {
        return type;
    }
    
    public void setType(final String type)
    {
        this.type = type;
    }
    
    public String getOldDsgId()
    {
        return oldDsgId;
    }
    
    public void setOldDsgId(final String oldDsgId)
    {
        this.oldDsgId = oldDsgId;
    }
    
    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object. The
     * other list getters behave the same way.
     */
    public List<ProtectObject> getListDelete()
    {
        return listDelete;
    }
    
    public void setListDelete(final List<ProtectObject> listDelete)
    {
        this.listDelete = listDelete;
    }
    
    public List<GalaxVM> getListVmValid()
    {
        return listVmValid;
    }
    
    public void setListVmValid(final List<GalaxVM> listVmValid)
    {
        this.listVmValid = listVmValid;
    }
    
    public List<GalaxVM> getListVmInvalid()
    {
        return listVmInvalid;
    }
    
    public void setListVmInvalid(final List<GalaxVM> listVmInvalid)
    {
        this.listVmInvalid = listVmInvalid;
    }
    
    public List<GalaxVM> getListCannotBeProtectedVm()
    {
        return listCannotBeProtectedVm;
    }
    
    public void setListCannotBeProtectedVm(final List<GalaxVM> listCannotBeProtectedVm)
    {
        this.listCannotBeProtectedVm = listCannotBeProtectedVm;
    }
    
    public List<ProtectObject> getLeftMovedPoVm()
    {
        return leftMovedPoVm;
    }
    
    public void setLeftMovedPoVm(final List<ProtectObject> leftMovedPoVm)
    {
        this.leftMovedPoVm = leftMovedPoVm;
    }
    
    /**
     * Requires pg to be non-null, because pg.getName() is called and the default constructor
     * leaves pg null. The list text is appended straight after oldDsgId with no separator. For
     * example, oldDsgId "d1", one deleted "a" and one valid "v1" give "oldDsgId=d1The delete pos
     * are a; The moved pos are The valid vms are v1; The Invalid vms are The CannotBeProtected vms
     * are , connected=true]".
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        getDeleteAndMovedPoName(sb);
        getOtherVmName(sb, "valid", listVmValid);
        getOtherVmName(sb, "Invalid", listVmInvalid);
        getOtherVmName(sb, "CannotBeProtected", listCannotBeProtectedVm);
        StringBuilder bui = new StringBuilder();
        bui.append("PgAlarmInfo [pgName=")
           .append(this.pg.getName())
           .append(", type=")
           .append(this.type)
           .append(", oldDsgId=")
           .append(this.oldDsgId)
           .append(sb.toString())
           .append(", connected=")
           .append(this.connected)
           .append("]");
        return bui.toString();
    }
    
    /**
     * Writes both section headers even when their lists are empty. Every name is followed by "; ".
     */
    private void getDeleteAndMovedPoName(StringBuffer sb)
    {
        sb.append("The delete pos are ");
        for (ProtectObject po: listDelete)
        {
            sb.append(po.getName()).append("; ");
        }
        sb.append("The moved pos are ");
        for (ProtectObject po: leftMovedPoVm)
        {
            sb.append(po.getName()).append("; ");
        }
    }
    
    /**
     * The label is inserted as given, so the case of the labels differs in the output ("valid",
     * "Invalid").
     */
    private void getOtherVmName(StringBuffer sb, String name, List<GalaxVM> list)
    {
        sb.append("The " + name + " vms are ");
        for (GalaxVM vm: list)
        {
            sb.append(vm.getName()).append("; ");
        }
    }
}
