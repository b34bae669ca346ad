/*
 * Defines a speed-level enum whose codes 1 to 4 convert to and from constants, with the middle
 * level as the default.
 */
package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <数据管理枚举定义>
 * 
 */
public class DmEnumDefine
{

    /**
     * 速度级别
     * 
     */
    public enum SPEED_LEVEL_E
    {
        
        /**
         * 级别1
         */
        SPEED_LEVEL_LOW(1),
        
        /**
         * 级别2
         */
        SPEED_LEVEL_MIDDLE(2),
        
        SPEED_LEVEL_HIGH(3),
        
        /**
         * 级别4
         */
        SPEED_LEVEL_ASAP(4);
        
        /**
         * 构造函数
         */
        private SPEED_LEVEL_E(int iValue)
        { 
            this.value = iValue;
        }
        
        /**
         * Overloads the generated valueOf(String) with an Integer lookup. A null code, or any code
         * outside 1 to 4 such as 7, yields SPEED_LEVEL_MIDDLE instead of throwing.
         */
        public static SPEED_LEVEL_E valueOf(Integer iValue)
        {  
            if (null == iValue)
            {
                return SPEED_LEVEL_MIDDLE;
            }
            
            for (SPEED_LEVEL_E level : SPEED_LEVEL_E.values())
            {
                // Auto-unboxes iValue, which the earlier null check guarantees is non-null.
                if (level.value == iValue)
                {
                    return level;
                }
            }

            return SPEED_LEVEL_MIDDLE;
        }
        
        /**
         * 获取该枚举类的值
         * @return 值
         */
        public int getValue()
        {
            return this.value;
        }

        private int value;
    }
    
}
