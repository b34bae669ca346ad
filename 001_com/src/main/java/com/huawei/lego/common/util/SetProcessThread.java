/*
 * Simulates install progress as a counter from 0 to 100, advanced by one lazily created background
 * thread. While the task runs, each step sleeps 100 ms plus speed ms. Once setFinished(true) is
 * called, the rest of the count runs at 100 ms per step, and then feedBack is raised. The counter
 * is static, so every instance shares it, and the shown code only ever increments it and never
 * resets it; getCurrentValue and isFeedBack expose this progress.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.InstallType;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

public class SetProcessThread extends Thread
{
    /**
     * Progress value from 0 to 100; the run loops stop incrementing it at 100.
     */
    private static int currentValueCli = 0;
    
    private static Log logger = LogFactory.getInstance(SetProcessThread.class);
    
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance;
     * the unsynchronized first check skips the lock once it exists.
     */
    private static volatile SetProcessThread sthread = null;
    
    private static boolean isGuiInstall = false;
    
    /**
     * Becomes true only after the counter has reached 100 following setFinished(true).
     */
    private boolean feedBack = false;
    
    private boolean isFinished = false;
    
    private int maxNumber = 100;
    
    /**
     * Extra pause in milliseconds after each normal step; at the default 1000 a step takes about
     * 1.1 s, so 0 to 100 takes roughly 110 s if the task never finishes.
     */
    private int speed = 1000;
    
    public static SetProcessThread getInstance()
    {
        if (null == sthread)
        {
            synchronized (SetProcessThread.class)
            {
                if (null == sthread)
                {
                    logger.info("create process thread.", "");
                    sthread = new SetProcessThread();
                }
            }
        }
        return sthread;
    }
    
    /**
     * @return Returns the maxNumber.
     */
    public int getMaxNumber()
    {
        return maxNumber;
    }
    
    /**
     * @return Returns the currentValue.
     */
    public int getCurrentValue()
    {
        return currentValueCli;
    }
    
    public int getSpeed()
    {
        return speed;
    }
    
    public boolean isFeedBack()
    {
        return feedBack;
    }
    
    /**
     * @return Returns the isFinished.
     */
    public boolean isFinish()
    {
        return isFinished;
    }
    
    @Override
    public void run()
    {
        runCli();
    }
    
    public void runCli()
    {
        while (!isFinished)
        {
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e1)
            {
                logger.error("exception: " + e1, "");
            }
            
            // At 100 the loop keeps waking every 100 ms without advancing until setFinished(true)
            // is called.
            if (currentValueCli < 100)
            {
                currentValueCli++;
                try
                {
                    Thread.sleep(speed);
                }
                catch (InterruptedException e)
                {
                    logger.error("exception: " + e, "");
                }
            }
        }
        
        // finish the remaining progress quickly once the task is done
        while (currentValueCli < 100)
        {
            // Overwrites speed, so getSpeed returns 100 afterwards; from 40, the remaining 60
            // steps take about 6 s.
            speed = 100;
            currentValueCli++;
            try
            {
                Thread.sleep(speed);
            }
            catch (InterruptedException e)
            {
                logger.error("exception: " + e, "");
            }
        }
        
        feedBack = true;
    }
    
    /**
     * @param isFinished The isFinished to set.
     */
    public void setFinished(boolean isFinished)
    {
        this.isFinished = isFinished;
    }
    
    /**
     * @param maxNumber The maxNumber to set.
     */
    public void setMaxNumber(int maxNumber)
    {
        this.maxNumber = maxNumber;
    }
    
    /**
     * Takes effect on the next normal step; the finishing loop replaces it with 100.
     */
    public void setSpeed(int speed)
    {
        this.speed = speed;
    }
    
    static
    {
        if (InstallType.getInstallType().contains("guiInstall"))
        {
            isGuiInstall = true;
        }
        else
        {
            isGuiInstall = false;
        }
    }
}
