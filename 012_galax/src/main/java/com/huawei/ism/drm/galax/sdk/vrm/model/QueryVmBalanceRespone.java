/*
 * Holds the list of VM balance recommendations returned by a query, with a toString for logging.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.List;

public class QueryVmBalanceRespone
{
    /**
     * 虚拟机迁移信息
     * 
     */
    private List<VmBalanceData> recommendations;

    /**
     * @return the recommendations
     */
    public List<VmBalanceData> getRecommendations()
    {
        return recommendations;
    }

    /**
     * @param recommendations
     *            the recommendations to set
     */
    public void setRecommendations(List<VmBalanceData> recommendations)
    {
        this.recommendations = recommendations;
    }

    /**
     * 
     * @return 虚拟机迁移信息
     */
    @Override
    public String toString()
    {
        // The list's own formatting is used, so a null list prints QueryVmBalanceRespone
        // [recommendations=null] and an empty one prints recommendations=[].
        StringBuilder builder = new StringBuilder();
        builder.append("QueryVmBalanceRespone [recommendations=");
        builder.append(recommendations);
        builder.append("]");
        return builder.toString();
    }
}
