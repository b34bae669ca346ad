/*
 * Mutable IResponse that holds a status code, reason phrase, content, OID list and invoke name,
 * all filled in through setters. A new instance starts with NO_ERROR status and empty strings, so
 * isOK is true until setStatusCode changes it.
 */
package com.huawei.lego.com.south.snmp.abs;

import com.huawei.lego.com.south.sdk.model.SnmpEnum;

import java.util.ArrayList;
import java.util.List;

public class Response implements IResponse {

	private int statusCode = SnmpEnum.SnmpErrorStatus.NO_ERROR.getValue();
	private String reasonPhrase = "".intern();
	private String content = "".intern();
	private List<String> oidList = new ArrayList<String>();
	private String invokeName = "";

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public String getReasonPhrase() {
		return reasonPhrase;
	}

	@Override
	public int getStatusCode() {
		return statusCode;
	}

	public boolean isOK() {
		return statusCode == SnmpEnum.SnmpErrorStatus.NO_ERROR.getValue();
	}

	public boolean isTimeout() {
		return statusCode == SnmpEnum.SnmpErrorStatus.TIME_OUT.getValue();
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setReasonPhrase(String reasonPhrase) {
		this.reasonPhrase = reasonPhrase;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public String toString() {
		// Shows the content when the status is NO_ERROR and the reason phrase otherwise, joined to
		// the code by " , ".
		return statusCode
				+ " , "
				+ (statusCode == SnmpEnum.SnmpErrorStatus.NO_ERROR.getValue() ? content
						: reasonPhrase);
	}

	@Override
	public List<String> getOidList() {
		return oidList;
	}

	/**
	 * Stores the given list itself; passing null makes getOidList return null.
	 */
	public void setOidList(List<String> oids) {
		this.oidList = oids;
	}

	@Override
	public String getInvokeName() {
		return invokeName;
	}

	@Override
	public void setInvokeName(String invokeName) {
		this.invokeName = invokeName;
	}
}
