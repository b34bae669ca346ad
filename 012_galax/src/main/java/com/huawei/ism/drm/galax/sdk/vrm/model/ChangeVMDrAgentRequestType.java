/*
 * Request holder carrying one old host identifier, whose toString reads it through the getter and
 * prints "null" when it is unset.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class ChangeVMDrAgentRequestType
{
    private String oldHostUrn;

    public ChangeVMDrAgentRequestType()
    {
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ChangeVMDrAgentRequestType [");
        sb.append("oldHostUrn=");
        sb.append(getOldHostUrn());
        sb.append("]");
        return sb.toString();
    }

    /**
     * @param oldHostUrn
     *            the oldHostUrn to set
     */
    public void setOldHostUrn(String oldHostUrn)
    {
        this.oldHostUrn = oldHostUrn;
    }

    /**
     * @return the oldHostUrn
     */
    public String getOldHostUrn()
    {
        return oldHostUrn;
    }
}
