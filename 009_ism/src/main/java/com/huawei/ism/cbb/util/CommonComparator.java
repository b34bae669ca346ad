package com.huawei.ism.cbb.util;

import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Locale;

/**
 * The class is to compare two objects by attribute name. The attribute value is
 * read either from the field with that name or from its getter method
 * ("get"/"is" + attribute name). The sorting could be both from small values to
 * large ones, and from large values to small ones.<br>
 * <br>
 * Please note that the class will not check whether the compared attribute
 * exists. Null values are sorted before other values in ascending order.
 */
public class CommonComparator<T> implements Comparator<T>, Serializable {
    
    private static final long serialVersionUID = -1280093959161908336L;
    
    private static final Log logger = LogFactory.getInstance(CommonComparator.class);
    
    private static final String DOUBLE_LINE = "--";
    
    private String compareFiled;
    
    private boolean isAsc = true;
    
    private boolean isSortByMethodName = false;
    
    public CommonComparator(String compareFiled) {
        this.compareFiled = compareFiled;
        
    }
    
    /**
     * A construction method which can refer to sorting order for
     * CommonComparator caused by disordering the compared data.
     * 
     * @param compareFiled
     *            String
     * @param isAsc
     *            boolean
     */
    public CommonComparator(String compareFiled, boolean isAsc) {
        this.compareFiled = compareFiled;
        this.isAsc = isAsc;
    }
    
    /**
     * A construction method which can refer to sorting order for
     * CommonComparator caused by disordering the compared data.
     * 
     * @param compareFiled
     *            String
     * @param isAsc
     *            boolean
     * @param isSortByMethodName
     *            boolean
     */
    public CommonComparator(String compareFiled, boolean isAsc, boolean isSortByMethodName) {
        this.compareFiled = compareFiled;
        this.isAsc = isAsc;
        this.isSortByMethodName = isSortByMethodName;
    }
    
    @SuppressWarnings({"rawtypes", "unchecked" })
    @Override
    public int compare(T leftParam, T rightParam) {
        // The same mode reads both sides, so both objects must expose the attribute the same way.
        Comparable leftValue = !isSortByMethodName ? getCompareValue(leftParam) : getCompareValue(leftParam,
                compareFiled);
        
        Comparable rightValue = !isSortByMethodName ? getCompareValue(rightParam) : getCompareValue(rightParam,
                compareFiled);
        
        if (leftValue == null && rightValue == null) {
            return 0;
        }
        if (leftValue == null) {
            // Null values sort first in ascending order and last in descending order.
            return isAsc ? -1 : 1;
        }
        if (rightValue == null) {
            return isAsc ? 1 : -1;
        }
        
        // Numbers become Double and other values String; objects that give different types for
        // this attribute make compareTo throw ClassCastException.
        return isAsc ? leftValue.compareTo(rightValue) : rightValue.compareTo(leftValue);
    }
    
    /**
     * Gets the value in the field by field name.
     * 
     * @param obj
     *            Object
     * @return Comparable
     */
    @SuppressWarnings({"rawtypes", "unchecked" })
    private Comparable getCompareValue(Object obj) {
        Field f = getField(obj.getClass(), compareFiled);
        if (null == f) {
            // With no such field the value is "", which sorts with strings but throws when
            // compared with a Double.
            return "";
        }
        
        f.setAccessible(true);
        
        try {
            Object fieldValue = f.get(obj);
            
            if (null == fieldValue) {
                return null;
            }
            if (fieldValue instanceof Number) {
                Number number = (Number) fieldValue;
                return number.doubleValue();
            }
            else {
                // The "a" prefix shifts every string alike, so order among strings stays plain
                // lexicographic.
                return 'a' + fieldValue.toString();
            }
        }
        catch (IllegalAccessException e) {
            logger.error(e, 90160766255361L);
        }
        
        return "";
    }
    
    /**
     * Gets the value returned by the getter method of the given attribute.
     * Returns null for a null object.
     * 
     * @param obj
     *            Object
     * @param compareFiledName
     *            String
     * @return Comparable
     */
    @SuppressWarnings("unchecked")
    private Comparable getCompareValue(Object obj, String compareFiledName) {
        if (null == obj) {
            return null;
        }
        Method[] methods = obj.getClass().getMethods();
        for (Method method : methods) {
            // A boolean return uses the "is" prefix and all other types use "get"; a Boolean
            // wrapper still looks for "get".
            if (method.getReturnType() != void.class
                    && method.getName().equals(
                            getMethodNameByReturnType(compareFiledName.trim(),
                                    method.getReturnType() == boolean.class))) {
                try {
                    // Every argument is passed as null, so primitive parameters make invoke fail;
                    // the error is logged and the next method is tried.
                    Object result = method.invoke(obj, new Object[method.getParameterTypes().length]);
                    if (null == result) {
                        return null;
                    }
                    else if (result instanceof Number) {
                        Number number = (Number) result;
                        return number.doubleValue();
                    }
                    else {
                        String resultStr = result.toString();
                        // "--" is the unknown display string, so it counts as null and sorts like
                        // a missing value.
                        return resultStr.equals(DOUBLE_LINE) ? null : resultStr;
                    }
                }
                catch (Exception e) {
                    logger.error(ExceptionUtil.getErrorMessage(e), 90160766255361L);
                }
                
            }
        }
        
        return null;
    }
    
    /**
     * To get method name by return type.
     * 
     * @param compareFiledName
     *            String
     * @param isBoolean
     *            boolean
     * @return String
     */
    private String getMethodNameByReturnType(String compareFiledName, boolean isBoolean) {
        // An empty attribute name makes substring throw StringIndexOutOfBoundsException.
        return (isBoolean ? "is" : "get") + compareFiledName.substring(0, 1).toUpperCase(Locale.getDefault())
                + compareFiledName.substring(1);
    }
    
    /**
     * Get the field with the field name through recursion of clazzes.
     * 
     * @param clazz
     *            Class
     * @param fieldName
     *            String
     * @return Field
     */
    private Field getField(Class clazz, String fieldName) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.getName().equals(fieldName)) {
                return f;
            }
        }
        
        if (clazz != Object.class) {
            // Walks up to Object, so inherited private fields are found; a field in a subclass
            // hides one of the same name above it.
            return getField(clazz.getSuperclass(), fieldName);
        }
        
        return null;
        
    }
}
