// Stand-in for the string-building helper that c4 calls.
package androidx.activity;

public final class e_2 {
    public static String a(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
