/*
 * Maps integer resource pool codes to enum constants, where 1 is HYPER_CLONE and -1 is INVALID;
 * getType scans values() to find a match.
 */
package com.huawei.ism.drm.constant.coreenum;

/**
 * 类描述：存储枚举定义
 */
public class StorageEnumDefine
{
        
    /**
     * 资源池枚举定义
     */
    public enum RESOURCE_POOL_E
    {
        
        /**
         * 超融合资源池
         */
        HYPER_CLONE(1),
        
        /**
         * 无效资源池
         */
        INVALID(-1);
        
        private int value;
        
        private RESOURCE_POOL_E(int value)
        {
            this.value = value;
        }
          
        public int getValue()
        {
            return value;
        }
          
        public static RESOURCE_POOL_E getType(int value)
        {
            RESOURCE_POOL_E enumType = null;
            for (RESOURCE_POOL_E type : RESOURCE_POOL_E.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            // Any other number, such as 0, returns null rather than INVALID, so callers must check
            // for null.
            return enumType;
        }
    }
      
}
