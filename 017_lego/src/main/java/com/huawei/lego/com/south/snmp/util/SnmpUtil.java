/*
 * Converts between the module's SNMP model types and SNMP4J objects. Enum values for the auth
 * protocol, privacy protocol and security level are mapped to SNMP4J OIDs and level numbers for
 * SNMPv3 setup, and getUsm supplies the process-wide USM, creating and registering it on first
 * use. For requests, getVB and its helper chek build a VariableBinding from a Property's type,
 * name and value. For responses, convert turns SNMP4J bindings into LegoSnmpVarBind arrays and
 * uses getString to turn non-printable hex octet strings back into text; all methods are static
 * and keep no state.
 */
package com.huawei.lego.com.south.snmp.util;

import com.huawei.lego.com.south.sdk.model.LegoSnmpOID;
import com.huawei.lego.com.south.sdk.model.LegoSnmpVar;
import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;
import com.huawei.lego.com.south.sdk.model.SnmpEnum;
import com.huawei.lego.com.south.snmp.abs.Property;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.NumberUtil;

import java.nio.charset.Charset;

import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.Priv3DES;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivAES192;
import org.snmp4j.security.PrivAES256;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

/**
 * SNMP工具类
 */

public final class SnmpUtil
{

	private SnmpUtil()
	{

	}

	private static final Log logger = LogFactory.getInstance(SnmpUtil.class);

	/**
	 * Used both as the length of the "0x" prefix stripped in createOctetString and as the offset
	 * below SnmpConstants.version3 for the no-auth level.
	 */
	private static final int VALUE_2 = 2;

	private static final int VALUE_16 = 16;

	/**
	 * 获取Oid类型的算法
	 * @param auth authProtocol 算法类型
	 * @return Oid 认证算法OID
	 */
	public static OID getAuthProtocol(SnmpEnum.AuthProtocol auth)
	{
		// auth must be non-null, because equals is called on it; a value that matches none of the
		// three branches yields null, which callers must handle.
		if (auth.equals(SnmpEnum.AuthProtocol.MD5_AUTH))
		{
			return AuthMD5.ID;
		}
		else if (auth.equals(SnmpEnum.AuthProtocol.SHA1_AUTH))
		{
			return AuthSHA.ID;
		}
		else if (auth.equals(SnmpEnum.AuthProtocol.SHA2_AUTH))
		{
			return new OID("1.3.6.1.6.3.10.1.1.5");
		}
		else
		{
			return null;		
		}
	}

	/**
	 * 私钥加密方式
	 * 
	 * @param privPro
	 *            加密协议
	 * @return OID 加密协议OID
	 */
	public static OID getPrivProtocol(SnmpEnum.PrivProtocol privPro)
	{
		// A null privPro throws on this first equals, and a value that matches no branch returns
		// null; plain CFB_AES is treated the same as CFB_AES_128.
		if (privPro.equals(SnmpEnum.PrivProtocol.CBC_DES))
		{
			return PrivDES.ID;
		}
		else if (privPro.equals(SnmpEnum.PrivProtocol.CBC_3DES))
		{
			return Priv3DES.ID;
		}
		else if (privPro.equals(SnmpEnum.PrivProtocol.CFB_AES)
				|| privPro.equals(SnmpEnum.PrivProtocol.CFB_AES_128))
		{
			return PrivAES128.ID;
		}
		else if (privPro.equals(SnmpEnum.PrivProtocol.CFB_AES_192))
		{
			return PrivAES192.ID;
		}
		else if (privPro.equals(SnmpEnum.PrivProtocol.CFB_AES_256))
		{
			return PrivAES256.ID;
		}
		else
		{
			return null;
		}
	}

	/**
	 * 获取安全级别
	 * 
	 * @param securityLevel
	 *            安全级别
	 * @return int 安全级别取值
	 */
	public static int getSecurityLevel(SnmpEnum.SecurityLevel securityLevel)
	{
		// With SnmpConstants.version3 equal to 3, the levels come out as authNoPriv 2, authPriv 3
		// and noAuthNoPriv 1, the numbering SNMP4J's SecurityLevel uses; anything else falls
		// through to the ILLEGAL enum's own value.
		if (securityLevel.equals(SnmpEnum.SecurityLevel.AUTH_NOPRIV))
		{
			return SnmpConstants.version3 - 1;
		}
		else if (securityLevel.equals(SnmpEnum.SecurityLevel.AUTH_PRIV))
		{
			return SnmpConstants.version3;
		}
		else if (securityLevel.equals(SnmpEnum.SecurityLevel.NOAUTH_NOPRIV))
		{
			return SnmpConstants.version3 - VALUE_2;
		}
		else
		{
			return SnmpEnum.SecurityLevel.ILLEGAL.getValue();
		}
	}



	/**
	 * 创建oct string
	 * 
	 * @param value
	 *            值
	 * @return OctetString 创建的OctetString
	 */
	public static OctetString createOctetString(String value)
	{
		OctetString retValue = null;
		// Only a lowercase "0x" prefix switches to hex. For "0x52:8E", two characters are dropped
		// and "52:8E" is parsed as two bytes; without the prefix, the characters themselves become
		// the octets. A null value throws here.
		if (value.startsWith("0x"))
		{ // 处理类似0x52:8E:06:A4:2B:04
			retValue = OctetString.fromHexString(value.substring(VALUE_2), ':');
		}
		else
		{
			retValue = new OctetString(value);
		}
		return retValue;
	}

	/**
	 * 批量转换
	 * 
	 * @param variables
	 *            Variables
	 * @return LegoSnmpVarBind[] 转换结果
	 */
	public static LegoSnmpVarBind[] convert(VariableBinding[] variables)
	{
		if (null == variables)
		{
			// A null input gives an empty array rather than null, so callers can iterate the
			// result without a check.
			return new LegoSnmpVarBind[] {};
		}

		LegoSnmpVarBind[] snmpVariables = new LegoSnmpVarBind[variables.length];
		for (int i = 0; i < variables.length; i++)
		{
			VariableBinding variableBinding = variables[i];
			OID oid = variableBinding.getOid();
			LegoSnmpOID snmpoid = new LegoSnmpOID(
					SnmpEnum.SnmpType.getSnmpType(oid.getSyntax()), oid.toString());
			Variable variable = variableBinding.getVariable();
			String varval = variable.toString();
			if (variable instanceof OctetString && !((OctetString) variable).isPrintable())
			{
				// A non-printable OctetString is shown as colon-separated hex bytes; getString
				// turns them back into text. Text that fails to parse comes back unchanged.
				varval = getString(variable.toString());
			}
			LegoSnmpVar snmpvar = new LegoSnmpVar(
					SnmpEnum.SnmpType.getSnmpType(variable.getSyntax()), varval);

			snmpVariables[i] = new LegoSnmpVarBind(snmpoid, snmpvar);
		}
		return snmpVariables;
	}

	// 将冒号分隔的十六进制串转为字符串，失败时原样返回
	private static String getString(String hexString)
	{
		try
		{
			String[] hexArr = hexString.split(":");
			// "41:42:43" turns into three bytes. Byte.parseByte rejects segments above 7f, and
			// those inputs fall into the catch.
			byte[] bytes = new byte[hexArr.length];
			for (int i = 0; i < hexArr.length; i++)
			{
				bytes[i] = Byte.parseByte(hexArr[i], VALUE_16);
			}
			// The bytes are decoded with the platform default charset, so the same input can give
			// different text on hosts with different defaults.
			return new String(bytes, Charset.defaultCharset());
		}
		catch (Exception e)
		{
			logger.error("getString error." + "error:"
					+ ExceptionUtil.getErrorMessage(e));
			return hexString;
		}
	}

	/**
	 * 根据数据类型获取VariableBinding
	 * 
	 * @param prop
	 *            属性
	 * @return VariableBinding 对应的VariableBinding，类型不支持时为null
	 */
	public static VariableBinding getVB(Property prop)
	{
		VariableBinding var = null;
		// Four syntaxes are handled here and every other type code goes to chek. The OID always
		// comes from prop.getName(), and the payload comes from prop.getValue() for every type
		// except Null.
		switch (prop.getType())
		{
		case SMIConstants.SYNTAX_INTEGER:
			int i = NumberUtil.convertToInteger(prop.getValue());
			var = new VariableBinding(new OID(prop.getName()), new Integer32(i));
			break;
		case SMIConstants.SYNTAX_OCTET_STRING:
			var = new VariableBinding(new OID(prop.getName()),
					new OctetString(prop.getValue()));
			break;
		case SMIConstants.SYNTAX_OBJECT_IDENTIFIER:
			var = new VariableBinding(new OID(prop.getName()), new OID(
					prop.getValue()));
			break;
		case SMIConstants.SYNTAX_GAUGE32:
			int gi = NumberUtil.convertToInteger(prop.getValue());
			var = new VariableBinding(new OID(prop.getName()), new Gauge32(gi));
			break;
		default:
			// chek returns null for any type it does not know, so getVB can return null and
			// callers must check before sending.
			var = chek(prop);
			break;
		}
		return var;
	}

	private static VariableBinding chek(Property prop)
	{
		VariableBinding var = null;
		switch (prop.getType())
		{
		case SMIConstants.SYNTAX_NULL:
			var = new VariableBinding(new OID(prop.getName()), new Null());
			break;
		case SMIConstants.SYNTAX_IPADDRESS:
			var = new VariableBinding(new OID(prop.getName()), new IpAddress(
					prop.getValue()));
			break;
		case SMIConstants.SYNTAX_COUNTER32:
			int ci = NumberUtil.convertToInteger(prop.getValue());
			var = new VariableBinding(new OID(prop.getName()), new Counter32(
					ci));
			break;
		case SMIConstants.SYNTAX_TIMETICKS:
			int ti = NumberUtil.convertToInteger(prop.getValue());
			var = new VariableBinding(new OID(prop.getName()), new TimeTicks(
					ti));
			break;
		case SMIConstants.SYNTAX_COUNTER64:
			// The Counter64 value passes through an int conversion before being widened, so only
			// values in the int range reach it.
			int ci64 = NumberUtil.convertToInteger(prop.getValue());
			var = new VariableBinding(new OID(prop.getName()), new Counter64(
					ci64));
			break;

		default:
			break;
		}
		return var;
	}

	/**
	 * 获取安全模型
	 * 
	 * @return USM 用户安全模型
	 */
	public static synchronized USM getUsm()
	{
		// Synchronized so that two first-time callers cannot both create and register a USM; the
		// lookup goes to the SNMP4J-wide SecurityModels singleton, so every caller in the process
		// shares one instance.
		USM retValue = (USM) SecurityModels.getInstance().getSecurityModel(
				new Integer32(SecurityModel.SECURITY_MODEL_USM));
		if (retValue == null)
		{
			// A new USM gets a freshly generated local engine ID and zero engine boots, and is
			// registered so that later calls find it instead of creating another.
			retValue = new USM(SecurityProtocols.getInstance(),
					new OctetString(MPv3.createLocalEngineID()), 0);
			SecurityModels.getInstance().addSecurityModel(retValue);
		}
		return retValue;
	}
}
