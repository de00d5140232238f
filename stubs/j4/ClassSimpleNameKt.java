// Stand-in for the Kotlin file that holds the classSimpleName property, read as getClassSimpleName.
package j4;

public final class ClassSimpleNameKt {
    public static String getClassSimpleName(Object receiver) {
        return receiver.getClass().getSimpleName();
    }
}
