/*
 * Response for a DR VM operation that adds a result string to the error code and description kept
 * by VrmRestfulResponseMsgsBase. It can be built empty, from an error code and description with no
 * result, or as a copy of another response.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * DR虚拟机复制开创建目标虚拟机、执行Failover操作，返回操作结果。
 * 
 * 
 */
public class OperateDrVmResponseType extends VrmRestfulResponseMsgsBase
{
    private String result;

    /**
     * 默认构造函数。
     */
    public OperateDrVmResponseType()
    {
    }

    /**
     * 构造函数
     * 
     * @param errorCode
     *            错误码
     * @param errorDes
     *            错误描述
     */
    public OperateDrVmResponseType(String errorCode, String errorDes)
    {
        super(errorCode, errorDes);
        result = null;
    }

    /**
     * 拷贝构造函数
     * 
     * @param other
     *            源对象，为null时不拷贝
     */
    public OperateDrVmResponseType(OperateDrVmResponseType other)
    {
        // A null source leaves every field at its default; otherwise only the result, error code
        // and error description are copied, each through its accessor.
        if (other != null)
        {
            result = other.getResult();
            setErrorCode(other.getErrorCode());
            setErrorDes(other.getErrorDes());
        }
    }

    /**
     * DR虚拟机复制开创建目标虚拟机、执行Failover操作，返回操作结果。
     * 
     * @return DR虚拟机操作结果
     */
    public String getResult()
    {
        return result;
    }

    /**
     * 设置DR虚拟机操作结果
     * 
     * @param result
     *            DR虚拟机操作结果
     */
    public void setResult(String result)
    {
        this.result = result;
    }

}
