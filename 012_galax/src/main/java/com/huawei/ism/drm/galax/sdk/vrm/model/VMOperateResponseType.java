/*
 * Response to a VM operation that pairs a task URN and URI with the error code and description
 * held in VrmRestfulResponseMsgsBase. It can be built empty, from an error code and description
 * alone, or as a copy of another response.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class VMOperateResponseType extends VrmRestfulResponseMsgsBase
{
    // 返回的taskUrn
    private String taskUrn;
    
    
    // 返回的taskUri
    private String taskUri;
    
    public VMOperateResponseType()
    {
        super();
    }

    /**
     * Error-only form. Both task identifiers stay null, so callers must expect null task fields on
     * this path.
     */
    public VMOperateResponseType(String errorCode, String errorDes)
	{
		super(errorCode, errorDes);
		this.taskUrn = null;
		this.taskUri = null;
	}
	
    /**
     * Copies the error code and description through the source's getters and copies both task
     * references. A null source throws NullPointerException.
     */
    public VMOperateResponseType(VMOperateResponseType vmResponse)
	{
		super(vmResponse.getErrorCode(),vmResponse.getErrorDes());
		this.taskUrn = vmResponse.taskUrn;
		this.taskUri = vmResponse.taskUri;
	}
  
	/**
     * @return the taskUrn
     */
    public String getTaskUrn()
    {
        return taskUrn;
    }
    
    /**
     * @param taskUrn
     *            the taskUrn to set
     */
    public void setTaskUrn(String taskUrn)
    {
        this.taskUrn = taskUrn;
    }
    
    /**
     * @return the taskUri
     */
    public String getTaskUri()
    {
        return taskUri;
    }
    
    /**
     * @param taskUri
     *            the taskUri to set
     */
    public void setTaskUri(String taskUri)
    {
        this.taskUri = taskUri;
    }
    
    /**
     * Shows taskUrn, taskUri and errorCode but leaves out the error description.
     */
    @Override
    public String toString()
    {
        StringBuilder buff = new StringBuilder();
        buff.append("VMOperateResponseType [")
            .append("taskUrn=").append(this.taskUrn)
            .append(", taskUri=").append(this.taskUri)
            .append(",errorCode=").append(this.getErrorCode())
            .append("]");
        return buff.toString();
    }
}
