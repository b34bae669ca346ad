package org.briteria.crypt;

import java.util.HashMap;
import java.util.Map;

import org.briteria.framework.AppProperties;
import org.briteria.framework.AppRuntimeException;

/**
 *
 * a dynamic factory which creates IntegrityProtector instance.<br/>
 *
 * @see IntegrityProtector
 */
public class IntegrityProtectorFactory {
    public static final String HMAC_SHA256 = "HmacSHA256";

    private static String PROP_ALGORITHM = "crypt_integrity_protect_algorithm";
    private static String DEFAULT_ALGORITHM = HMAC_SHA256;

    /**
     * The map from algorithm name to implementation class is filled once in the static block; an
     * algorithm name absent from it is rejected by get(String).
     */
    private static Map<String, Class<?>> IMPL = new HashMap<String, Class<?>>();

    static {
        IMPL.put(HMAC_SHA256, HMACIntegrityProtector.class);
    }

    /**
     * @return the IntegrityProtector instance with default algorithm
     * @throws AppRuntimeException if the configured algorithm is empty or unsupported
     */
    public static IntegrityProtector get() throws AppRuntimeException {
        // An unset property falls back to HmacSHA256, but a property set to an empty value causes
        // get(String) to throw.
        final String algorithm = AppProperties.get(PROP_ALGORITHM, DEFAULT_ALGORITHM);
        return get(algorithm);
    }

    /**
     * @param algorithm the name of the algorithm used to protect data integrity
     * @return the IntegrityProtector instance with specific algorithm
     * @throws AppRuntimeException if null == algorithm or algorithm is not configured corresponding to the
     *                             implementation class
     * @see IntegrityProtectorFactory#PROP_ALGORITHM
     * @see IntegrityProtectorFactory#IMPL
     */
    public static IntegrityProtector get(final String algorithm) throws AppRuntimeException {
        if (null == algorithm || algorithm.isEmpty()) {
            throw new AppRuntimeException("Wrong Param: algorithm is null or empty");
        }
        final Class<?> implClass = IMPL.get(algorithm);
        if (null == implClass) {
            throw new AppRuntimeException("Unsupported IntegrityProtector Algorithm: " + algorithm);
        }
        try {
            final Class<? extends IntegrityProtector> impl = implClass.asSubclass(IntegrityProtector.class);
            // A new instance is made on every call, which requires a public no-argument
            // constructor on each registered class.
            return impl.newInstance();
        } catch (final Exception e) {
            // Reflection failures, such as a registered class that is not an IntegrityProtector or
            // cannot be instantiated, are wrapped as AppRuntimeException.
            throw new AppRuntimeException(e);
        }
    }
}
