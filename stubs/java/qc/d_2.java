// Stand-in for an unidentified obfuscated class that only Activity/ActivityHelpers.kt names (an R8
// leftover of a library, built there from a number and its Java name); it holds the two values.
package qc;

public class d_2 {
    public final int fromJavaValue;
    public final String javaName;

    public d_2(int fromJavaValue, String javaName) {
        this.fromJavaValue = fromJavaValue;
        this.javaName = javaName;
    }
}
