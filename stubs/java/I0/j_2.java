// Stand-in for an unidentified obfuscated class that only Activity/ActivityHelpers.kt names (an R8
// leftover of a library that formats a packed long); it writes the number in decimal.
package I0;

public class j_2 {
    public static String i(long value) {
        return String.valueOf(value);
    }
}
