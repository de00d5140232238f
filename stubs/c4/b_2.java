// Stand-in for the Kotlin runtime's container backed by a Java class.
package c4;

public interface b_2 extends g4.c_2 {
    Class<?> a();
}
