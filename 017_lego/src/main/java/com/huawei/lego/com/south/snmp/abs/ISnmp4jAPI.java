package com.huawei.lego.com.south.snmp.abs;

import com.huawei.lego.com.south.sdk.model.SnmpV1Param;

/**
 * SNMP session operations; open must be called before the get, set and table requests.
 */
public interface ISnmp4jAPI {

	/**
	 * Open SNMP session with target IP Address, default Timeout and Retries
	 * 
	 * @param targetIPAddress
	 *            target device IP Address
	 * @param version
	 *            SNMP verison, v1:0, v2:1, v3:2
	 * @param community
	 *            SNMP Community Strings
	 */
	void open(String targetIPAddress, int port, String community, String user, int version);

	/**
	 * Open SNMP session with target IP Address, default Timeout and Retries
	 * 
	 * @param targetIPAddress
	 */
	void open(String targetIPAddress, int port, String[] oids, SnmpProtocolParam param);

	/**
	 * Sets retries and timeout for later requests and returns this API so calls can be chained.
	 */
	ISnmp4jAPI set(int retries, int timeout);

	boolean isConnected();

	/**
	 * Perform SNMP Get Operation
	 * 
	 * @param vb
	 *            Variable Bindings
	 * @return the SNMP Response
	 */
	ISnmpResponse snmpGet(String... vb);
	
	/**
	 * GetBulk request over the given OIDs.
	 */
	ISnmpResponse snmpGetBulk(String... vb);

	/**
	 * Perform SNMP GetNext
	 * 
	 * @param vb
	 *            Variable Bind
	 * @return response for GetNext Request
	 */
	ISnmpResponse snmpGetNext(String... vb);

	/**
	 * Perform Snmp Set Operation with single Oid
	 * 
	 * @param oid
	 * @param value
	 * @param type
	 */
	ISnmpResponse set(String oid, String value, int type);

	/**
	 * Perform Snmp Set Operation with multiple Variable Bindings
	 * 
	 * @param vb
	 * @return
	 */
	ISnmpResponse set(VBPro vb);

	/**
	 * Execute walk on timeout condition
	 * 
	 * @param vb
	 *            Column OIDs
	 * @return Return Table Response
	 */
	ISnmpTableResponse getTable(int repeates, String... vb);

	/**
	 * Execute walk on timeout condition
	 * 
	 * @param vb
	 *            Column OIDs
	 */
	ISnmpTableResponse getTable(String... vb);

	/**
	 * Close SNMP Session
	 */
	void close();

	/**
	 * Send SNMPV1 trap
	 * 
	 * @param host
	 * @param port
	 * @param param
	 * @param nodes
	 * @param values
	 */
	void sendSnmpV1Trap(String host, int port, SnmpV1Param param, String[] nodes, String[] values);

	/**
	 * Send SNMPV2 trap
	 * 
	 * @param host
	 * @param port
	 * @param upTime
	 * @param trapOid
	 * @param nodes
	 * @param values
	 */
	void sendSnmpV2Trap(String host, int port, long upTime, String trapOid,
			String[] nodes, String[] values);
	
	/**
	 * Using Get Next Operaionservice
	 * 
	 * @param columnOid
	 * @return
	 */
	ISnmpTableResponse getTableByGetNext(String... columnOid);

}
