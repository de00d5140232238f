// Stand-in for the analytics SDK's entry point: hands out its one client.
package s1;

public final class a_2 {
    private static final e_2 client = new e_2();

    public static e_2 a() {
        return client;
    }
}
