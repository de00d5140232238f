// Stand-in for the hash-combining helper that c4 calls.
package g3;

public final class x61 {
    public static int e(String s, int a, int b) {
        return (a + s.hashCode()) * b;
    }
}
