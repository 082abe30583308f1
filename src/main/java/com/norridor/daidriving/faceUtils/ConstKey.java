/*
 * Defines fixed string keys whose values are each constant's name in lower case (PHONE_NUMBER is
 * the one exception). Every field is a compile-time constant, so Java copies its value into the
 * classes that use it, and changing a value only takes effect after those classes are recompiled.
 */
package com.norridor.daidriving.faceUtils;

public class ConstKey {
    public static final String LIVE_PERCENT = "live_percent";
    public static final String LIVE_MODE = "live_mode";
    public static final String LIGHT_RED = "light_red";
    public static final String LIGHT_YELLOW = "light_yellow";
    public static final String LIGHT_GREEN = "light_green";
    public static final String LIGHT_BLUE = "light_blue";
    public static final String LIGHT_MAGENTA = "light_magenta";
    public static final String OPEN_SHAKE_HEAD = "open_shake_head";
    public static final String OPEN_NOD_HEAD = "open_nod_head";
    public static final String OPEN_OPEN_MOUTH = "open_open_mouth";
    public static final String OPEN_BLINK_EYE = "open_blink_eye";
    public static final String OPEN_KEEP_STILL = "open_keep_still";
    public static final String OPEN_RAND_ACTION = "open_rand_action";
    public static final String MIN_FACE_SIZE = "min_face_size";
    public static final String MAX_FACE_SIZE = "max_face_size";
    public static final String LIVE_IP = "live_ip";
    public static final String TIME_OUT_SECOND = "time_out_second";
    /**
     * The value is the shorter phone_num rather than phone_number, so anything stored under this
     * key must use exactly that string.
     */
    public static final String PHONE_NUMBER = "phone_num";
}
