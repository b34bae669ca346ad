/*
 * Carries one filter on a named property: the value to match, an int comparison code and two
 * matching flags. Each constructor sets either the code or the flags, never both, leaving the rest
 * at AUTO and false, and setters can change any field afterwards.
 */
package com.huawei.ism.cbb.base.sdk.bo;

import java.io.Serializable;

/**
 * 封装查询条件.
 */
public class QueryCondition implements Serializable
{    
    private static final long serialVersionUID = -657612666967026032L;    
   
	public static final int CO_TYPE_AUTO = 0;
   
	public static final int CO_TYPE_EQ = 1;
    
	public static final int CO_TYPE_NE = 2;
    
	/**
	 * The codes are not consecutive, since 8 follows 2; coType is a plain int, so setCoType and
	 * the constructor accept any value without checking it against these constants.
	 */
	public static final int CO_TYPE_IN = 8;

    private int coType = CO_TYPE_AUTO;
    
    private String propName;
   
    private Object propValue;
    
    private boolean caseSensitive = false;
    
    private boolean wholeWorld = false;
    
    public QueryCondition(String propName, Object propValue){
    	this.propName = propName;
    	this.propValue = propValue;
    }
    
    public QueryCondition(String propName, Object propValue, boolean wholeWorld, boolean caseSensitive)
    {
        this.propName = propName;
        this.propValue = propValue;
        this.wholeWorld = wholeWorld;
        this.caseSensitive = caseSensitive;
    }
    
    public QueryCondition(String propName, Object propValue, int coType)
    {
    	this.propName = propName;
        this.propValue = propValue;
        this.coType = coType;
    }
    
    @Override
    public String toString() {
        // Joins name and value with a colon; a null value prints as "null".
        return propName + ":" + propValue;
    }
    
    public int getCoType()
	{
		return coType;
	}

	public String getPropName()
	{
		return propName;
	}

	public Object getPropValue()
	{
		return propValue;
	}
    
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    public boolean isWholeWorld() {
        return wholeWorld;
    }

    public void setCaseSensitive(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }
    
	public void setCoType(int coType)
	{
		this.coType = coType;
	}

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setPropValue(Object propValue) {
        this.propValue = propValue;
    }

    public void setWholeWorld(boolean wholeWorld) {
        this.wholeWorld = wholeWorld;
    }
}
