package com.huawei.lego.com.south.snmp.abs;

import java.util.List;

public interface IResponse {

	/**
	 * Get API invork Response Status Code
	 * @return
	 */
	public int getStatusCode() ;

	/**
	 * Get API invork Response Reason Phrase
	 * @return
	 */
	public String getReasonPhrase();

	/**
	 * Get API invork Response Content
	 * @return
	 */
	public String getContent() ;

	/**
	 * Return true if response code means no error
	 * @return
	 */
	public boolean isOK() ;
	
	/**
	 * Return true if response code is clientside timeout
	 * @return
	 */
	public boolean isTimeout() ;
	
	
	/**
	 * OIDs the request was made for.
	 */
	public List<String> getOidList();
	
	/**
	 * Name set by the caller to tag which invocation produced this response.
	 */
	public String getInvokeName();

	public void setInvokeName(String invokeName);
}
