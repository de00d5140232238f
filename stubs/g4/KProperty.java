// Stand-in for the Kotlin runtime's property type, without the members that c4 never calls.
package g4;

public interface KProperty extends KCallable {
}
