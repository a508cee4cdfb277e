/*
 * Turns a double into plain integer digits: BigDecimal avoids exponents and toBigInteger
 * truncates, so 1.5E9 gives "1500000000".
 */
package com.zalbetia.digital.mobilesdk;

import java.math.BigDecimal;

/**
 * Number formatting.
 */
final class NumberFormatter {
    /**
     * The number as plain decimal digits, with no exponent and no fraction.
     */
    static String toPlainString(double value) {
        return BigDecimal.valueOf(value).toBigInteger().toString();
    }
}
