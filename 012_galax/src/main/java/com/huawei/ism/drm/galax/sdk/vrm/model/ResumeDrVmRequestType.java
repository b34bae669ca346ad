/*
 * Request holding a resume option that defaults to 1, with a toString for logging.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 恢复同步请求类型（暂停同步、恢复同步）
 * 
 */
public class ResumeDrVmRequestType
{
    private Integer resumeOption = 1;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ResumeDrVMRequestType [");
        sb.append("resumeOption=");
        // Calls toString on the value, so after setResumeOption(null) this method throws
        // NullPointerException.
        sb.append(resumeOption.toString());
        sb.append("]");
        return sb.toString();
    }

    public Integer getResumeOption()
    {
        return resumeOption;
    }

    public void setResumeOption(Integer resumeOption)
    {
        this.resumeOption = resumeOption;
    }

}
