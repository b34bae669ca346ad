/*
 * Holds the string keys for cloud and system configuration entries, grouped by a type tag such as
 * "oc", "manageOne", "domain" or "system"; each key in a group starts with that tag followed by an
 * underscore.
 */
package com.huawei.ism.drm.constant;

public class CloudConfigConstants {

    public static final String OC_USERNAME = "oc_username";

    public static final String OC_PASSWD = "oc_password";

    public static final String OC_PORT = "oc_port";

    public static final String OC_DOMAIN = "oc_domain";

    public static final String OC_CONFIGTYPE = "oc";

    public static final String MANAGE_ONE_CONFIGTYPE = "manageOne";

    public static final String MANAGE_ONE_PORT = "manageOne_port";

    public static final String MANAGE_ONE_DOMAIN = "manageOne_domain";

    public static final String DOMAIN_CONFIGTYPE = "domain";

    public static final String DOMAIN_BUSSINESS = "domain_bussiness";

    public static final String SYS_CONFIG = "system";

    public static final String SYS_AUTORECOVERY = "system_autorecovery";
}
