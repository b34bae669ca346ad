package com.huawei.lego.common.exception;

import com.huawei.lego.common.util.LegoResourceManager;

/**
 * Unchecked install failure carrying either a plain message or a numeric code for resource lookup.
 */
public class InstallException extends RuntimeException {

	private static final long serialVersionUID = 8550846594422980261L;

	/**
	 * Prefix of the resource key; code 5 looks up "install.err.5".
	 */
	private final static String errorCodeStr = "install.err.";

	private String[] params;

	/**
	 * Stays 0 when built from a message or cause only, so getErrorMsg then looks up
	 * "install.err.0".
	 */
	private long errorCode;

	/**
	 * 通过自定义的异常信息构造异常
	 * 
	 * @param msg
	 *            String 自定义的异常信息
	 */
	public InstallException(String msg, Throwable e) {
		super(msg, e);
	}

	/**
	 * 通过自定义的异常信息构造异常
	 * 
	 * @param msg
	 *            String 自定义的异常信息
	 */
	public InstallException(String msg) {
		super(msg);
	}

	/**
	 * 异常国际化用的构造方法
	 * 
	 * @param errorCode
	 */
	public InstallException(long errorCode) {
		super();
		this.errorCode = errorCode;
	}

	/**
	 * 异常国际化用的构造方法
	 * 
	 * @param errorCode
	 * @param args
	 */
	public InstallException(long errorCode, String[] args) {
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
	public InstallException(String msg, long errorCode) {
		super(msg);
		this.errorCode = errorCode;
	}

	/**
	 * 通过异常构造异常,将自己的异常信息写到自定义的异常信息中
	 * 
	 * @param e
	 *            Throwable
	 */
	public InstallException(Throwable e) {
		super(e);
	}

	/**
	 * @return the params
	 */
	public String[] getParams() {
		return params;
	}

	/**
	 * @param params
	 *            the params to set
	 */
	public void setParams(String[] params) {
		this.params = params;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(long errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the errorCode
	 */
	public long getErrorCode() {
		return errorCode;
	}

	/**
	 * Ignores params, so placeholders in the resource text are left unfilled.
	 */
	public String getErrorMsg() {

		return LegoResourceManager.getString(errorCodeStr + errorCode);

	}

}
