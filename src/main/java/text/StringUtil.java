/*
 * Joins two texts around the decimal form of an int.
 */
package text;

public final class StringUtil {
    public static String concat(String before, int value, String after) {
        return before + value + after;
    }
}
