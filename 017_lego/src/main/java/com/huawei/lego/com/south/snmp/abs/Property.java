/*
 * Holds one SNMP variable: the OID name, its value as text, an int SMI syntax code such as an
 * SnmpType value, and an optional table row index. Only the name can change after construction.
 */
package com.huawei.lego.com.south.snmp.abs;

/**
 * SNMP变量：OID名称、取值、SMI语法类型及表的行索引
 */
public class Property {

    private String name;

    private String value;

    private int type;

    private String index;

    /**
     * This form is for non-table variables and leaves index null.
     */
    public Property(String name, String value, int type) {
        this(name, value, type, null);
    }

    public Property(String name, String value, int type, String index) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public String getIndex() {
        return index;
    }
}
