/*
 * Static helpers for checking strings and int arrays, and for splitting a digit string into
 * single-digit ints.
 */
package com.norridor.daidriving.faceUtils;

public class StringUtils {
    public static boolean isNotNull(String str) {
        // Only null and the empty string fail; a whitespace-only string such as " " passes.
        return str != null && str.length() > 0;
    }

    public static boolean isStrEqual(String str1, String str2) {
        // Compares ignoring case, and returns false if either side is null or empty, even when
        // both are.
        return isNotNull(str1) && isNotNull(str2) && str1.equalsIgnoreCase(str2);
    }

    public static boolean isArrayContainInteger(int[] intArr, int targetValue) {
        for (int n : intArr) {
            if (targetValue == n) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each remaining character becomes one digit, so "1 23" yields [1, 2, 3]; null or empty input
     * returns null, and any non-digit character throws NumberFormatException.
     */
    public static int[] stringToInts(String string) {
        if (StringUtils.isNotNull(string)) {
            string = string.trim();
            string = string.replace(" ", "");
            char[] temp = string.toCharArray();
            int[] intArray = new int[temp.length];
            for (int i = 0; i < temp.length; i++) {
                intArray[i] = Integer.parseInt(string.substring(i, i + 1));
            }
            return intArray;
        } else {
            return null;
        }

    }
}
