/*
 * An unchecked exception for TLV handling that carries, besides the usual cause and message, an
 * error id (default -1), its own error text (default empty) and the object being processed
 * (default null), all printed together by toString.
 */
package com.huawei.ism.cbb.proxy.protocol.tlv.exception;

/**
 * TLV 异常类
 *
 ***/
public class TLVException extends RuntimeException
{
    private static final long serialVersionUID = 6444634260710058008L;

    /**
     * 异常ID
     */
    private long errorId = -1;

    /**
     * 错误描述
     */
    private String errorMessage = "";

    /**
     * 操作的对象数据信息
     */
    private Object operationObject = null;

    /**
     * Throwable's own message becomes the cause's toString, while errorMessage stays empty.
     */
    public TLVException(final long errorID, final Throwable clause)
    {
        super(clause);
        this.errorId = errorID;
    }

    public TLVException(final String errorMsg, final Throwable clause)
    {
        super(clause);
        this.errorMessage = errorMsg;
    }

    public TLVException(final long errorID)
    {
        // The cast picks the (long, Object) constructor; a bare null would bind to the more
        // specific (long, Throwable) one.
        this(errorID, (Object) null);
    }

    public TLVException(final long errorId, final Object operationObject)
    {
        this(errorId, operationObject, null);
    }

    /**
     * The implicit super() leaves getMessage() null, so the text lives only in errorMessage, which
     * is null when this is reached from the two shorter id constructors.
     */
    public TLVException(final long errorID, final Object operationObject, final String errorMsg)
    {
        this.operationObject = operationObject;
        this.errorMessage = errorMsg;
        this.errorId = errorID;
    }

    public TLVException(final String errorMsg)
    {
        super(errorMsg);
        this.errorMessage = errorMsg;
    }

    /**
     * 获取异常ID
     *
     * @return 异常ID
     */
    public long getErrorId()
    {
        return this.errorId;
    }

    /**
     * 获取错误信息
     *
     * @return 错误信息
     */
    public String getErrorMessage()
    {
        return this.errorMessage;
    }

    /*
     * (non-Javadoc)
     * <br/>
     *
     * @see java.lang.Throwable#toString()
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();

        sb.append("Operation Object:");
        sb.append(this.operationObject);
        sb.append(",Error Code:");
        sb.append(this.errorId);
        sb.append(",Description:");
        sb.append(this.errorMessage);
        // For example, new TLVException(7) prints Operation Object:null,Error
        // Code:7,Description:null, then a line break and the bare class name.
        sb.append(System.lineSeparator()).append(super.toString());

        return sb.toString();
    }

}
