package org.briteria.crypt;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.UUID;

import org.apache.commons.codec.binary.Hex;
import org.briteria.framework.AppRuntimeException;

/**
 * A work key of a domain and type. Its value is kept encrypted under the root key; an update
 * gives the key a new id and value and keeps the old one, inactive, for what it protected.
 */
public class WorkKey implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final int KEY_LENGTH = 32;

    private static final SecureRandom RANDOM = new SecureRandom();

    private String id;

    private String domainName;

    private int type;

    /** The value under the root key (the plain value while exported). */
    private char[] value;

    private long createTime;

    private boolean active;

    /**
     * Creates a new active key with a random value.
     */
    public WorkKey(String domain, int type) {
        this.domainName = domain;
        this.type = type;
        // renew sets the id, value, time and active flag.
        renew(newPlainKey());
    }

    WorkKey(String id, String domain, int type, char[] value, long createTime, boolean active) {
        this.id = id;
        this.domainName = domain;
        this.type = type;
        this.value = value;
        this.createTime = createTime;
        this.active = active;
    }

    WorkKey copy() {
        // The value is cloned so erasing one copy's array leaves the other intact.
        return new WorkKey(id, domainName, type, value.clone(), createTime, active);
    }

    public Domain getDomain() {
        return Domain.getByName(domainName);
    }

    String getDomainName() {
        return domainName;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public boolean isActive() {
        return active;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns the held array itself, not a copy.
     */
    public char[] getValue() {
        return value;
    }

    public void setValue(char[] value) {
        this.value = value;
    }

    /**
     * Decrypts again on every call. The caller owns the returned chars and should erase them, as
     * workKeyBytes does.
     */
    public char[] getPlainKey() {
        return CrypterFactory.getCrypter().decryptByRootKey(value);
    }

    /**
     * Replaces the key by a new random one.
     */
    public void update() {
        rotate(newPlainKey());
    }

    /**
     * Replaces the key by the given plain value.
     */
    public void updateByKey(String plainKey) {
        rotate(plainKey.toCharArray());
    }

    /**
     * Saves this key as inactive, renews it and saves it again, between the calls of the domain's
     * update handler.
     */
    private void rotate(char[] plainKey) {
        KeyUpdateHandler handler = getDomain().getUpdateHandler();
        if (null != handler && !handler.doBeforeUpdate(domainName)) {
            Crypter.erase(plainKey);
            // Erased before throwing so a refused key does not stay in memory.
            throw new AppRuntimeException("Update WorkKey refused by handler, id = " + id);
        }
        KeyStore store = KeyStore.getInstance();
        // The old id and value are saved as inactive before renew replaces them. Done after, the
        // old id would be lost and texts under it could no longer find their key.
        WorkKey old = copy();
        old.active = false;
        store.save(old);
        renew(plainKey);
        store.save(this);
        // doAfterUpdate runs only after both saves. A false result is logged, and nothing is
        // undone.
        Auditor.log("Update WorkKey, id = " + old.id + " -> " + id,
            null == handler || handler.doAfterUpdate(domainName));
    }

    private void renew(char[] plainKey) {
        id = UUID.randomUUID().toString();
        value = CrypterFactory.getCrypter().encryptByRootKey(plainKey);
        Crypter.erase(plainKey);
        createTime = System.currentTimeMillis();
        active = true;
    }

    private static char[] newPlainKey() {
        byte[] bytes = new byte[KEY_LENGTH];
        RANDOM.nextBytes(bytes);
        // 32 random bytes become 64 hex chars.
        return Hex.encodeHex(bytes);
    }
}
