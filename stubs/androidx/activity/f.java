// Stand-in for the string-building helper that c4 calls.
package androidx.activity;

public final class f {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
