/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.huawei.lego.cli.dto;

public class ProductBundle
{
}
