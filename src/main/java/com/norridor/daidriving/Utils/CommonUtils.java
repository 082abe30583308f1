/*
 * Small text helpers: the mobile-number check used by login and contact screens, and the price
 * formatting that drops a zero decimal part.
 */
package com.norridor.daidriving.Utils;

public class CommonUtils {

    // 11 digits starting 13-19, e.g. 13800000000
    public static boolean isTelPhoneNumber(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    // "12.50" -> "12.5", "100.0" -> "100", "8" -> "8"
    public static String splitPriceDecimal(String price) {
        if (price.contains(".")) {
            price = price.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return price;
    }
}
