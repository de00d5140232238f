// Stand-in for the Kotlin runtime's default reflection factory.
package c4;

public class j_2 {
}
