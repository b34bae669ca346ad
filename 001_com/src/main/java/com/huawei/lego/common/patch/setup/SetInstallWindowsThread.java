/*
 * Background thread that moves a Swing progress bar while a patch step runs. run takes the
 * starting value from the dialog's bar and advances one unit per sleep up to maxNumber. Once that
 * limit is reached, the loop only re-checks the finished flag. After another thread calls
 * setFinished(true), the thread moves the bar to the end at 50 ms per step and then sets feedBack
 * to true. finished is volatile, so a change made from another thread ends the first loop.
 */
package com.huawei.lego.common.patch.setup;

import javax.swing.JProgressBar;

import org.apache.log4j.Logger;

/**
 * 设置安装进度条.
 * 
 */
public class SetInstallWindowsThread extends Thread
{
    /**
     * 含义 50.
     */
    private static final int VALUE_50 = 50;

    /**
     * 含义 100.
     */
    private static final int VALUE_100 = 100;

    /**
     * 含义 1000.
     */
    private static final int VALUE_1000 = 1000;

    /**
     * log4j日志对象
     */
    private static final Logger LOGGER = Logger.getLogger("LEGO_PATCH");

    /**
     * 反馈成功或失败消息.
     */
    private boolean feedBack = false;

    /**
     * 是否安装完成.
     */
    private volatile boolean finished = false;

    /**
     * 进度条最大值.
     */
    private int maxNumber = VALUE_100;

    /**
     * 睡眠间隔.
     */
    private int speed = VALUE_1000;

    /**
     * 进度条对象.
     */
    private IPatchProgressAble dialog = null;

    /**
     * 构造函数.
     * @param dialog 进度条对象
     */
    public SetInstallWindowsThread(IPatchProgressAble dialog)
    {
        this.dialog = dialog;
    }

    /**
     * 获取最大值.
     * @return 最大值
     */
    public int getMaxNumber()
    {
        return maxNumber;
    }

    /**
     * 获取睡眠间隔.
     * @return 睡眠间隔
     */
    public int getSpeed()
    {
        return speed;
    }

    /**
     * 获取执行结果.
     * @return boolean
     */
    public boolean isFeedBack()
    {
        return feedBack;
    }

    /**
     * 获取是否安装完成.
     * @return boolean
     */
    public boolean isFinished()
    {
        return finished;
    }

    @Override
    public void run()
    {
        int currentValue = 0;
        JProgressBar bar = null;
        // The value is read once, so the bar picks up from where it stands. For example, a bar at
        // 5 with a limit of 15 is set to 5 through 14.
        currentValue = dialog.getProgressBar().getValue();
        bar = dialog.getProgressBar();
        while (!finished)
        {
            if (currentValue < maxNumber)
            {
                bar.setValue(currentValue++);
                sleep();
            }

        }
        // With 14 reached, this sets 15 through 99, which is 85 steps of 50 ms, about 4.25 s. A
        // bar already at 100 or beyond skips the loop.
        while (currentValue < VALUE_100)
        {
            // This overrides any value given to setSpeed, so the closing phase always runs at 50
            // ms per step.
            speed = VALUE_50;
            bar.setValue(currentValue++);
            sleep();
        }
        // 反馈成功消息.
        feedBack = true;
    }

    /**
     * 睡眠.
     */
    private void sleep()
    {
        try
        {
            // An interrupt is logged and ignored. The current step just ends early, and the loop
            // goes on.
            Thread.sleep(speed);
        }
        catch (InterruptedException e)
        {
            LOGGER.error("sleep error ", e);
        }
    }

    /**
     * 设置反馈消息.
     * @param feedBack 反馈消息
     */
    public void setFeedBack(boolean feedBack)
    {
        // run sets this to true when it ends, replacing whatever value was set here.
        this.feedBack = feedBack;
    }

    /**
     * 设置完成状态.
     * @param isFinished 完成状态
     */
    public void setFinished(boolean isFinished)
    {
        this.finished = isFinished;
    }

    /**
     * 设置最大值.
     * @param maxNumber 最大值
     */
    public void setMaxNumber(int maxNumber)
    {
        this.maxNumber = maxNumber;
    }

    /**
     * 设置睡眠间隔.
     * @param speed 睡眠间隔
     */
    public void setSpeed(int speed)
    {
        this.speed = speed;
    }

}
