package com.huawei.jetcd.client.form;

/**
 * <p>查询key的请求</p>
 * <p/>
 *
 */
public class KeyGetForm extends KeyForm
{
    /**
     * <p>构造查询请求</p>
     *
     * @param key 要查询的key
     */
    public KeyGetForm(String key)
    {
        super(key);
        // GET makes AbstractClient build the request with prepareGet.
        method = HttpMethod.GET;
    }
}
