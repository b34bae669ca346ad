package org.briteria.crypt;

/**
 * Callbacks run around the update of a work key of a domain (set per domain with the setting
 * crypt_key_update_handler[_domain]).
 */
public interface KeyUpdateHandler {
    /**
     * @param domain name of the key's domain
     * @return false to refuse the update
     */
    boolean doBeforeUpdate(String domain);

    /**
     * @param domain name of the key's domain
     * @return whether the follow-up succeeded
     */
    boolean doAfterUpdate(String domain);
}
