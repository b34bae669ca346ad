package com.huawei.ism.cbb.proxy.protocol.tlv.lang;

import com.huawei.ism.cbb.proxy.protocol.tlv.constant.ParamType;

/**
 * ISM数值类型抽象类.
 *
 ***/
public abstract class IsmInteger extends Number implements Cloneable
{

    private static final long serialVersionUID = -690720644636143545L;

    /**
     * 从字节数组中进行读取
     *
     * @param bytes 字节数组
     * @param bytesToRead 要读取的字节数据
     */
    protected abstract void fromByteArray(byte[] bytes, int bytesToRead);

    /**
     * 从ISM数据对象转换为java中的字节数组
     *
     * @return 字节数组
     */
    public abstract byte[] toByteArray();

    /**
     * 获取ISM数据对象类型
     *
     * @return 数据对象类型
     */
    public abstract ParamType getType();

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Unsigned types whose value is held as a signed long print that signed long.
        return String.valueOf(this.longValue());
    }
}
