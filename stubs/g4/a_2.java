// Stand-in for the Kotlin runtime's callable type.
package g4;

public interface a_2 {
}
