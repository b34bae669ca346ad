/*
 * Wraps an execute command, an optional query command and a response parser into a scheduled task.
 * excuteCommand runs the execute command once. handleCmdResult then decides between success,
 * running and failure, polling the query command with the returned task key. period is shared
 * state: it starts at 2, and excuteCommand sets it to 0 when a response fails parsing and there is
 * no query command.
 */
package com.huawei.ism.drm.galax.recovery.process.processtask;

import com.huawei.ism.drm.galax.recovery.process.command.ICmdResponseParser;
import com.huawei.ism.drm.galax.recovery.process.command.IRecoveryCommand;
import com.huawei.ism.drm.galax.sdk.model.CloudPlatformResponse;
import com.huawei.ism.drm.galax.util.common.task.IExecuteTask;
import com.huawei.ism.drm.galax.util.common.task.constants.TaskExecuteStatus;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

/**
 * 灾备任务
 *
 *
 */
public class RecoveryProcessTask implements IExecuteTask {
    private static final Log logger = LogFactory.getInstance(RecoveryProcessTask.class);

    private String flag;
    
    private IRecoveryCommand excuteCmd;
    
    private IRecoveryCommand queryCmd;
    
    private ICmdResponseParser parser;
    
    /**
     * Reported to the scheduler through getPeriod; handleCmdResult polls with the task key only
     * while this is above zero.
     */
    private long period;

    public RecoveryProcessTask(String flag, IRecoveryCommand excuteCmd, IRecoveryCommand queryCmd,ICmdResponseParser parser) {
        super();
        this.flag = flag;
        this.excuteCmd = excuteCmd;
        this.queryCmd = queryCmd;
        period = 2;//默认轮询周期
        this.parser = parser;
    }
    
    public void setParser(ICmdResponseParser parser){
        this.parser = parser;
    }
    
    /**
     * 调用云管接口，如果返回成功，则返回null，这样task就不再调用排队功能进行handleCmdResult处理；
     * 如果调用接口后有异步或者定制需要，则返回response，在handleCmdResult中判断是否成功
     */
    @Override
    public Object excuteCommand() {
        try {
            if(null == this.excuteCmd){
                // With no execute command, a response with null fields is returned instead of
                // null, so handleCmdResult is still reached.
                return new CloudPlatformResponse(null, null);
            }
            CloudPlatformResponse response = excuteCmd.excute();
            // A true parse ends the task here, while false keeps the response so handleCmdResult
            // can poll for the result.
            if(parser.parser(response)){
                return null;
            }else{
                //对于需要判断结果的操作，首先查看是否有轮询命令查询命令
                checkQueryCmd();
                return response;
            }
        }catch(Exception e){
            logger.error(
                    "Failed to execute cmd." + ExceptionUtil.getErrorMessage(e), 90160758787071L);
            // The parser's return value is ignored, and returning null means no result handling
            // follows the failure.
            parser.paserException(e);
            return null;
        }
    }
    
    /**
     * 对于需要判断结果的操作，首先查看是否有轮询命令查询命令，如果没有查询命令，则不再轮询
     */
    private void checkQueryCmd(){
        if(null == queryCmd){
            period = 0;
        }
    }

    /**
     * 如果excuteCmd为空而queryCmd不为空，直接执行queryCmd，有返回值则成功，否则返回运行中
     * 如果excuteCmd返回了响应且仍需轮询，则用响应的TaskKey调用queryCmd，解析成功则成功，否则返回运行中；
     *  queryCmd为空或调用异常时返回失败
     * 其余情况返回成功
     */
    @Override
    public TaskExecuteStatus handleCmdResult(Object cmdResponse) {
        
        // When only a query command exists, it runs with no arguments, and any non-null response
        // counts as success without parsing.
        if(null == this.excuteCmd && null != this.queryCmd){
            CloudPlatformResponse response = queryCmd.excute();
            if(null != response){
                return TaskExecuteStatus.success;
            }else{
                return TaskExecuteStatus.running;
            }
        }else if(null != cmdResponse && cmdResponse instanceof CloudPlatformResponse && period > 0){
            //如果有CMD接口调用,并返回了TaskID，则使用TaskID的轮询结果
            CloudPlatformResponse response = (CloudPlatformResponse)cmdResponse;
            try {
                // When both commands are null, excuteCommand returned an empty response and left
                // period at 2, so this check reports failure.
                if(null == queryCmd){
                    logger.error("queryCmd is null.", 90160758787071L);
                    return TaskExecuteStatus.failed;
                }
                if(parser.parser(queryCmd.excute(response.getTaskKey()))){
                    return TaskExecuteStatus.success;
                }else{
                    return TaskExecuteStatus.running;
                }
            }
            catch (Exception e) {
                logger.error(
                        "Failed to excute query result cmd." + ExceptionUtil.getErrorMessage(e), 90160758787071L);
                parser.paserException(e);
                return TaskExecuteStatus.failed;
            }
        }else{
            // Reached for a null response or a period of 0. For instance, an unparsed execute
            // response with no query command ends here as success.
            return TaskExecuteStatus.success;
        }
    }
    

    @Override
    public long getInitialDelay() {
        return 0;
    }

    @Override
    public long getPeriod() {
        return period;
    }

    @Override
    public String getTaskFlag() {
        return flag;
    }

    /**
     * @return excuteCmd
     */
    public IRecoveryCommand getExcuteCmd() {
        return excuteCmd;
    }

}
