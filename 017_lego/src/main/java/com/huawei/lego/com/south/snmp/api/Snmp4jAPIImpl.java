/*
 * Wraps the SNMP4J library to keep one session to one agent, either SNMPv3 with a USM user or
 * community based v1/v2c, and runs GET, GETNEXT, GETBULK, SET and table walks over it; it also
 * sends v1, v2c and v3 traps to any address. All session settings live in the per-instance
 * Snmp4jTarget, and the live Snmp object sits beside it in snmpCommunicater. One of the two open
 * methods must succeed before any request. Each request copies version, timeout and retries from
 * the stored settings onto the send target, so set(timeout, tryTimes) applies to the next request.
 * Request methods report "not connected" through their response object instead of throwing, and
 * close clears the session and the connected flag. Trap methods build and close their own
 * short-lived Snmp objects and do not need an open session.
 */
package com.huawei.lego.com.south.snmp.api;

import com.huawei.lego.com.south.sdk.model.LegoSnmpOID;
import com.huawei.lego.com.south.sdk.model.SnmpEnum;
import com.huawei.lego.com.south.sdk.model.SnmpV1Param;
import com.huawei.lego.com.south.snmp.abs.ISnmp4jAPI;
import com.huawei.lego.com.south.snmp.abs.ISnmpResponse;
import com.huawei.lego.com.south.snmp.abs.ISnmpTableResponse;
import com.huawei.lego.com.south.snmp.abs.Property;
import com.huawei.lego.com.south.snmp.abs.SnmpProtocolParam;
import com.huawei.lego.com.south.snmp.abs.VBPro;
import com.huawei.lego.com.south.snmp.exception.SnmpException;
import com.huawei.lego.com.south.snmp.util.SnmpUtil;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.SNMP4JSettings;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.TransportMapping;
import org.snmp4j.UserTarget;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.security.UsmUserEntry;
import org.snmp4j.security.UsmUserTable;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.PDUFactory;
import org.snmp4j.util.TableUtils;

/**
 * 北向连接Snmp实现
 */
public class Snmp4jAPIImpl implements ISnmp4jAPI
{
    /**
     * Runs the logging initialisation once when the class loads, before any instance creates an
     * SNMP4J object.
     */
    static
    {
        // 初始化
        LegoLogFactoryForSnmp4j.init();
    }

    /**
     * Engine ID used by sendSnmpV3Trap when the stored engine ID is null or prints as an empty
     * string; it becomes both the USM's local engine and the trap's context engine ID.
     */
    private static final String LOCAL_ENGINID_COM_HW_IC_TRAP = "com.hw.ic.north.trap";

	/**
	 * Engine boots value given both to the trap USM and to setLocalEngine in setSNMPDatda; the two
	 * uses must stay equal so the trap user's keys match the engine state used to send.
	 */
	private static final int ENGINEBOOTS_500 = 500;

	/**
     * Snmp参数集
     */
    private Snmp4jTarget snmp4jTarget = new Snmp4jTarget();

    /**
     * Live session; null until initv3 or init builds it, and reset to null by initSnmp4jTarget, by
     * a failed engine discovery and by close. Request paths use it without a null check and depend
     * on the isConnected guard in the public methods.
     */
    private Snmp snmpCommunicater;

    /**
     * 日志
     */
    private Log log = LogFactory.getInstance(Snmp4jAPIImpl.class);

    /**
     * Second logger, used only by finalize.
     */
    private Log logger = LogFactory.getInstance(this);

    /**
     * Argument checks in initSnmp4jTarget throw to the caller because they run outside the try.
     * Any failure inside initv3, including a failed engine discovery, is only logged and leaves
     * the connected flag false, so callers must check isConnected. When already connected,
     * initSnmp4jTarget returns without changes but initv3 still closes and rebuilds the session
     * from the stored values.
     */
    @Override
    public void open(String host, int rport, String[] userContextEngineId, SnmpProtocolParam proParam)
    {
    	// 基本SNMP参数初始化
    	initSnmp4jTarget(host, rport, userContextEngineId, proParam);
    	
        try
        {
            // 初始化SNMP API
            initv3();
            // 设置成功连接标识符
            this.snmp4jTarget.setConnected(true);
        }
        catch (Exception ex)
        {
            log.error("Snmp open failed" + ExceptionUtil.getErrorMessage(ex), 0L);
            this.snmp4jTarget.setConnected(false);
        }
    	
    }

	/**
	 * Expects userContextEngineId as {user, context, engineId}. Context, engine ID and both
	 * passphrases may be null and are stored as null. The security level written to the UserTarget
	 * is 1 with no auth protocol, 2 with auth but no priv protocol, and 3 with both. For example,
	 * auth SHA with a null priv protocol gives 2.
	 */
	public void initSnmp4jTarget(String host, int rport, String[] userContextEngineId, SnmpProtocolParam proParam) {
		
        // Checked before reading indexes 0 to 2, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (userContextEngineId.length < 3)
        {
            throw new IllegalArgumentException("invalid userContextEngineId length: " + userContextEngineId.length
                + " expected 3.");
        }
        
        // proParam is read before the connected check, so a null proParam throws
        // NullPointerException here even on an open session.
        int authPtl = proParam.getAuthProtocol();
        String authPras = proParam.getAuthPasshrase();
        int privPtl = proParam.getPrivProtocol();
        String privPras = proParam.getPrivPassphrase();
    	
        // Leaves every stored setting untouched, so a second v3 open cannot switch user or host
        // without close first.
        if (snmp4jTarget.isConnected())
        {
            log.warn("Snmp4J already opened.", 0L);
            return;
        }
        
        
        // Positional contract: index 0 is the security name, 1 the context name, 2 the context
        // engine ID.
        String user = userContextEngineId[0];
        String rcontext = userContextEngineId[1];
        String engineid = userContextEngineId[2];
        
        if (user == null)
        {
            throw new IllegalArgumentException("Parameter user cannot be null.");
        }

        // 设置SNMP连接参数
        this.snmp4jTarget.setHost(host);
        this.snmp4jTarget.setPort(rport);
        this.snmp4jTarget.setSecurityName(new OctetString(user));
        // A null context or engine ID stays null, and getPDUObject and getScopedPDU then leave
        // those fields unset on the ScopedPDU.
        this.snmp4jTarget.setContext(null == rcontext ? null : new OctetString(rcontext));
        this.snmp4jTarget.setEngineId(null == engineid ? null : new OctetString(engineid));
        this.snmp4jTarget.setAuthPassphrase(null == authPras ? null : new OctetString(authPras));
        this.snmp4jTarget.setPrivPassphrase(null == privPras ? null : new OctetString(privPras));
        // The protocol ints go through the SnmpEnum lookups and then SnmpUtil. A null result means
        // that protocol is not used, which lowers the security level below and skips key
        // localisation in initv3.
        this.snmp4jTarget.setAuthProtocol(SnmpUtil.getAuthProtocol(SnmpEnum.AuthProtocol.getAuthProtocol(authPtl)));
        this.snmp4jTarget.setPrivProtocol(SnmpUtil.getPrivProtocol(SnmpEnum.PrivProtocol.getPrivProtocol(privPtl)));
        // From here the stored version is 3, so every request builds a ScopedPDU through
        // getPDUObject or getScopedPDU.
        this.snmp4jTarget.setVersion(SnmpEnum.SnmpVersion.VERSION3.getValue());
        this.snmp4jTarget.setSendTarget(new UserTarget());
        this.snmp4jTarget.getSendTarget().setVersion(3);
        ((UserTarget)this.snmp4jTarget.getSendTarget()).setSecurityName(snmp4jTarget.getSecurityName());

        // 设置目标地址
        Address targetAddress = GenericAddress.parse("udp:" + this.snmp4jTarget.getHost() + "/"
            + this.snmp4jTarget.getPort());
        ((UserTarget)this.snmp4jTarget.getSendTarget()).setSecurityLevel(this.snmp4jTarget.getAuthProtocol() == null ? 1
            : this.snmp4jTarget.getPrivProtocol() == null ? 2 : 3);
        this.snmp4jTarget.getSendTarget().setAddress(targetAddress);

        // Drops the reference without closing the old object, so the closeSnmp call at the start
        // of initv3 has nothing to close.
        snmpCommunicater = null;
	}

    /**
     * Unlike close, this keeps the session reference and blocks the caller for 1000 ms after
     * closing. If close throws, the connected flag is not cleared, because setConnected(false)
     * comes after it.
     */
    public void releaseResources()
    {
    	if (this.snmpCommunicater != null)
    	{
            try
            {
            	this.snmpCommunicater.close();
            	this.snmp4jTarget.setConnected(false);
                
                CommonUtil.sleep(1000L);
            }
            catch (Exception e)
            {
                log.error("Snmp close failed" + ExceptionUtil.getErrorMessage(e), 0L);
            }
    	}
    }
    
    /**
     * Builds a fresh UDP session that handles v1, v2c and v3 messages and rebuilds the UserTarget.
     * It discovers the agent's authoritative engine ID, localises the auth and priv keys to it,
     * and registers the user in the session's USM. Without a discovered ID the session is closed
     * and nulled and a SnmpException is thrown, which open catches.
     */
    private void initv3() throws IOException
    {
        closeSnmp(snmpCommunicater);
        // 定义连接传输映射器
        TransportMapping transport = new DefaultUdpTransportMapping();
        // 初始化连接对象
        snmpCommunicater = new Snmp(transport);
        // The session must listen before discovery, or the agent's discovery reply could not be
        // received.
        snmpCommunicater.listen();

        // 设置消息处理模型
        snmpCommunicater.getMessageDispatcher().addMessageProcessingModel(new MPv1());
        snmpCommunicater.getMessageDispatcher().addMessageProcessingModel(new MPv2c());
        snmpCommunicater.getMessageDispatcher().addMessageProcessingModel(new MPv3());

        // 设置目标地址
        Address targetAddress = GenericAddress.parse("udp:" + this.snmp4jTarget.getHost() + "/"
            + this.snmp4jTarget.getPort());
        this.snmp4jTarget.setSendTarget(new UserTarget());
        this.snmp4jTarget.getSendTarget().setVersion(3);
        ((UserTarget)this.snmp4jTarget.getSendTarget()).setSecurityLevel(this.snmp4jTarget.getAuthProtocol() == null
            ? 1 : this.snmp4jTarget.getPrivProtocol() == null ? 2 : 3);
        this.snmp4jTarget.getSendTarget().setAddress(targetAddress);

        SnmpUtil.getUsm();

        // 查看发现的远程代理引擎ID
        byte[] authoritativeengineID = snmpCommunicater.discoverAuthoritativeEngineID(
            this.snmp4jTarget.getSendTarget().getAddress(), this.snmp4jTarget.getTimeout());
        
        if (null != authoritativeengineID && authoritativeengineID.length > 0)
        {
        	// Replaces any engine ID given to open with the discovered one, so later ScopedPDUs
        	// carry the agent's own ID as context engine ID.
        	this.snmp4jTarget.setEngineId(new OctetString(authoritativeengineID));
            SecurityProtocols secProtocols = SecurityProtocols.getInstance();
            OctetString authPassphrase = this.snmp4jTarget.getAuthPassphrase();
            byte[] authKey = null;
            // With no auth protocol authKey stays null, which matches a user registered without
            // authentication.
            if (null != this.snmp4jTarget.getAuthProtocol())
            {
                authKey = secProtocols.passwordToKey(this.snmp4jTarget.getAuthProtocol(), authPassphrase,
                    authoritativeengineID);
            }
            OctetString privPassphrase = this.snmp4jTarget.getPrivPassphrase();
            byte[] privKey = null;
            // The privacy key is derived with the auth protocol's hash as well as the priv
            // protocol, so the priv key depends on both.
            if (null != this.snmp4jTarget.getPrivProtocol())
            {
                privKey = secProtocols.passwordToKey(this.snmp4jTarget.getPrivProtocol(),
                    this.snmp4jTarget.getAuthProtocol(), privPassphrase, authoritativeengineID);
            }
            // Registers the user under the discovered engine ID; USM looks keys up by engine ID
            // and security name when sending to this agent.
            snmpCommunicater.getUSM().addLocalizedUser(authoritativeengineID, this.snmp4jTarget.getSecurityName(),
                this.snmp4jTarget.getAuthProtocol(), authKey, this.snmp4jTarget.getPrivProtocol(), privKey);

            // The user table is listed at info level only when debug logging is off.
            if (!log.isDebugEnabled())
            {
                logUsmName();
            }

            // 设置用户名
            ((UserTarget)this.snmp4jTarget.getSendTarget()).setSecurityName(this.snmp4jTarget.getSecurityName());
        }
        else

        {
            closeSnmp(snmpCommunicater);
            snmpCommunicater = null;
            throw new SnmpException("init V3 error! discoverAuthoritativeEngineID failed!");
        }

    }

    /**
     * Throws SnmpException when the session has no USM; called from initv3, so open catches it and
     * stays disconnected.
     */
    private void logUsmName()
    {
        USM usm = snmpCommunicater.getUSM();
        if (usm == null)
        {
            throw new SnmpException("init V3 error! getUSM failed!");
        }
        UsmUserTable ut = usm.getUserTable();
        List<UsmUserEntry> users = ut.getUserEntries();

        for (UsmUserEntry usmUserEntry : users)
        {
            log.info("@@@ username:" + usmUserEntry.getUserName(), 0L);
            log.info("@@@ securityName:" + usmUserEntry.getUsmUser().getSecurityName(), 0L);
        }
    }

    /**
     * Community-based open. Null communities throw SnmpException to the caller, outside the try.
     * snmpVersion is stored as given. init sets the target to v2c, but every request then
     * overwrites that with the stored version, so the stored value decides what is sent.
     */
    @Override
    public void open(String host, int rport, String rcomm, String wcomm, int snmpVersion)
    {
        if (this.snmp4jTarget.isConnected())
        {
            log.warn("Snmp4J already opened.");
            return;
        }
        else if (null == rcomm || null == wcomm)
        {
            throw new SnmpException("SNMP V2 param error!");
        }
        // 设置SNMP连接参数
        this.snmp4jTarget.setHost(host);
        this.snmp4jTarget.setPort(rport);
        this.snmp4jTarget.setVersion(snmpVersion);
        this.snmp4jTarget.setReadCommunity(new OctetString(rcomm));
        this.snmp4jTarget.setWriteCommunity(new OctetString(wcomm));
        try
        {
            // 初始化SNMP 对象
            init();
            // 设置成功连接标识符
            this.snmp4jTarget.setConnected(true);
        }
        catch (Exception ex)
        {
            log.error("Snmp open failed" + ExceptionUtil.getErrorMessage(ex), 0L);
            this.snmp4jTarget.setConnected(false);
        }
    }

    /**
     * Registers only the v1 and v2c models, so this session cannot carry v3 messages. No community
     * is put on the target here: getPDUObject sets the read community before each GET-type
     * request, getScopedPDU the write community before SET, and getTableData the read community
     * before a walk.
     */
    private void init() throws IOException
    {
        // 定义连接传输映射器
        TransportMapping transport = new DefaultUdpTransportMapping();
        // 初始化连接对象
        snmpCommunicater = new Snmp(transport);
        // 设置消息处理模型
        snmpCommunicater.getMessageDispatcher().addMessageProcessingModel(new MPv1());
        snmpCommunicater.getMessageDispatcher().addMessageProcessingModel(new MPv2c());
        snmpCommunicater.listen();

        // 设置目标地址
        Address targetAddress = GenericAddress.parse("udp:" + this.snmp4jTarget.getHost() + "/"
            + this.snmp4jTarget.getPort());
        this.snmp4jTarget.setSendTarget(new CommunityTarget());
        this.snmp4jTarget.getSendTarget().setAddress(targetAddress);
        this.snmp4jTarget.getSendTarget().setVersion(SnmpConstants.version2c);
    }

    /**
     * 判断否连接成功
     *
     * @return 返回true表示连接成功，否则连接失败
     */
    @Override
    public boolean isConnected()
    {
        // Reflects only the stored flag set by a successful open and cleared by close,
        // releaseResources or a failed open; it does not probe the agent.
        return this.snmp4jTarget.isConnected();
    }

    /**
     * A timeout under 1000 ms is replaced by 5000 ms, so 500 becomes 5000 while 2000 is kept.
     * Negative tries become 0. Called before a v3 open, the timeout also bounds engine discovery
     * in initv3.
     */
    @Override
    public ISnmp4jAPI set(int timeout, int tryTimes)
    {
        this.snmp4jTarget.setTimeout(timeout < 1000 ? 5000 : timeout);
        this.snmp4jTarget.setRetryTime(tryTimes < 0 ? 0 : tryTimes);

        return this;
    }

    /**
     * Synchronized on the instance together with snmpGetBulk. The guards answer with a status code
     * instead of throwing; the work is in the private snmpGet.
     */
    @Override
    public synchronized ISnmpResponse snmpGet(String... oids)
    {
    	// 连接有效性检查
    	SnmpResponse sr = new SnmpResponse();
        if (!isConnected())
        {
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.UNKNOWN_FAILURE.getValue());
            sr.setReasonPhrase("Connection is not established.");
            return sr;
        }
        
        if (oids == null || oids.length == 0)
        {
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.PARAM_CHECK_ERROR.getValue());
            sr.setReasonPhrase("Parameter[oids] cannot be null or empty.");
            return sr;
        }

        return snmpGet(PDU.GET, oids);
    }

    /**
     * Needs no open session. A length mismatch throws SnmpException before any network work. Later
     * failures, including bad OID text, are caught and logged, so the caller gets no signal that
     * the trap was not sent.
     */
    @Override
    public void sendSnmpV2Trap(String trapIp, int trapPort, long sysUptime, String trapOid, String[] snmpoids,
        String[] values)
    {
        boolean checkLength = false;
        checkLength = (snmpoids.length != values.length);
        
        if (checkLength)
        {
            throw new SnmpException("The param is error");
        }

        // 初始化
        TransportMapping transport = null;
        Snmp snmp = null;
        try
        {
            transport = LegoUdpTransportMappingCreator.create();

            // The target is v2c with 2 retries and a 5000 ms timeout, independent of the values
            // set through set(timeout, tryTimes).
            CommunityTarget comtarget = new CommunityTarget();
            comtarget.setVersion(SnmpConstants.version2c);
            comtarget.setAddress(new UdpAddress(trapIp + "/" + trapPort));
            comtarget.setRetries(2);
            comtarget.setTimeout(5000L);

            PDU pdu = new PDU();
            // sysUpTime carries the text of a Date built from the given milliseconds, as an
            // OctetString.
            pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new OctetString(new Date(sysUptime).toString())));
            pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(trapOid)));

            int index = 0;
            for (String oid : snmpoids)
            {
                log.debug("Sending V2 Trap :oid " + oid, 0L);
                // values is read by the same index as snmpoids; a null value is sent as an empty
                // OctetString, and every value is sent as an OctetString whatever its OID's type.
                String value = values[index];
                if (value == null)
                {
                    value = "";
                }
                pdu.add(new VariableBinding(new OID(oid), new OctetString(value)));

                index++;
            }

            pdu.setType(PDU.TRAP);

            snmp = new Snmp(transport);
            log.debug("Sending V2 Trap to " + trapIp + " : " + trapPort, 0L);

            snmp.send(pdu, comtarget);
        }
        catch (Exception e)
        {
            log.error("Error in Sending V2 Trap to " + trapIp + " on Port " + trapPort + ExceptionUtil.getErrorMessage(e), 0L);
        }
        finally
        {
            // The Snmp object is closed whether or not the send succeeded; close errors are only
            // logged.
            if (null != snmp)
            {
                try
                {
                    snmp.close();
                }
                catch (IOException e)
                {
                    log.error("Error close snmp ", e);
                }
            }
        }
    }

    /**
     * Uses the security name, version, protocols, passphrases and engine ID stored by the v3 open.
     * Only a length mismatch throws; other failures inside the synchronized block are logged.
     */
    public void sendSnmpV3Trap(String trapIp, int trapPort, long sysUptime, String trapOid, String[] snmpoids,
        String[] values)
    {

        log.debug("#### begin trap v3", 0L);

        if (snmpoids.length != values.length)
        {
            throw new SnmpException("The param is error");
        }

        // Both calls change process-wide SNMP4J state, the extensibility flag and the global
        // SecurityProtocols instance, not just this sender.
        SNMP4JSettings.setExtensibilityEnabled(true);  
        SecurityProtocols.getInstance().addDefaultProtocols();
        
        // 设置目标地址
        UserTarget snmpTarget = new UserTarget();
        snmpTarget.setSecurityName(new OctetString(this.snmp4jTarget.getSecurityName()));
        snmpTarget.setVersion(this.snmp4jTarget.getVersion());
        snmpTarget.setAddress(GenericAddress.parse("udp:" + trapIp + "/" + trapPort));
        
        log.debug("North trap addr: " + snmpTarget.getAddress(), 0L);
        
        // 设置连接通道
        TransportMapping transport = null;
        try
        {
            transport = new DefaultUdpTransportMapping();
        }
        catch (IOException e1)
        {
            log.debug("error!", 0L);
        }
        
        // Falls back to the fixed engine ID when none is stored or it prints as empty, so the USM
        // and the PDU always get a non-null engine ID.
        OctetString engineId = this.snmp4jTarget.getEngineId();
        if (engineId == null || engineId.toString().equals(""))
        {
        	engineId = new OctetString(LOCAL_ENGINID_COM_HW_IC_TRAP);
        }
        USM usm = new USM(SecurityProtocols.getInstance(), engineId, ENGINEBOOTS_500);
        // 设置安全机制
        SecurityModels secModels = SecurityModels.getInstance();
        // Locks the global SecurityModels singleton, so v3 trap sends from all instances run one
        // at a time while the USM may be registered into it.
        synchronized (secModels)
        {
            Snmp snmp = null;
            try
            {
                snmp = new Snmp(transport);
                // The USM is added to the global models only when the new Snmp found none; once
                // added it stays for later sends.
                if (null == snmp.getUSM())
                {
                    secModels.addSecurityModel(usm);
                }
                OctetString authenticationPassphrase = null;
                OctetString privacyPassphrase = null;
                // Passphrases are copied only for the levels that use them; at no-auth both stay
                // null, and at auth-only the privacy passphrase stays null.
                if (null == this.snmp4jTarget.getAuthProtocol())
                {
                    snmpTarget.setSecurityLevel(SecurityLevel.NOAUTH_NOPRIV);
                }
                else if (null == this.snmp4jTarget.getPrivProtocol())
                {
                    snmpTarget.setSecurityLevel(SecurityLevel.AUTH_NOPRIV);
                    authenticationPassphrase = new OctetString(this.snmp4jTarget.getAuthPassphrase());
                }
                else
                {
                    snmpTarget.setSecurityLevel(SecurityLevel.AUTH_PRIV);
                    authenticationPassphrase = new OctetString(this.snmp4jTarget.getAuthPassphrase());
                    privacyPassphrase = new OctetString(this.snmp4jTarget.getPrivPassphrase());
                }
                
                // The user is keyed by security name and the chosen engine ID, the same ID that
                // setLocalEngine uses, so USM localises the keys for that engine.
                snmp.getUSM().addUser(
                    new OctetString(this.snmp4jTarget.getSecurityName()),
                    engineId,
                    new UsmUser(
                        new OctetString(this.snmp4jTarget.getSecurityName()),
                        this.snmp4jTarget.getAuthProtocol(),
                        authenticationPassphrase,
                        this.snmp4jTarget.getPrivProtocol(),
                        privacyPassphrase));

                // A listen failure is only logged at debug, and the send still goes ahead.
                processListen(transport);

                ScopedPDU pdu = new ScopedPDU();
                // The trap's context engine ID is the same engine ID the user was added under.
                pdu.setContextEngineID(engineId);
                pdu.setType(PDU.TRAP);
                pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new OctetString(new Date(sysUptime).toString())));
                pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(trapOid)));
                
                setSNMPDatda(snmpoids, values, snmpTarget, engineId, snmp, pdu);
            }
            catch (Exception e)
            {
                log.error("snmp send error." + ExceptionUtil.getErrorMessage(e), 0L);
            }
            finally
            {
                // Closes the Snmp object on both success and failure paths.
                closeSnmp(snmp);
            }
            log.debug("#### end trap v3", 0L);
        }
    }

    /**
     * Ignores a null transport, which happens when DefaultUdpTransportMapping could not be created
     * in sendSnmpV3Trap.
     */
    private void processListen(TransportMapping transport)
    {
        try
        {
            if (null != transport)
            {
                transport.listen();
            }
        }
        catch (IOException e1)
        {
            log.debug("error!", 0L);
        }
    }

    /**
     * Null-tolerant close shared by initv3 and sendSnmpV3Trap; an IOException is logged, not
     * rethrown.
     */
    private void closeSnmp(Snmp snmp)
    {
        try
        {
            if (snmp != null)
            {
                snmp.close();
            }
        }
        catch (IOException e)
        {
            log.error("snmp close error.", e, 0L);
        }
    }

    /**
     * Binds each OID to values at the same index, sending null as an empty OctetString. It then
     * makes the sender's engine the authoritative one, with boots 500 and time 1, before sending
     * the ScopedPDU to the trap target.
     */
    private void setSNMPDatda(String[] snmpoids, String[] values, UserTarget snmpTarget, OctetString engineIds,
        Snmp snmp, ScopedPDU pdu)
        throws IOException
    {
        int index = 0;
        for (String oid : snmpoids)
        {
            log.debug("Sending V2 Trap :oid " + oid);
            String value = values[index];
            if (value == null)
            {
                value = "";
            }
            pdu.add(new VariableBinding(new OID(oid), new OctetString(value)));

            index++;
        }

        // The sender acts as the authoritative engine for v3 traps, so its engine ID must match
        // the one the user was added under.
        snmp.setLocalEngine(engineIds.toByteArray(), ENGINEBOOTS_500, 1);

        snmp.send(pdu, snmpTarget);
    }

    /**
     * v1 trap with the enterprise OID from snmpv1param, generic trap ENTERPRISE_SPECIFIC and
     * specific trap 1. Unlike the v2c and v3 senders, there is no length check or null
     * substitution. A values array shorter than snmpoids raises ArrayIndexOutOfBoundsException,
     * which the catch logs.
     */
    @Override
    public void sendSnmpV1Trap(String trapIp, int trapPort, SnmpV1Param snmpv1param, String[] snmpoids, String[] values)
    {
    	
        Snmp snmp = null;
        try
        {
            TransportMapping transport = new DefaultUdpTransportMapping();
            snmp = new Snmp(transport);
            transport.listen();

            CommunityTarget comtarget = new CommunityTarget();
            comtarget.setVersion(SnmpConstants.version1);
            comtarget.setAddress(new UdpAddress(trapIp + "/" + trapPort));
            comtarget.setRetries(2);
            comtarget.setTimeout(5000L);

            PDUv1 pdu = new PDUv1();
            pdu.setType(PDU.V1TRAP);
            pdu.setEnterprise(new OID(snmpv1param.getEnterprise()));
            pdu.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
            pdu.setSpecificTrap(1);

            int index = 0;
            for (String oid : snmpoids)
            {
                pdu.add(new VariableBinding(new OID(oid), new OctetString(values[index])));
                index++;
            }

            // The returned event goes to parseResponse, which logs nothing when the event or its
            // PDU is null.
            ResponseEvent respEvnt = snmp.send(pdu, comtarget);
            log.debug("Sending V1 Trap to " + trapIp + " : " + trapPort, 0L);
            parseResponse(respEvnt);
        }
        catch (Exception e)
        {
            log.error("Error in Sending V1 Trap to " + trapIp + " on Port " + trapPort + ExceptionUtil.getErrorMessage(e), 0L);
        }
        finally
        {
            try
            {
                if (null != snmp)
                {
                    snmp.close();
                }
            }
            catch (IOException e1)
            {
                log.error("Error in snmp.close", e1, 0L);
            }

        }

    }

    /**
     * Only logs the returned bindings at debug level; it changes no state.
     */
    private void parseResponse(ResponseEvent respEvnt)
    {
        // Analyze Response from Agent
        if (respEvnt != null && respEvnt.getResponse() != null)
        {
            Vector<? extends VariableBinding> recVBs = respEvnt.getResponse().getVariableBindings();
            for (int i = 0; i < recVBs.size(); i++)
            {
                VariableBinding recVB = recVBs.elementAt(i);
                log.debug(recVB.getOid() + " : " + recVB.getVariable(), 0L);
            }
        }
    }

    /**
     * Same guards as snmpGet; the private snmpGet turns the request into GETBULK with max
     * repetitions 10.
     */
    @Override
    public synchronized ISnmpResponse snmpGetBulk(String... oids)
    {
        SnmpResponse srr = new SnmpResponse();
        if (!isConnected())
        {
            srr.setStatusCode(SnmpEnum.SnmpErrorStatus.UNKNOWN_FAILURE.getValue());
            srr.setReasonPhrase("Connection is not established.");
            return srr;
        }

        if (oids == null || oids.length == 0)
        {
            srr.setStatusCode(SnmpEnum.SnmpErrorStatus.PARAM_CHECK_ERROR.getValue());
            srr.setReasonPhrase("Parameter[oids] cannot be null or empty.");
            return srr;
        }

        return snmpGet(PDU.GETBULK, oids);
    }

	/**
	 * Builds the request through getPDUObject. For v3 this is a ScopedPDU with the stored context
	 * and engine ID; otherwise it is a plain PDU, and the read community is put on the target.
	 * Null or empty OIDs are skipped, and the others are trimmed and recorded in oidList in send
	 * order. For example {" .1.3.6.1.2.1.1.3.0 ", ""} sends one binding. An IOException gives
	 * UNKNOWN_FAILURE with the exception message.
	 */
	private ISnmpResponse snmpGet(int type, String[] oids) {
		SnmpResponse sr = new SnmpResponse();
		sr.setInvokeName("Get");

        PDU pdu = getPDUObject();

        // The stored version is copied before every send, which also overrides the v2c that init
        // put on the target.
        snmp4jTarget.getSendTarget().setVersion(snmp4jTarget.getVersion());
        snmp4jTarget.getSendTarget().setTimeout(snmp4jTarget.getTimeout());
        snmp4jTarget.getSendTarget().setRetries(snmp4jTarget.getRetryTime());
        pdu.setType(type);
        // A GETBULK asks for up to 10 following instances of each OID, as many rows as a table PDU.
        if (PDU.GETBULK == type)
        {
            pdu.setMaxRepetitions(10);
        }

        for (String oid : oids)
        {
            if (null != oid && !"".equals(oid))
            {
                pdu.add(new VariableBinding(new OID(oid.trim())));
                sr.getOidList().add(oid.trim());
            }
        }
        
        /**
         * 调试信息
         */
		debugInfo();
		
        try
        {
            ResponseEvent re = this.snmpCommunicater.send(pdu, this.snmp4jTarget.getSendTarget());
            setSNMPResponseParams(sr, re);
            // Error responses are logged here but still returned to the caller, whose status code
            // carries the failure.
            if (sr.getStatusCode() != SnmpEnum.SnmpErrorStatus.NO_ERROR.getValue())
            {
            	log.error(sr, 0L);
            	if (re != null && re.getError() != null)
            	{
            		log.error("snmpget error", re.getError(), 0L);
            	}
            }
        }
        catch (IOException e)
        {
            log.error("Snmp get failed", e, 0L);
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.UNKNOWN_FAILURE.getValue());
            sr.setReasonPhrase(e.getMessage());
        }

        return sr;
	}

    /**
     * With a response PDU, the status and its text come from the agent, and bindings are copied
     * only when the status is NO_ERROR, as OID text, value text and syntax. With no event the
     * phrase is " No Response"; with an event but no PDU, which is how SNMP4J reports a timeout,
     * the phrase is "Response not contains PDU.". Both no-PDU cases use UNKNOWN_FAILURE.
     */
    private void setSNMPResponseParams(SnmpResponse sr, ResponseEvent re)
    {
        PDU res = re == null ? null : re.getResponse();
        if (null != res)
        {
            sr.setStatusCode(res.getErrorStatus());
            sr.setReasonPhrase(res.getErrorStatusText());

            if (sr.getStatusCode() == SnmpEnum.SnmpErrorStatus.NO_ERROR.getValue())
            {
                for (VariableBinding vb : res.getVariableBindings())
                {
                	sr.addVB(vb.getOid().toString(), vb.getVariable().toString(), vb.getVariable().getSyntax());
                }
            }
        }
        else
        {
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.UNKNOWN_FAILURE.getValue());
            sr.setReasonPhrase(re == null ? " No Response" : "Response not contains PDU.");
        }
    }

    /**
     * Same as getScopedPDU except that the non-v3 branch sets the read community; it is used for
     * GET, GETNEXT and GETBULK.
     */
    private PDU getPDUObject()
    {
        PDU pdu = null;
        if (this.snmp4jTarget.getVersion() == SnmpEnum.SnmpVersion.VERSION3.getValue())
        {
            ScopedPDU pduv3 = new ScopedPDU();
            if (this.snmp4jTarget.getContext() != null)
            {
                pduv3.setContextName(this.snmp4jTarget.getContext());
            }

            if (this.snmp4jTarget.getEngineId() != null)
            {
                pduv3.setContextEngineID(this.snmp4jTarget.getEngineId());
            }

            pdu = pduv3;
        }
        else
        {
            pdu = new PDU();
            ((CommunityTarget)this.snmp4jTarget.getSendTarget()).setCommunity(this.snmp4jTarget.getReadCommunity());
        }
        return pdu;
    }

    /**
     * Removes the user through the USM returned by SnmpUtil.getUsm and returns what USM.removeUser
     * returns for that engine ID and name.
     */
    public UsmUser removeUser(OctetString engineID, OctetString userName)
    {
        return SnmpUtil.getUsm().removeUser(engineID, userName);
    }

    /**
     * Same guards as snmpGet. It is also the step used by getTableByGetNext, which stops the walk
     * when an error response carries no bindings.
     */
    @Override
    public ISnmpResponse snmpGetNext(String... oids)
    {
        SnmpResponse sr = new SnmpResponse();
        if (!isConnected())
        {
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.UNKNOWN_FAILURE.getValue());
            sr.setReasonPhrase("Connection is not established.");
            return sr;
        }

        if (oids == null || oids.length == 0)
        {
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.PARAM_CHECK_ERROR.getValue());
            sr.setReasonPhrase("Parameter[oids] cannot be null or empty.");
            return sr;
        }

        return snmpGet(PDU.GETNEXT, oids);
    }

    /**
     * Wraps the single binding in a VBPro and uses the same path as a multi-binding SET.
     */
    @Override
    public ISnmpResponse set(String oid, String value, int type)
    {
        VBPro param = new VBPro().add(oid, value, type);

        return set(param);
    }

    /**
     * Builds the SET with the write community for v1/v2c. Properties for which SnmpUtil.getVB
     * returns null are skipped. Any exception while building bindings returns UNKNOWN_FAILURE
     * before anything is sent.
     */
    @Override
    public ISnmpResponse set(VBPro vbs)
    {
        SnmpResponse sr = new SnmpResponse();
        sr.setInvokeName("Set");
        if (!isConnected())
        {
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.UNKNOWN_FAILURE.getValue());
            sr.setReasonPhrase("Connection is not established.");
            return sr;
        }

        if (vbs == null || vbs.size() == 0)
        {
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.PARAM_CHECK_ERROR.getValue());
            sr.setReasonPhrase("Parameter[oids] cannot be null or empty.");
            return sr;
        }

        PDU pdu = getScopedPDU();

        this.snmp4jTarget.getSendTarget().setVersion(snmp4jTarget.getVersion());
        this.snmp4jTarget.getSendTarget().setTimeout(snmp4jTarget.getTimeout());
        this.snmp4jTarget.getSendTarget().setRetries(snmp4jTarget.getRetryTime());
        pdu.setType(PDU.SET);

        try
        {
            for (Property prop : vbs.getVbs())
            {
                VariableBinding vb = SnmpUtil.getVB(prop);
                if (vb != null)
                {
                    pdu.add(vb);
                    sr.getOidList().add(prop.getName());
                }
            }
        }
        catch (Exception e)
        {
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.UNKNOWN_FAILURE.getValue());
            sr.setReasonPhrase("Error while creating VB." + ExceptionUtil.getErrorMessage(e));
            return sr;
        }

        try
        {
            return getSnmpResponseObject(sr, pdu);
        }
        catch (IOException e)
        {
            log.error("Snmp set failed", e, 0L);
            sr.setStatusCode(SnmpEnum.SnmpErrorStatus.UNKNOWN_FAILURE.getValue());
            sr.setReasonPhrase(e.getMessage());
            return sr;
        }
    }

    /**
     * Copies only the status and its text from the response, not its bindings. With no PDU, the
     * phrase comes from the event's error if there is one, else "No response" or "Response No
     * Error.", and the status code is the fixed value below instead of UNKNOWN_FAILURE.
     */
    private ISnmpResponse getSnmpResponseObject(SnmpResponse sr, PDU pdu)
        throws IOException
    {
        ResponseEvent re = this.snmpCommunicater.send(pdu, this.snmp4jTarget.getSendTarget());
        PDU res = re == null ? null : re.getResponse();
        if (null != res)
        {
            sr.setStatusCode(res.getErrorStatus());
            sr.setReasonPhrase(res.getErrorStatusText());
        }
        else
        {
            Exception e = re == null ? null : re.getError();
            if (null != e)
            {
                log.error("Snmp set operation got response with null PDU, exception: "
                    + ExceptionUtil.getErrorMessage(e), 0L);
                sr.setReasonPhrase(e.getMessage());
            }
            else
            {
                log.error("Snmp set operation got response with null PDU.", 0L);
                sr.setReasonPhrase(re == null ? "No response" : "Response No Error.");
            }
            sr.setStatusCode(-2147483647);
        }
        return sr;
    }

    /**
     * Same as getPDUObject except that the non-v3 branch sets the write community; only the SET
     * path uses it.
     */
    private PDU getScopedPDU()
    {
        PDU pdus = null;
        if (this.snmp4jTarget.getVersion() == SnmpEnum.SnmpVersion.VERSION3.getValue())
        {
            ScopedPDU pduv3s = new ScopedPDU();
            if (this.snmp4jTarget.getContext() != null)
            {
                pduv3s.setContextName(this.snmp4jTarget.getContext());
            }

            if (this.snmp4jTarget.getEngineId() != null)
            {
                pduv3s.setContextEngineID(this.snmp4jTarget.getEngineId());
            }

            pdus = pduv3s;
        }
        else
        {
            pdus = new PDU();
            ((CommunityTarget)this.snmp4jTarget.getSendTarget()).setCommunity(this.snmp4jTarget.getWriteCommunity());
        }
        return pdus;
    }

    /**
     * Closes the session if the object is collected while still open; errors go to the debug
     * logger.
     */
    @Override
    protected void finalize()
        throws Throwable
    {
        try
        {
            if (null != this.snmpCommunicater)
            {
                this.snmpCommunicater.close();
            }
        }
        catch (Exception e)
        {
            this.logger.debug("error!", 200L);
        }
        super.finalize();
    }

    /**
     * Clears the connected flag even when close throws. A second call only clears the flag again,
     * since the reference is already null.
     */
    @Override
    public void close()
    {
        try
        {
            if (this.snmpCommunicater != null)
            {
            	this.snmpCommunicater.close();
            	this.snmpCommunicater = null;
            }
        }
        catch (IOException e)
        {
            log.error("Snmp close failed", e, 0L);
        }
        this.snmp4jTarget.setConnected(false);
    }

    /**
     * Walks the columns with repeated GETNEXT requests instead of TableUtils; see
     * getTableDataNext.
     */
    @Override
    public ISnmpTableResponse getTableByGetNext(String... oids)
    {
        return getTableByGetNexts(oids);
    }

    /**
     * Returns null, not a response carrying a status, when the session is closed or no OIDs are
     * given.
     */
    private ISnmpTableResponse getTableByGetNexts(String[] oids)
    {
        if (!isConnected())
        {
            return null;
        }

        if (oids == null || oids.length == 0)
        {
            return null;
        }

        TableResponse table = new TableResponse();
        table.setInvokeName("Table Get Next");

        for (String oid : oids)
        {
            table.addOid(oid);
        }

        return getTableDataNext(oids, table);
    }

    /**
     * 函数功能：分段获取GetNext数据
     * @param oids　原始的oids
     * @param table　结果集
     * @return 结果集
     */
    private ISnmpTableResponse getTableDataNext(String[] oids, TableResponse table)
    {
        // Repeats one GETNEXT step per row until a step reports the end. isTableEnd is passed in
        // each time but is false on every call the loop makes.
        boolean isTableEnd = false;
        // The cursor copy advances with each response while oids stays unchanged, serving as the
        // prefix each column must keep.
        String[] nextOid = new String[oids.length];
        System.arraycopy(oids, 0, nextOid, 0, oids.length);
        // One row buffer is reused across all steps; each step clears it first.
        List<String> row = new ArrayList<String>();
        do
        {
            isTableEnd = getTableDataNext(oids, table, isTableEnd, nextOid, row);
        }
        while(!isTableEnd);

        return table;
    }

    /**
     * 函数功能：一个段的GetNext数据
     * @param oids　原始的oids
     * @param table　结果集
     * @param isTableEnd true:获取方法结束 false：获取方法继续
     * @param nextOid 传入的OID
     * @param row 存储某个单元后的OID的字符串
     * @return true:获取方法结束 false：获取方法继续
     */
    private boolean getTableDataNext(String[] oids, TableResponse table, boolean isTableEnd,
        String[] nextOid, List<String> row)
    {
        // Requests the next instance of every column in one GETNEXT. Error responses carry no
        // bindings from setSNMPResponseParams, so they end the walk at the empty check below.
        ISnmpResponse response = snmpGetNext(nextOid);

        List<Property> pros = response.getVB().getVbs();
        List<Property> rawDataRow = new ArrayList<Property>();

        if (null == pros || pros.isEmpty())
        {
            // 无返回数据时结束获取，避免重复请求
            return true;
        }

        row.clear();
        int i = 0;
        for (Property pro : pros)
        {
            // Binding i is matched to column i by position, so the agent must return the bindings
            // in request order.
            LegoSnmpOID legoOid = new LegoSnmpOID(SnmpEnum.SnmpType.STRING, pro.getName());
            nextOid[i] = "."+legoOid.getSnmpoid();
            // A column whose next OID text no longer contains its starting OID has left that
            // column. For example, starting at .1.3.6.1.2.1.2.2.1.2, a next OID of
            // .1.3.6.1.2.1.2.2.1.3.1 ends the walk. The partly built row from this response is
            // then dropped, because nothing is added before returning.
            if (!(nextOid[i]).contains(oids[i]))
            {
                isTableEnd = true;
                return isTableEnd;
            }

            i++;

            String oid = pro.getName();
            String v = pro.getValue();
            int type = pro.getType();

            // row is the single list created in getTableDataNext and shared by every iteration.
            // Each addRow call receives a copy of it, while rawDataRow is new for every
            // response.
            row.add(v);
            rawDataRow.add(new Property(oid, v, type, pro.getIndex()));
        }

        table.addRow(new ArrayList<String>(row));
        // The raw row keeps OID, value, syntax type and index for each cell, parallel to the
        // value-only row.
        table.addRawRow(rawDataRow);

        return isTableEnd;
    }

    @Override
    public ISnmpTableResponse getTable(String... oids)
    {
        // Default wait for the whole walk is 15000 ms, separate from the per-request SNMP timeout.
        return getTable(15000, oids);
    }

    /**
     * timeout limits how long each wait for the asynchronous walk may last, not a single SNMP
     * request. A closed session or empty OIDs give null.
     */
    @Override
    public ISnmpTableResponse getTable(int timeout, String... oids)
    {

        if (!isConnected())
        {
            return null;
        }

        if (oids == null || oids.length == 0)
        {
            return null;
        }

        TableResponse table = new TableResponse();
        table.setInvokeName("Table Get");

        for (String oid : oids)
        {
            table.addOid(oid);
        }
        return getTableData(timeout, table, null, null);
    }
    
    
    /**
     * Walks the given columns with TableUtils. Each request asks for every column at once and up
     * to 10 rows, and null bounds ask for the whole table. Rows arrive in the TextTableListener,
     * and the table is marked TIME_OUT only when processTM reports a timeout.
     */
    private TableResponse getTableData(int timeout, TableResponse table, OID lowerBoundIndex, OID upperBoundIndex)
    {
        boolean tm = false;

        TableUtils tableUtils =
            new TableUtils(this.snmpCommunicater,
                new PDUFactoryReqTable(this.snmp4jTarget.getContext(), this.snmp4jTarget.getEngineId()));
        // The counter is both the user object handed to TableUtils and the monitor that processTM
        // waits on.
        final Counter32 counter = new Counter32();
        
        this.snmp4jTarget.getSendTarget().setVersion(snmp4jTarget.getVersion());
        this.snmp4jTarget.getSendTarget().setTimeout(snmp4jTarget.getTimeout());
        this.snmp4jTarget.getSendTarget().setRetries(snmp4jTarget.getRetryTime());

        // TableUtils sends with this target, so v1/v2c walks need the read community set here;
        // getPDUObject is not used on this path.
        if (this.snmp4jTarget.getVersion() != SnmpEnum.SnmpVersion.VERSION3.getValue())
        {
            ((CommunityTarget)this.snmp4jTarget.getSendTarget()).setCommunity(this.snmp4jTarget.getReadCommunity());
        }
        
        /**
         * 调试信息
         */
		debugInfo();
		
        OID[] columns = table.getOIDs();
        // All columns go into one PDU, so a walk of 4 columns with 10 rows per PDU asks for 40
        // bindings per request.
        tableUtils.setMaxNumColumnsPerPDU(columns.length);
        tableUtils.setMaxNumRowsPerPDU(10);
        synchronized (counter)
        {
            final TextTableListener listener = new TextTableListener(table);
            // The listener form of getTable returns at once; rows then arrive through the listener
            // while processTM waits.
            tableUtils.getTable(this.snmp4jTarget.getSendTarget(), columns, listener, counter, lowerBoundIndex,
                upperBoundIndex);
            tm = processTM(tm, timeout, counter, listener);
        }
        if (tm)
        {
            table.setStatusCode(SnmpEnum.SnmpErrorStatus.TIME_OUT.getValue());
        }
        
        return table;
    }

    /**
     * Loops until the listener reports finished or one wait lasts the full timeout. Each pass
     * measures only its own wait, so with 15000 ms three wakes of 6000 ms each do not end the
     * loop. An interrupt also counts as a timeout.
     */
    private boolean processTM(boolean tm, int timeout, final Counter32 counter, final TextTableListener listener) {
		try
		{
		    while (!tm && !listener.isFinished())
		    {
		        long start = System.currentTimeMillis();
		        // Waiting needs the counter monitor, which the caller holds through the
		        // synchronized block around this call. A notify from the table listener wakes the
		        // wait early. The loop then calls listener.timeout() and ends once the walk has
		        // finished.
		        counter.wait(timeout);
		        listener.timeout();
		        long end = System.currentTimeMillis();
		        // A wait that lasts the full timeout ends the loop as a timeout. For example, with
		        // 15000 ms, a wait that runs past 15000 ms without the walk finishing ends it.
		        if ((end - start) >= timeout)
		        {
		            tm = true;
		        }
		    }
		}
		catch (InterruptedException ex)
		{
		    tm = true;
		}
		return tm;
	}

    /**
     * Builds the GETBULK requests TableUtils sends. A v3 target gets a ScopedPDU with the context
     * name and engine ID captured when getTableData created the factory; any other version gets a
     * plain PDU.
     */
    private static class PDUFactoryReqTable implements PDUFactory
    {

        private OctetString contextName = null;
        private OctetString engineId = null;

        PDUFactoryReqTable(OctetString ctName, OctetString engId)
        {
            this.contextName = ctName;
            this.engineId = engId;
        }
        @Override
        public PDU createPDU(Target target)
        {
            PDU request = null;
            if (target.getVersion() == SnmpConstants.version3)
            {
                request = new ScopedPDU();
                ScopedPDU scopedPDU = (ScopedPDU)request;
                if (this.contextName != null)
                {
                    scopedPDU.setContextName(this.contextName);
                }
                if (this.engineId != null)
                {
                    scopedPDU.setContextEngineID(this.engineId);
                }
            }
            else
            {
                request = new PDU();
            }
            request.setType(PDU.GETBULK);
            return request;
        }

        /**
         * Returns null; TableUtils here calls the Target overload above.
         */
        @Override
        public PDU createPDU(MessageProcessingModel arg0)
        {
            return null;
        }
    }


    /**
     * Looks up the USM in the global SecurityModels, which sendSnmpV3Trap may have registered, not
     * the session's own USM. It removes every entry for the name and engine ID and returns how
     * many were removed, or 0 when there is no USM or no list.
     */
    public int removeUsmUser(String userName, String engineID)
    {
        USM usm = (USM)SecurityModels.getInstance().getSecurityModel(new Integer32(SecurityModel.SECURITY_MODEL_USM));
        if (usm == null)
        {
            return 0;
        }

        OctetString oun = new OctetString(userName);
        OctetString oed = new OctetString(engineID);
        List<UsmUser> userlist = usm.removeAllUsers(oun, oed);
        if (userlist != null)
        {
            return userlist.size();
        }

        return 0;
    }

    /**
     * 输出SNMP参数调试信息
     */
	private void debugInfo() {
		// Returns before building anything when debug is off, although the text is logged at info
		// level when it does run.
		if (!log.isDebugEnabled())
		{
			return;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("\n************SNMP PARAM**********\n");
		
    	sb.append("*** snmp4jTarget.getHost():"  +
    		this.snmp4jTarget.getSendTarget().getAddress() + "\n");
    	sb.append("*** snmp4jTarget.getVersion():" + this.snmp4jTarget.getSendTarget().getVersion() + "\n");
    	sb.append("*** snmp4jTarget.getTimeout():" + this.snmp4jTarget.getSendTarget().getTimeout() + "\n");
        // For v1/v2c the community is written masked. The v3 branch reads the session's USM table
        // and expects an open session, which its callers ensure.
        if (this.snmp4jTarget.getVersion() != SnmpEnum.SnmpVersion.VERSION3.getValue())
        {
        	sb.append("*** snmp4jTarget.getCommunity():" + "******" + "\n");
		}
        else
        {
        	sb.append("*** V3 getSecurityLevel:" + this.snmp4jTarget.getSendTarget().getSecurityLevel() + "\n");
        	sb.append("*** V3 getSecurityName:" + this.snmp4jTarget.getSendTarget().getSecurityName() + "\n");
        	UsmUserEntry use = snmpCommunicater.getUSM().getUserTable().getUser(
        			this.snmp4jTarget.getSecurityName());
        	if (use != null)
        	{
	        	sb.append("*** V3 getUserName :" + use.getUserName() + "\n");
	        	sb.append("*** V3 getEngineID :" + use.getEngineID() + "\n");
	        	if (null != use.getUsmUser().getAuthenticationProtocol())
	        	{
	        		sb.append("*** V3 getAuthenticationProtocol :" + use.getUsmUser().getAuthenticationProtocol().toString() + "\n");
	        	}
	        	if (null != use.getUsmUser().getPrivacyProtocol())
	        	{
	        		sb.append("*** V3 getPrivacyProtocol :" + use.getUsmUser().getPrivacyProtocol().toString() + "\n");
	        	}
	        	sb.append("*** V3 getLocalizationEngineID :" + use.getUsmUser().getLocalizationEngineID() + "\n");
        	}
        }

    	sb.append("********************************\n");

        log.info(sb.toString(), 0L);
	}
    
}
