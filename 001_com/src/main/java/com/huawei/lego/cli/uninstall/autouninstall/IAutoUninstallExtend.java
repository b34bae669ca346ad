package com.huawei.lego.cli.uninstall.autouninstall;

public interface IAutoUninstallExtend
{
    /**
     * <p>
     * 函数说明 : 扩展的卸载入口
     * 输入参数 : void
     * 输出参数 :
     * @return void
     */
    public void main();
}
