/*
 * Treats two doubles as equal when they differ by less than 0.001.
 */
package me.peltara.epac.utils;

public class MathUtils {

    public static boolean isRoughlyEqual(double a, double b) {
        return Math.abs(a - b) < 0.001;
    }
}
