/*
 * Groups the SNMP enumerations used by the southbound code, each constant carrying an int code.
 * Versions and variable syntaxes reuse SNMP4J constants, while the auth, privacy, security-level
 * and error-status codes are fixed numbers. Four of the enums offer a static lookup that scans
 * values() and returns the constant whose code matches. They differ on unknown input: SnmpType
 * returns null and the other three fall back to a default constant. SnmpVersion and
 * SnmpErrorStatus have no lookup, so callers compare getValue() themselves.
 */
package com.huawei.lego.com.south.sdk.model;

import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.SMIConstants;

/**
 * SNMP相关枚举，每个取值对应一个整数编码
 */
public final class SnmpEnum {

    /**
     * The private constructor prevents instances; the class only groups the nested enums.
     */
    private SnmpEnum() {
    }

    /**
     * SNMP版本，取值同SNMP4J的版本号
     */
    public enum SnmpVersion {
        VERSION1(SnmpConstants.version1), VERSION2C(SnmpConstants.version2c), VERSION3(SnmpConstants.version3);

        private final int value;

        SnmpVersion(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 变量类型，取值为SMI语法编码
     */
    public enum SnmpType {
        INTEGER(SMIConstants.SYNTAX_INTEGER), STRING(SMIConstants.SYNTAX_OCTET_STRING),
        NULL(SMIConstants.SYNTAX_NULL), OID(SMIConstants.SYNTAX_OBJECT_IDENTIFIER),
        IPADDRESS(SMIConstants.SYNTAX_IPADDRESS), COUNTER32(SMIConstants.SYNTAX_COUNTER32),
        GAUGE32(SMIConstants.SYNTAX_GAUGE32), TIMETICKS(SMIConstants.SYNTAX_TIMETICKS),
        OPAQUE(SMIConstants.SYNTAX_OPAQUE), COUNTER64(SMIConstants.SYNTAX_COUNTER64);

        private final int value;

        SnmpType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * @param syntax SMI语法编码
         * @return 对应类型，未知编码返回null
         */
        public static SnmpType getSnmpType(int syntax) {
            // The codes are distinct, so at most one constant matches. For example,
            // SMIConstants.SYNTAX_INTEGER returns INTEGER, while an unknown syntax returns null,
            // which callers must check for.
            for (SnmpType type : values()) {
                if (type.value == syntax) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * 认证协议
     */
    public enum AuthProtocol {
        NO_AUTH(20), MD5_AUTH(21), SHA1_AUTH(22), SHA2_AUTH(23);

        private final int value;

        AuthProtocol(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * @return 对应协议，未知编码为NO_AUTH
         */
        public static AuthProtocol getAuthProtocol(int value) {
            for (AuthProtocol protocol : values()) {
                if (protocol.value == value) {
                    return protocol;
                }
            }
            // Unknown codes fall back to NO_AUTH instead of failing. For example,
            // getAuthProtocol(22) returns SHA1_AUTH and getAuthProtocol(99) returns NO_AUTH.
            return NO_AUTH;
        }
    }

    /**
     * 加密协议
     */
    public enum PrivProtocol {
        CFB_AES(49), CBC_DES(50), NO_PRIV(51), CBC_3DES(52), CFB_AES_128(53), CFB_AES_192(54), CFB_AES_256(55);

        private final int value;

        PrivProtocol(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * @return 对应协议，未知编码为NO_PRIV
         */
        public static PrivProtocol getPrivProtocol(int value) {
            for (PrivProtocol protocol : values()) {
                if (protocol.value == value) {
                    return protocol;
                }
            }
            // Unknown codes fall back to NO_PRIV. For example, getPrivProtocol(49) returns CFB_AES
            // and getPrivProtocol(0) returns NO_PRIV.
            return NO_PRIV;
        }
    }

    /**
     * 安全级别，取值同SNMP4J的SecurityLevel
     */
    public enum SecurityLevel {
        /**
         * ILLEGAL also serves as the lookup fallback, so getSecurityLevel(-1) and
         * getSecurityLevel(7) both return it.
         */
        ILLEGAL(-1), NOAUTH_NOPRIV(1), AUTH_NOPRIV(2), AUTH_PRIV(3);

        private final int value;

        SecurityLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * @return 对应级别，未知编码为ILLEGAL
         */
        public static SecurityLevel getSecurityLevel(int value) {
            for (SecurityLevel level : values()) {
                if (level.value == value) {
                    return level;
                }
            }
            return ILLEGAL;
        }
    }

    /**
     * 操作结果状态：0成功，1-18为SNMP PDU错误状态，47超时，132431参数错误
     */
    public enum SnmpErrorStatus {
        NO_ERROR(0), TIME_OUT(47), UNKNOWN_FAILURE(48), PARAM_CHECK_ERROR(132431);

        private final int value;

        SnmpErrorStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
