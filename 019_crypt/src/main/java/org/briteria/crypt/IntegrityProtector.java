package org.briteria.crypt;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.briteria.framework.AppRuntimeException;

/**
 *
 * define methods for data integrity check.<br/>
 *
 */
public abstract class IntegrityProtector {
    /**
     * Field positions in the list produced by FormatterV1.parse; hash, algorithm and key id must
     * be written in this order.
     */
    protected static final int PARAM_INDEX_HASH = 0;
    /**
     * @see IntegrityProtectorFactory#HMAC_SHA256
     */
    protected static final int PARAM_INDEX_ALGORITHM = 1;
    protected static final int PARAM_INDEX_ID = 2;

    /**
     * hash-string with default config
     *
     * @param content the string to be protected
     * @return a string which contains the hash of the content and protect algorithm, and some other security
     *             parameters, or null if null == content
     * @throws AppRuntimeException if the hash cannot be computed
     */
    public static String hashString(final String content) throws AppRuntimeException {
        // The algorithm comes from configuration, so the same content may be hashed differently
        // once the property changes.
        final IntegrityProtector protector = IntegrityProtectorFactory.get();
        return protector.hash(content);
    }

    /**
     * hash-string for the specific domain
     *
     * @param content the string to be protected
     * @param domain  domain name for user definition
     * @return a string which contains the hash of the content and protect algorithm, and some other security
     *             parameters, or null if null == content or domain is null or empty
     * @throws AppRuntimeException if the hash cannot be computed
     */
    public static String hashString(final String content, final String domain) throws AppRuntimeException {
        final IntegrityProtector protector = IntegrityProtectorFactory.get();
        return protector.hash(content, domain);
    }

    /**
     * hash-stream with default config
     *
     * @param in the stream to be protected
     * @return a string which contains the hash of the content and protect algorithm, and some other security
     *             parameters, or null if null == in
     * @throws AppRuntimeException if the hash cannot be computed
     */
    public static String hashStream(final InputStream in) throws AppRuntimeException {
        final IntegrityProtector protector = IntegrityProtectorFactory.get();
        return protector.hash(in);
    }

    /**
     * hash-stream for the specific domain
     *
     * @param in the stream to be protected
     * @param domain  domain name for user definition
     * @return a string which contains the hash of the content and protect algorithm, and some other security
     *             parameters, or null if null == in or domain is null or empty
     * @throws AppRuntimeException if the hash cannot be computed
     */
    public static String hashStream(final InputStream in, final String domain) throws AppRuntimeException {
        final IntegrityProtector protector = IntegrityProtectorFactory.get();
        return protector.hash(in, domain);
    }

    /**
     * Check whether the content was tampered.
     *
     * @param content the content to be checked
     * @param hash    a string which contains the hash of the content and protect algorithm, and some other
     *                security parameters
     * @return true if the content is integrated
     * @throws AppRuntimeException if null == content || null == hash
     * @see IntegrityProtector#hashString(String)
     * @see IntegrityProtector#hashString(String, String)
     */
    public static boolean isStringIntegrated(final String content, final String hash)
                    throws AppRuntimeException {
        // Nulls throw here, while an empty hash passes on and fails in parsing or in the
        // protector, which returns false.
        if (null == content || null == hash) {
            throw new AppRuntimeException("Wrong Param: null");
        }

        final List<byte[]> params = getParams(hash);
        // A malformed hash string means not integrated rather than an error.
        if (null == params) {
            return false;
        }

        // The protector is chosen from the algorithm recorded in the hash, not the configured
        // default, so older hashes still verify after the default changes.
        final String algorithm = getAlgorithm(params);
        // Throws if the recorded algorithm has no registered implementation, so a well-formed
        // string with an unknown algorithm raises instead of returning false.
        final IntegrityProtector protector = IntegrityProtectorFactory.get(algorithm);
        return protector.isIntegrated(content, hash);
    }

    /**
     * Check whether the stream was tampered.
     *
     * @param in the stream to be checked
     * @param hash    a string which contains the hash of the content and protect algorithm, and some other
     *                security parameters
     * @return true if the content is integrated
     * @throws AppRuntimeException if null == in || null == hash
     * @see IntegrityProtector#hashStream(InputStream)
     * @see IntegrityProtector#hashStream(InputStream, String)
     */
    public static boolean isStreamIntegrated(final InputStream in, final String hash)
                    throws AppRuntimeException {
        // Same contract as isStringIntegrated: nulls throw, a malformed hash returns false.
        if (null == in || null == hash) {
            throw new AppRuntimeException("Wrong Param: null");
        }

        final List<byte[]> params = getParams(hash);
        if (null == params) {
            return false;
        }

        final String algorithm = getAlgorithm(params);
        // The stream is consumed once, by the chosen protector only.
        final IntegrityProtector protector = IntegrityProtectorFactory.get(algorithm);
        return protector.isIntegrated(in, hash);
    }

    /**
     * Always parses with FormatterV1; returns null when the string does not match that format.
     */
    protected static List<byte[]> getParams(final String hash) {
        final Formatter formatter = new FormatterV1();
        return formatter.parse(hash);
    }

    /**
     * Assumes params has at least PARAM_INDEX_ALGORITHM + 1 entries; a shorter list throws
     * IndexOutOfBoundsException.
     */
    protected static String getAlgorithm(final List<byte[]> params) {
        try {
            return new String(params.get(PARAM_INDEX_ALGORITHM), "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new AppRuntimeException(e);
        }
    }

    public abstract String hash(final String content) throws AppRuntimeException;
    public abstract String hash(final String content, String domain) throws AppRuntimeException;
    public abstract boolean isIntegrated(final String content, final String hash)
                    throws AppRuntimeException;

    public abstract String hash(final InputStream in) throws AppRuntimeException;
    public abstract String hash(final InputStream in, String domain) throws AppRuntimeException;
    public abstract boolean isIntegrated(final InputStream in, final String hash)
                    throws AppRuntimeException;

}
