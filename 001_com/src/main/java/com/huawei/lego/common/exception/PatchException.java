package com.huawei.lego.common.exception;

import com.huawei.lego.common.util.LegoResourceManager;

/**
 * Unchecked patch failure; the code is resolved against "patch.err." keys, usually a
 * PatchErrorCode value.
 */
public class PatchException extends RuntimeException
{

    private static final long serialVersionUID = 8550846594422980261L;

    private String[] params;

    /**
     * Defaults to 0 for the message-only and cause-only constructors.
     */
    private long errorCode;


    /**
	 * 通过自定义的异常信息构造异常
	 * 
	 * @param msg
	 *            String 自定义的异常信息
	 */
    public PatchException(String msg, Throwable e)
    {
        super(msg, e);
    }

    /**
	 * 通过自定义的异常信息构造异常
	 * 
	 * @param msg
	 *            String 自定义的异常信息
	 */
    public PatchException(String msg)
    {
        super(msg);
    }

    /**
	 * 异常国际化用的构造方法
	 * 
	 * @param errorCode
	 */
    public PatchException(long errorCode)
    {
        super();
        this.errorCode = errorCode;
    }

    /**
	 * 异常国际化用的构造方法
	 * 
	 * @param errorCode
	 * @param args
	 */
    public PatchException(long errorCode, String[] args)
    {
        super();
        this.errorCode = errorCode;
        this.params = args;
    }

    /**
	 * 异常国际化用的构造方法
	 * 
	 * @param msg
	 *            String 自定义的异常信息
	 * @param errorCode
	 *            异常信息resource id
	 */
    public PatchException(String msg, long errorCode)
    {
        super(msg);
        this.errorCode = errorCode;
    }

    /**
	 * 通过异常构造异常,将自己的异常信息写到自定义的异常信息中
	 * 
	 * @param e
	 *            Throwable
	 */
    public PatchException(Throwable e)
    {
        super(e);
    }

    /**
	 * @return the params
	 */
    public String[] getParams()
    {
        return params;
    }

    /**
	 * @param params
	 *            the params to set
	 */
    public void setParams(String[] params)
    {
        this.params = params;
    }

    /**
	 * @param errorCode
	 *            the errorCode to set
	 */
    public void setErrorCode(long errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
	 * @return the errorCode
	 */
    public long getErrorCode()
    {
        return errorCode;
    }

    /**
     * With params, they fill the resource text's placeholders; 20002 with one arg looks up
     * "patch.err.20002" and formats it.
     */
    public String getErrorMsg()
    {
        // A null or empty params array falls back to the plain lookup, so no formatting is done.
        if (params != null && params.length > 0)
        {
            return LegoResourceManager.getString("patch.err." + errorCode, params);
        }
        return LegoResourceManager.getString("patch.err." + errorCode);
    }
}
