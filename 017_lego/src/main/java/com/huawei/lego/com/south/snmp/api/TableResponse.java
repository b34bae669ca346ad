package com.huawei.lego.com.south.snmp.api;

import com.huawei.lego.com.south.snmp.abs.ISnmpTableResponse;
import com.huawei.lego.com.south.snmp.abs.Interpreter;
import com.huawei.lego.com.south.snmp.abs.Property;
import com.huawei.lego.com.south.snmp.abs.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.snmp4j.smi.OID;

/**
 * snmp query response.
 */
public class TableResponse extends Response implements ISnmpTableResponse {

    /**
     * the column names of the table.
     */
    private List<String> columns = new ArrayList<String>();
    
    /**
     * data of snmp query, start from left to right.
     */
    private List<List<String>> data = new ArrayList<List<String>>();
    
    /**
     * the raw data, one property per cell, keeping the full oid, value, type
     * and row index, for callers that need more than the cell text.
     */
    private List<List<Property>> rawdata = new ArrayList<List<Property>>();
    
    /**
     * the oid columns that developers input.just store them.
     */
    private List<OID> oids = new ArrayList<OID>();
    
    /**
     * interpreters by column index. columns whose oid has a registered
     * interpreter (e.g. ifType, ifAdminStatus) get their values translated
     * into readable text when a row is added.
     */
    private Map<Integer, Interpreter> interpreterMap = new HashMap<Integer, Interpreter>();
    
    /**
     * add oid to request.
     * @param oid column oid.
     */
    public void addOid(String oid)
    {
        getOidList().add(oid);
        OID loid = new OID(oid);
        oids.add(loid);
        // indexOf returns the first equal oid, so adding the same oid twice maps the second
        // column's interpreter to the first column.
        int idx = oids.indexOf(loid);
        // The interpreter index follows the order of addOid calls and must match the column order
        // of rows given to addRow.
        if (InterpreterSystem.getInstance().contains(loid))
        {
            interpreterMap.put(idx, InterpreterSystem.getInstance().get(loid));
        }
    }
    
    /**
     * get columns' oid.
     * @return oid array.
     */
    public OID[] getOIDs()
    {
        return oids.toArray(new OID[oids.size()]);
    }
    
    /**
     * add row.
     * @param rowData row data.
     */
    protected void addRow(List<String> rowData)
    {
        ArrayList<String> row = new ArrayList<String>();
        for (int i=0;i<rowData.size();i++)
        {
            // Only columns with an interpreter are translated; the others keep the raw text.
            if (interpreterMap.get(i) != null)
            {
                String v = interpreterMap.get(i).get(rowData.get(i));
                row.add(v);
            }
            else
            {
                row.add(rowData.get(i));
            }
        }
        data.add(row);
    }
    
    public void addRawRow(List<Property> rowData)
    {
        ArrayList<Property> row = new ArrayList<Property>();
        for (int i=0;i<rowData.size();i++)
        {
            row.add(rowData.get(i));
        }
        rawdata.add(row);
    }

    @Override
    public String getCellData(int row, int col) {
        try {
            // A row or column out of range gives null rather than an exception.
            return data.get(row).get(col);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public int getColumnCount() {
        // The column name list is never filled here, so this is 0 and lookups by name return -1
        // unless names are added elsewhere.
        return columns.size();
    }

    @Override
    public int getColumnIndex(String columnName) {
        return columns.indexOf(columnName);
    }

    @Override
    public List<String> getColumnNames() {
        return columns;
    }

    @Override
    public int getRowCount() {
        return data.size();
    }

    @Override
    public List<String> getRowData(int rowIdx) {
        return data.get(rowIdx);
    }

    @Override
    public List<String> getRowData(String colName, String colValue) {
        try{
            // An unknown value gives index -1, which raises IndexOutOfBoundsException and so
            // returns null.
            return data.get(getRowIndex(colName, colValue));
        }catch(IndexOutOfBoundsException e){
            return null;
        }
    }

    @Override
    public int getRowIndex(String colName, String colValue) {
        int ci = getColumnIndex(colName);
        List<List<String> > tds = getTableData();
        int tag = 0;
        for(List<String> td : tds){
            // Rows shorter than the column are skipped; the first matching row wins.
            if (ci >= 0 && td.size() > ci)
            {
                if (td.get(ci).equals(colValue)) {
                    return tag;
                }
            }
            tag++;
        }
        return -1;
    }

    @Override
    public List<List<String>> getTableData() {
        return data;
    }

    @Override
    public void setTableData(List<List<String>> d) {
        // Replaces the text rows only; raw rows are left unchanged.
        this.data = d;
    }

    @Override
    public List<List<Property>> getRawData() {
        return rawdata;
    }

}
