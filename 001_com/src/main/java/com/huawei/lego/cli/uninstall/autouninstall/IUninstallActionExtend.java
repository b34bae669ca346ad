package com.huawei.lego.cli.uninstall.autouninstall;

import com.huawei.lego.common.exception.PatchException;

public interface IUninstallActionExtend
{
    /**
     * <p>
     * 函数说明 : 扩展的服务卸载回调
     * 输入参数 : void
     * 输出参数 :
     * @throws PatchException
     * @return void
     */
    public void serviceCallBack() throws PatchException;
}
