package plugin.common;

/**
 * CloudWand产品扩展自动部署异常类
 */
public class AutoDeployProductExtendException extends Exception
{
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8550846594422080262L;
    
    /**
     * error code
     */
    private long errorCode;
    
    /**
     * params
     */
    private String[] params;
    
    /**
     * 构造方法
     * @param message String
     * @param cause Throwable
     */
    public AutoDeployProductExtendException(String message, Throwable cause)
    {
        super(message, cause);
    }
    
    /**
     * 构造方法
     * @param message String
     */
    public AutoDeployProductExtendException(String message)
    {
        super(message);
    }
    
    /**
     * Leaves the message and cause null; the error code alone identifies the failure.
     */
    public AutoDeployProductExtendException(long errorCode)
    {
        this.errorCode = errorCode;
    }
    
    /**
     * Stores the params array reference as given, so later changes by the caller show through
     * getParams.
     */
    public AutoDeployProductExtendException(long errorCode, String[] params)
    {
        this.errorCode = errorCode;
        this.params = params;
    }
    
    public AutoDeployProductExtendException(String message, long errorCode)
    {
        super(message);
        this.errorCode = errorCode;
    }
    
    /**
     * 构造方法
     * @param cause Throwable
     */
    public AutoDeployProductExtendException(Throwable cause)
    {
        super(cause);
    }
    
    /**
     * get params
     * @return String[] String 数组
     */
    public String[] getParams()
    {
        return params;
    }
    
    /**
     * set params
     * @param params String[] String数组
     */
    public void setParams(String[] params)
    {
        this.params = params;
    }

    /**
     * Returns 0 when the exception was built with only a message or a cause.
     */
    public long getErrorCode()
    {
        return errorCode;
    }
    
}
