/*
 * Base for synchronizers that build managed objects. It holds the XML sync mapping set by the
 * caller, returns 0 as the default batch count, and gives subclasses populateMoPropertyValue to
 * copy one text property into a ManagedObject. That method strips a parenthesised wrapper from
 * int, long and boolean values, converts the text to the named Java type and calls the matching
 * public setter by reflection. Any failure is logged and the property is left unset.
 */
package com.huawei.lego.core.sdk.mediation.synchronize;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.mediation.synchronize.model.XmlSynchronizeContext;
import com.huawei.lego.core.sdk.mediation.synchronize.util.SynchronizeUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.NumberUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AbstractSynchronizer implements ISynchronizer
{
    
    /**
     * Resolved once from AbstractSynchronizer.class, so the logger follows this class's jar rather
     * than a subclass's.
     */
    public static final Log LOGGER = LogFactory.getInstance(AbstractSynchronizer.class);
    
    /**
     * 同步映射实体类
     */
    private XmlSynchronizeContext neSyncMapping = null;
    
    /**
     * Subclasses override this to give their own per-batch count; the base returns 0.
     */
    @Override
    public int getSyncMOCount()
    {
        // 默认返回0
        return 0;
    }
    
    /**
     * 获取neSyncMapping
     * @return neSyncMapping
     */
    public final XmlSynchronizeContext getNeSyncMapping()
    {
        return neSyncMapping;
    }
    
    /**
     * 设置neSyncMapping
     * @param neSyncMapping neSyncMapping
     */
    public final void setNeSyncMapping(XmlSynchronizeContext neSyncMapping)
    {
        this.neSyncMapping = neSyncMapping;
    }
    
    /**
     * 将参数propertyValue 中的值填充到 managedObject 中
     * 
     * @param propertyValue 属性值
     * @param propertyType 属性类型
     * @param propertyName 属性名称
     * @param managedObject MO
     */
    protected final void populateMoPropertyValue(String propertyValue, String propertyType,
        String propertyName, ManagedObject managedObject)
    {
        Class<?> moClass = managedObject.getClass();
        
        try
        {
            // Only the six int, long and boolean types, boxed or primitive, get the parenthesis
            // handling; String and other types keep their text as it is.
            if ((check(propertyType)
                || propertyType.equals("java.lang.Long")
                || propertyType.equals("boolean")
                || propertyType.equals("java.lang.Boolean"))
                && propertyValue != null
                && propertyValue.contains("("))
            {
                // The text between the first "(" and the first ")" is kept, so "up(1)" gives "1".
                // With no ")", endIndex is -1, subSequence throws, and the catch below logs it.
                int beginIndex = propertyValue.indexOf("(");
                int endIndex = propertyValue.indexOf(")");
                
                propertyValue = propertyValue.subSequence(beginIndex + 1, endIndex).toString();
            }
            
            invokeFieldMethod(propertyValue, propertyType, propertyName, managedObject, moClass);
            
        }
        catch (Exception e)
        {
            // Failures such as a missing setter or a failed invoke are logged here and not
            // rethrown, so one bad property does not stop the caller.
            LOGGER.error("exception when populateMoPropertyValue, propertyName is : "
                + propertyName
                + ", propertyType is : "
                + propertyType
                + ", managedObject is : "
                + managedObject
                + ExceptionUtil.getErrorMessage(e),
                200L);
            
        }
    }
    
    /**
     * 执行MO的方法
     * 
     * @param propertyValue propertyValue
     * @param propertyType propertyType
     * @param propertyName propertyName
     * @param managedObject managedObject
     * @param moClass moClass
     * @throws NoSuchMethodException NoSuchMethodException
     * @throws IllegalAccessException IllegalAccessException
     * @throws InvocationTargetException InvocationTargetException
     */
    private void invokeFieldMethod(String propertyValue, String propertyType, String propertyName,
        ManagedObject managedObject, Class<?> moClass)
        throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
    {
        Class<?> propertyTypeClass = null;
        Object parsedValue = null;
        // Type names are matched exactly, so "Integer" without its package falls through to the
        // String branch.
        if (propertyType.equals("int"))
        {
            propertyTypeClass = int.class;
            parsedValue = NumberUtil.convertToInteger(propertyValue);
        }
        else if (propertyType.equals("java.lang.Integer"))
        {
            propertyTypeClass = Integer.class;
            parsedValue = NumberUtil.convertToInteger(propertyValue);
        }
        else if (propertyType.equals("long"))
        {
            propertyTypeClass = long.class;
            parsedValue = NumberUtil.convertToLong(propertyValue);
        }
        else if (propertyType.equals("java.lang.Long"))
        {
            propertyTypeClass = Long.class;
            parsedValue = NumberUtil.convertToLong(propertyValue);
        }
        else if (propertyType.equals("boolean"))
        {
            propertyTypeClass = boolean.class;
            // Boolean types are parsed from the text; anything other than "true" (ignoring case)
            // becomes false.
            parsedValue = Boolean.valueOf(propertyValue);
        }
        else if (propertyType.equals("java.lang.Boolean"))
        {
            propertyTypeClass = Boolean.class;
            parsedValue = Boolean.valueOf(propertyValue);
        }
        else
        {
            // Any other type name, for example java.util.Date, passes the raw text and needs a
            // setter that takes a String; otherwise getMethod throws NoSuchMethodException.
            propertyTypeClass = String.class;
            parsedValue = propertyValue;
        }
        // getMethod finds only public methods, inherited ones included, and the parameter type
        // must match propertyTypeClass exactly, so setX(long) is not found for java.lang.Long.
        Method fieldMethod = moClass.getMethod("set"
            + SynchronizeUtil.formatPropertyName(propertyName), propertyTypeClass);
        fieldMethod.invoke(managedObject, parsedValue);
    }
    
    /**
     * check
     * @param propertyType propertyType
     * @return 是否为int、java.lang.Integer或long类型
     */
    private boolean check(String propertyType)
    {
        // Covers int, java.lang.Integer and long; the caller adds java.lang.Long and both boolean
        // forms itself.
        if (propertyType.equals("int")
            || propertyType.equals("java.lang.Integer")
            || propertyType.equals("long"))
        {
            return true;
        }
        
        return false;
    }
    
}
