// Stand-in for the Kotlin runtime's class type.
package g4;

public interface b_2 extends c_2 {
}
