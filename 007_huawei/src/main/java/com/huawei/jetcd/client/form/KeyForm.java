package com.huawei.jetcd.client.form;

import com.huawei.jetcd.client.internal.Constants;

/**
 * <p>key相关请求的基类，请求路径为 /v2/keys 加上key</p>
 * <p/>
 *
 */
public class KeyForm extends Form
{
    /**
     * <p>构造key请求</p>
     *
     * @param key etcd key
     */
    public KeyForm(String key)
    {
        // The key is appended as given, with no encoding, after the path prefix.
        super(Constants.V2_URL_PREFIX + key);
    }
}
