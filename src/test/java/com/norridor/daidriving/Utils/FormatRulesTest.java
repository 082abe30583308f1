package com.norridor.daidriving.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norridor.daidriving.Utils.DatePickerUtil.TimeUtils;

import org.junit.Test;

/** The rules the login check, the figures and the prices rest on. */
public class FormatRulesTest {

    @Test
    public void phoneNumberCheck() {
        assertTrue(CommonUtils.isTelPhoneNumber("13800000000"));
        assertFalse(CommonUtils.isTelPhoneNumber("12800000000"));
        assertFalse(CommonUtils.isTelPhoneNumber("1380000000"));
        assertFalse(CommonUtils.isTelPhoneNumber("138000000001"));
    }

    @Test
    public void durationsAndPrices() {
        assertEquals("3:25", TimeUtils.secondToHourMinuteStr(12300));
        assertEquals("2:05", TimeUtils.secondToMinuteSecondStr(125));
        assertEquals("12.5", CommonUtils.splitPriceDecimal("12.50"));
        assertEquals("100", CommonUtils.splitPriceDecimal("100.0"));
        assertEquals("80", CommonUtils.splitPriceDecimal("80"));
    }
}
