/*
 * Checked exception for deployment failures that can carry a numeric error code and an optional
 * array of string parameters next to the usual message and cause. Each constructor sets only the
 * parts it takes, so the message may be null and the code may be 0.
 */
package com.huawei.drm.install.common.exception;

public class AutoDeployException extends Exception {
	private static final long serialVersionUID = 8550846594422080261L;

	/**
	 * Stays 0 for every constructor that does not take a code.
	 */
	private long errorCode;

	private String[] params;

	public AutoDeployException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public AutoDeployException(String msg) {
		super(msg);
	}

	public AutoDeployException(long code) {
		this.errorCode = code;
	}

	/**
	 * Keeps the caller's array reference. The message and cause are left null.
	 */
	public AutoDeployException(long code, String[] params) {
		this.errorCode = code;
		this.params = params;
	}

	public AutoDeployException(String msg, long code) {
		super(msg);
		this.errorCode = code;
	}

	public AutoDeployException(Throwable cause) {
		super(cause);
	}

	public String[] getParams() {
		return params;
	}

	public void setParams(String[] params) {
		this.params = params;
	}

	public long getErrorCode() {
		return errorCode;
	}
}
