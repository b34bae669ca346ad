package com.huawei.lego.common.patch.setup;

import javax.swing.JProgressBar;

/**
 * 补丁安装进度条接口
 * 
 */
public interface IPatchProgressAble
{

    /**
     * 获取GUI各安装进度条
     * 说明:其他需要使用到该进度条的补丁程序请自行在各自的dialog上定义并拖放jComponent : jProgressBar
     * @return 进度条
     */
    JProgressBar getProgressBar();
}
