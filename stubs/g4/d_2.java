// Stand-in for the Kotlin runtime's property type.
package g4;

public interface d_2 extends a_2 {
}
