/*
 * Table-shaped SNMP response: cells are addressed by row and column index and columns by OID, with
 * string table data and the raw Property rows beside it.
 */
package com.huawei.lego.com.south.snmp.abs;

import java.util.List;

public interface ISnmpTableResponse extends IResponse {

	public String getCellData(int row,int col);
	
	public int getColumnCount();
	
	public int getColumnIndex(String oid);
	
	public List<String> getColumnNames();
	
	public int getRowCount();
	
	public int getRowIndex(String cellId, String value);
	
	public List<String> getRowData(int rowIndex);
	
	public List<String> getRowData(String col, String value);
	
	public List<List<String>> getTableData();
	
	public void setTableData(List<List<String>> tableData);
	
	public List<List<Property>> getRawData();
}
