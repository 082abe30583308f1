/*
 * Masks the middle four digits of a phone number: 13812345678 gives 138****5678.
 */
package com.norridor.huibase.Utils;

public class PrivacyUtil {

    public static String encryptPhoneNo(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
