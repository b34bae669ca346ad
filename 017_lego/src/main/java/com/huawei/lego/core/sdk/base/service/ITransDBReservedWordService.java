package com.huawei.lego.core.sdk.base.service;

/**
 * transfer mysql reserved words.
 * 
 *
 */
public interface ITransDBReservedWordService
{
    /**
     * transfer db reserved words.
     * 
     * @param word word
     * @return String
     */
    String transfer(String word);
}
