/*
 * Response holder that adds a new host identifier to the fields inherited from
 * VrmRestfulResponseMsgsBase.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class ChangeVMDrAgentResponseType extends VrmRestfulResponseMsgsBase
{

    private String newHostUrn;// 新计算机节点ID

    public void setNewHostUrn(String newHostUrn)
    {
        this.newHostUrn = newHostUrn;
    }

    public String getNewHostUrn()
    {
        return newHostUrn;
    }
}
