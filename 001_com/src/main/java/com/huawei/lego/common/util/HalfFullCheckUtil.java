package com.huawei.lego.common.util;

/**
 * Half-width and Full-width checking util
 */
public class HalfFullCheckUtil
{
    /**
     * checking whether the string contains a full-width character.
     * 
     * @param targStr The string to be checked.
     * @return Return true if any character is full-width, otherwise false.
     */
    public static boolean validFullChar(String targStr)
    {
        for (int i = 0; i < targStr.length(); i++)
        {
            char strCode = targStr.charAt(i);

            // 0x3000 is the full-width space
            if (strCode > 0xFEE0 || strCode == 0x3000)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * checking whether the characters contain a full-width character.
     * 
     * @param targStr The characters to be checked.
     * @return Return true if any character is full-width, otherwise false.
     */
    public static boolean validFullChar(char[] targStr)
    {
        for (int i = 0; i < targStr.length; i++)
        {
            char strCode = targStr[i];
            if (strCode > 0xFEE0 || strCode == 0x3000)
            {
                return true;
            }
        }

        return false;
    }
}
