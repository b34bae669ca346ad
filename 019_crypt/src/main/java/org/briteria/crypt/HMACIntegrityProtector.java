/*
 * Computes and checks HMAC-SHA256 tags for strings and streams, and encodes each result as a text
 * token that holds the tag, the algorithm name and the key id. The string methods encode content
 * as UTF-8 and pass it to the stream methods, so a string and a stream of its UTF-8 bytes get the
 * same tag. Hashing fetches a key for a domain from KeyManager, reads the input into a Mac in
 * 1024-byte chunks, then writes the three parts with FormatterV1. Verifying parses the token,
 * rejects any algorithm other than HmacSHA256, loads the key again by its stored id, and compares
 * the tags with MessageDigest.isEqual.
 */
package org.briteria.crypt;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.briteria.framework.AppRuntimeException;
import org.briteria.framework.log.AppLogger;

class HMACIntegrityProtector extends IntegrityProtector {
    /**
     * Matches the name written into tokens and the factory's HMAC_SHA256 key; isIntegrated
     * compares it by exact, case-sensitive equality.
     */
    private static final String ALGORITHM = "HmacSHA256";

    private static final int BUFFER_LENGTH = 1024;
    private static final int EOF = -1;

    private static final AppLogger LOGGER = AppLogger.getInstance(HMACIntegrityProtector.class);


    @Override
    public String hash(final String content) throws AppRuntimeException {
        // Every caller that gives no domain uses this one fixed domain, so they all share the key
        // KeyManager returns for it.
        return hash(content, "WCC_CRYPT_DEFAULT_DOMAIN");
    }

    @Override
    public String hash(final String content, final String domain) throws AppRuntimeException {
        // Only null content is rejected; an empty string is hashed as zero bytes.
        if (null == content || null == domain || domain.isEmpty()) {
            return null;
        }
        ByteArrayInputStream in = null;
        try {
            in = new ByteArrayInputStream(content.getBytes("UTF-8"));
            return hash(in, domain);
        } catch (final Exception e) {
            throw new AppRuntimeException(e);
        } finally {
            EncryptHelper.close(in);
        }
    }

    @Override
    public String hash(final InputStream in) throws AppRuntimeException {
        return hash(in, "WCC_CRYPT_DEFAULT_DOMAIN");
    }


    @Override
    public String hash(final InputStream in, final String domain) throws AppRuntimeException {
        if (null == in || null == domain || domain.isEmpty()) {
            return null;
        }

        // The token stores this key's id, so isIntegrated can load the same key again without
        // knowing the domain.
        final WorkKey workKey = KeyManager.getInstance().getKey(domain, 1);
        final byte[] hashBytes = hash(in, workKey);
        return format(hashBytes, workKey);
    }

    @Override
    public boolean isIntegrated(final String content, final String hash) throws AppRuntimeException {
        if (null == content || null == hash || hash.isEmpty()) {
            return false;
        }
        ByteArrayInputStream in = null;
        try {
            in = new ByteArrayInputStream(content.getBytes("UTF-8"));
            return isIntegrated(in, hash);
        } catch (final Exception e) {
            throw new AppRuntimeException(e);
        } finally {
            EncryptHelper.close(in);
        }
    }

    @Override
    public boolean isIntegrated(final InputStream in, final String hash) throws AppRuntimeException {
        if (null == in || null == hash || hash.isEmpty()) {
            return false;
        }

        // A null list means the token could not be parsed; otherwise entries follow the order
        // format wrote: tag, algorithm, id.
        final List<byte[]> params = getParams(hash);
        if (null == params) {
            LOGGER.error("Param [hash] is invalid: wrong format");
            return false;
        }

        final String algorithm = getAlgorithm(params);
        if (!algorithm.equals(ALGORITHM)) {
            LOGGER.error("Param [hash] is invalid: algorithm is not HmacSHA256");
            return false;
        }

        final String id = getKeyID(params);
        final WorkKey workKey = KeyManager.getInstance().getKey(id); // keyID maybe item of user input, not system configuration
        final byte[] computedHashBytes = hash(in, workKey);
        final byte[] hashBytes = getHashBytes(params);
        // If the key lookup yields null, the private hash returns an empty array, which cannot
        // equal a stored HMAC-SHA256 tag of 32 bytes.
        return MessageDigest.isEqual(hashBytes, computedHashBytes);
    }

    /**
     * Returns an empty array for a null stream or key instead of throwing; otherwise it consumes
     * the stream until read returns -1.
     */
    private byte[] hash(final InputStream in, final WorkKey workKey) {
        if (null == in || null == workKey) {
            return new byte[0];
        }
        // Declared outside the try so the finally block can wipe the plain key chars even when Mac
        // setup or a read throws.
        char[] plainKey = null;
        try {
            plainKey = workKey.getPlainKey();
            final Mac mac = getMacInstance(plainKey);
            final byte[] buffer = new byte[BUFFER_LENGTH];
            int readBytesNum = in.read(buffer, 0, BUFFER_LENGTH);
            if (readBytesNum < EOF) {
                // Only an invalid read count fails here; an empty stream yields the MAC of zero
                // bytes, so empty content can be hashed and verified.
                throw new AppRuntimeException("read from InputStream error, readBytesNum = "
                    + readBytesNum);
            }
            // A read that returns 0 without reaching end of stream adds nothing to the MAC and the
            // loop reads again.
            while (readBytesNum > EOF) {
                mac.update(buffer, 0, readBytesNum);
                readBytesNum = in.read(buffer, 0, BUFFER_LENGTH);
            }
            return mac.doFinal();
        } catch (final Exception e) {
            throw new AppRuntimeException(e);
        } finally {
            Crypter.erase(plainKey);
        }
    }

    private String format(final byte[] hashBytes, final WorkKey workKey) {
        // An empty tag only comes from the private hash when the stream or key was null, so no
        // token is made then.
        if (null == hashBytes || 0 == hashBytes.length || null == workKey) {
            return null;
        }
        final List<byte[]> params = new LinkedList<>();
        params.add(hashBytes);
        try {
            // The order of adds fixes PARAM_INDEX_HASH 0, PARAM_INDEX_ALGORITHM 1 and
            // PARAM_INDEX_ID 2, which the getters read back.
            params.add(ALGORITHM.getBytes("UTF-8"));
            final String id = workKey.getId();
            if (null == id) {
                throw new AppRuntimeException("key id is null");
            }
            params.add(id.getBytes("UTF-8"));
        } catch (final UnsupportedEncodingException e) {
            throw new AppRuntimeException(e);
        }
        final Formatter formatter = new FormatterV1();
        return formatter.format(params);
    }

    private byte[] getHashBytes(final List<byte[]> params) {
        return params.get(PARAM_INDEX_HASH);
    }

    private String getKeyID(final List<byte[]> params) {
        try {
            return new String(params.get(PARAM_INDEX_ID), "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new AppRuntimeException(e);
        }
    }

    private Mac getMacInstance(final char[] key) {
        try {
            // The key chars are turned into UTF-8 bytes, so the same stored key always gives the
            // same MAC key and the same tags.
            final SecretKey secretKey = new SecretKeySpec(EncryptHelper.getBytesByUTF8(key), ALGORITHM);
            final Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            return mac;
        } catch (final Exception e) {
            throw new AppRuntimeException(e);
        }
    }
}
