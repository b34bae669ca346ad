/*
 * Holds a GPU group name with a count and prints them as a JSON-like object.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 显卡组信息
 * 
 */
public class GpuGroups
{
    private Integer count;
    private String gpuGroup;

    public Integer getCount()
    {
        return count;
    }

    public void setCount(Integer count)
    {
        this.count = count;
    }

    public String getGpuGroup()
    {
        return gpuGroup;
    }

    public void setGpuGroup(String gpuGroup)
    {
        this.gpuGroup = gpuGroup;
    }

    @Override
    public String toString()
    {
        // gpuGroup is appended without quotes, so count 2 and group g1 give
        // {"count":2,"gpuGroup":g1}; null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("{\"count\":");
        sb.append(count);
        sb.append(",");
        sb.append("\"gpuGroup\":");
        sb.append(gpuGroup);
        sb.append("}");
        return sb.toString();
    }
}
