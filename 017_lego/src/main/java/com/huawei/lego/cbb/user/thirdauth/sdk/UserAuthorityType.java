package com.huawei.lego.cbb.user.thirdauth.sdk;

/**
 * The integer value of each constant is what getValue returns. illegal uses -1 so that it stays
 * outside the non-negative range of the other constants.
 */
public enum UserAuthorityType
{
    illegal(-1)
    ,local(0)
    ,radius(1)
    ,ldap(2)
    ,sso(3)
    ,wos(4)
    ;
    
    private UserAuthorityType(int value)
    {
        this.value = value;
    }
    
    private int value;

    public int getValue()
    {
        return value;
    }
    
    /**
     * 根据value获取userAuthType
     * 
     * @param value int
     * @return UserAuthorityType
     */
    public static UserAuthorityType getUserAuthorityType(int value)
    {
        UserAuthorityType[] type = UserAuthorityType.values();
        // Any value below 0, or not below the number of constants minus one, yields illegal instead of an
        // ArrayIndexOutOfBoundsException. The null check can never fire, because values() always
        // returns an array.
        if (null == type || value >= type.length - 1 || value < 0)
        {
            return UserAuthorityType.illegal;
        }
        // Indexes by declaration position, skipping illegal. With six constants, only 0 to 4 reach this line.
        return type[value + 1];
    }
}
