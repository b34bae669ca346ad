/*
 * Holds one alarm's fields plus the target server's address and credentials, and renders the alarm
 * fields as a flat JSON object of string values. getJSONFormatData always writes alarmId, type,
 * createTime and severity, then sequence, param and moName only when set, escaping each value with
 * Jackson's JSON string encoder; listenIp, listenPort, userName and userPwd never enter the JSON.
 */
package com.huawei.alarm.common;

import com.fasterxml.jackson.core.io.JsonStringEncoder;

public class RequestParam
{
    //告警参数字段
    private static final String PARAM = "param";

    private static final String TYPE = "type";
    
    private static final String SEVERITY = "severity";

    private static final String ALARMID = "alarmId";

    private static final String CREATETIME = "createTime";

    private static final String SEQUENCE = "sequence";
    
    private static final String MO_NAME = "moName";
    
    //连接符号
    private static final String INFIX = "\":\"";
    
    private String param;

    private String type;

    private String severity;

    private String alarmId;

    private String createTime;

    private String sequence;
    
    /**
     * Connection settings carried with the alarm but left out of getJSONFormatData.
     */
    private String listenIp;
    
    private String listenPort;
    
    private String userName;
    
    private String userPwd;
    
    private String moName;

    public String getUserName()
    {
        return userName;
    }

    public String getUserPwd()
    {
        return userPwd;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setUserPwd(String userPwd)
    {
        this.userPwd = userPwd;
    }
    
    public String getListenIp()
    {
        return listenIp;
    }

    public String getListenPort()
    {
        return listenPort;
    }

    public void setListenIp(String listenIp)
    {
        this.listenIp = listenIp;
    }

    public void setListenPort(String listenPort)
    {
        this.listenPort = listenPort;
    }

    public String getParam()
    {
        return param;
    }

    public String getType()
    {
        return type;
    }

    public String getSeverity()
    {
        return severity;
    }

    public String getAlarmId()
    {
        return alarmId;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public String getSequence()
    {
        return sequence;
    }

    public void setParam(String param)
    {
        this.param = param;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setSeverity(String severity)
    {
        this.severity = severity;
    }

    public void setAlarmId(String alarmId)
    {
        this.alarmId = alarmId;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setSequence(String sequence)
    {
        this.sequence = sequence;
    }

    public String getMoName() {
        return moName;
    }

    public void setMoName(String moName) {
        this.moName = moName;
    }

    /**
     * Each field after the first begins with the closing quote of the previous value, and the last
     * closing quote comes from the final append. Example: alarmId A1, type 1, createTime 100,
     * severity 2 and nothing else set gives
     * {"alarmId":"A1","type":"1","createTime":"100","severity":"2"}.
     */
    public String getJSONFormatData()
    {
        StringBuffer buffer = new StringBuffer();
        append(buffer, "{\"", ALARMID, INFIX, alarmId);
        append(buffer, "\",\"", TYPE, INFIX, type);
        append(buffer, "\",\"", CREATETIME, INFIX, createTime);
        append(buffer, "\",\"", SEVERITY, INFIX, severity);
        // Optional fields are left out entirely when null, so a receiver sees the key only when a
        // value was set.
        if (null != sequence)
        {
            append(buffer, "\",\"", SEQUENCE, INFIX, sequence);
        }
        if (null != param)
        {
            append(buffer, "\",\"", PARAM, INFIX, param);
        }
        if (moName != null) {
            append(buffer, "\",\"", MO_NAME, INFIX, moName);
        }
        buffer.append("\"}");
        return buffer.toString();
    }
    
    /**
     * Only the value is escaped; keys and separators come from the constants above.
     */
    private void append(StringBuffer buffer, String prefix, String key, String infix, String value)
    {
        buffer.append(prefix);
        buffer.append(key);
        buffer.append(infix);
        buffer.append(escape(value));
    }

    /**
     * quoteAsString escapes quotes, backslashes and control characters without adding surrounding
     * quotes, so a"b becomes a\"b and the INFIX quotes stay the only delimiters.
     */
    private static String escape(String value)
    {
        // A null value stays null, which the buffer appends as the text null.
        return null == value ? null : new String(JsonStringEncoder.getInstance().quoteAsString(value));
    }
}
