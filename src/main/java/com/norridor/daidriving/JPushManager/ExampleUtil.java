/*
 * Checks a JPush tag or alias: only letters, digits, underscore, Chinese characters and
 * @!#$&*+=.| are allowed.
 */
package com.norridor.daidriving.JPushManager;

import java.util.regex.Pattern;

public class ExampleUtil {

    private static final Pattern VALID_TAG_ALIAS = Pattern.compile("^[\\u4E00-\\u9FA5\\w@!#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return VALID_TAG_ALIAS.matcher(s).matches();
    }
}
