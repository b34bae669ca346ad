/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.huawei.lego.com.south.sdk.model;

public class LegoSnmpVarBindings {
}
