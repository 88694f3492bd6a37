// Stand-in for an unidentified obfuscated class that only Activity/ActivityHelpers.kt names (an R8
// leftover of a library, constructed there from an int); it holds that value and nothing more.
package k6;

public class z_2 {
    public final int value;

    public z_2(int value) {
        this.value = value;
    }
}
