// Stand-in for the Kotlin runtime's getClassSimpleName.
package j4;

public final class m_2 {
    public static String d(Object receiver) {
        return receiver.getClass().getSimpleName();
    }
}
