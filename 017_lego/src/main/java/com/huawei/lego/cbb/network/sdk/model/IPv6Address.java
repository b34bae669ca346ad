/*
 * Holds an IPv6 address and prefix length whose setters reject invalid input with
 * LegoCheckedException. isEqual compares both parts, with the addresses first passed through
 * Ipv6AddressUtil.fillIpv6.
 */
package com.huawei.lego.cbb.network.sdk.model;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.Ipv6AddressUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IPv6Address {

    private String address;

    private String prefix;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        // On failure the exception is thrown before assignment, so the previous address stays in
        // place.
        if (!Ipv6AddressUtil.isIPv6Address(address)) {
            throw new LegoCheckedException(1073947393L);
        }
        this.address = address;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        if (VerifyUtil.isEmpty(prefix)) {
            throw new LegoCheckedException(1073947393L);
        } else {
            // Accepts 0 to 128 without leading zeros: "64" and "128" match, while "129" and "064"
            // are rejected.
            final String reg = "^([1-9]?\\d|1[01]\\d|12[0-8])$";
            // NFKC runs before the match, so full-width digits such as "６４" pass as "64", and the
            // normalized form is what gets stored.
            prefix = Normalizer.normalize(prefix, Normalizer.Form.NFKC);
            final Matcher matcher = Pattern.compile(reg).matcher(prefix);
            if (!matcher.matches()) {
                throw new LegoCheckedException(1073947393L);
            }
        }
        this.prefix = prefix;
    }

    public boolean isEqual(IPv6Address ipv6Address) {
        if (address == null || prefix == null) {
            return false;
        }

        // The argument must not be null. Its address goes through the same fillIpv6 call, and the
        // prefix comparison is exact string equality.
        return Ipv6AddressUtil.fillIpv6(address, ":").equals(
            Ipv6AddressUtil.fillIpv6(ipv6Address.getAddress(), ":"))
            && prefix.equals(ipv6Address.getPrefix());
    }

}
