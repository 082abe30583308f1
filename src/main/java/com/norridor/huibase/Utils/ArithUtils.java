/*
 * Exact decimal arithmetic, results as text: div keeps ten decimals (rounded half up).
 */
package com.norridor.huibase.Utils;

import java.math.BigDecimal;

public class ArithUtils {

    public static String div(double v1, double v2) {
        return String.valueOf(new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), 10, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    public static String mul(double v1, double v2) {
        return String.valueOf(new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue());
    }
}
