// Stand-in for an unidentified obfuscated class that only Activity/ActivityHelpers.kt names (an R8
// leftover of a library, constructed there from an int); it holds that value and nothing more.
package j6;

public class a_2 {
    public final int value;

    public a_2(int value) {
        this.value = value;
    }
}
