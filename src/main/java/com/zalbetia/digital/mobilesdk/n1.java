package com.zalbetia.digital.mobilesdk;

import java.math.BigDecimal;

/**
 * Number formatting.
 */
final class n1 {
    /**
     * The number as plain decimal digits, with no exponent and no fraction.
     */
    static String b(double value) {
        return BigDecimal.valueOf(value).toBigInteger().toString();
    }
}
