/*
 * Request form for a GET on the server's /version path.
 */
package com.huawei.jetcd.client.form;

/**
 * <p>查询版本格式</p>
 * <p/>
 *
 */
public class VersionForm extends Form
{
    public VersionForm()
    {
        super("/version");
        this.method = HttpMethod.GET;
    }
}
