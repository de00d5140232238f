// Stand-in for the Kotlin runtime's callable type, without the members that c4 never calls.
package g4;

public interface KCallable {
}
