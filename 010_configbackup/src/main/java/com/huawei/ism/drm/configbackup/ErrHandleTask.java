/*
 * Copies every line from a reader into a file, ending each with CRLF. It is a Runnable so CmdUtil
 * can drain a child process's output and error streams on their own threads.
 */
package com.huawei.ism.drm.configbackup;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class ErrHandleTask implements Runnable
{
    private static final Log logger = LogFactory.getInstance(ErrHandleTask.class);
    
    private BufferedReader reader = null;
    
    private String filePath = null;
    
    public ErrHandleTask(BufferedReader reader, String path)
    {
        this.reader = reader;
        this.filePath = path;
    }
    
    @Override
    public void run()
    {
        OutputStreamWriter writer = null;
        try
        {
            // The file is opened without append, so each run replaces the previous log; a relative
            // path resolves against the working directory.
            writer = new OutputStreamWriter(new FileOutputStream(new File(filePath)), "utf8");
            String instr = null;
            // readLine returns null only once the writing side closes the stream, normally when
            // the child exits, so the task ends with the process.
            while ((instr = reader.readLine()) != null)
            {
                writer.write(instr + "\r\n");
            }
            writer.flush();
        }
        catch (Exception e)
        {
            logger.error("ErrHandleTask error.", "");
        }
        finally
        {
            if (null != writer)
            {
                try
                {
                    writer.close();
                }
                catch (IOException e)
                {
                    logger.error("close writer error.", "");
                }
            }
        }
        
    }
    
}
