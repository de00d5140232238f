// Stand-in for the Kotlin runtime's declaration container type.
package g4;

public interface c_2 {
}
