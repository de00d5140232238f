// Stand-in for the Kotlin runtime's class type, without the members that c4 never calls.
package g4;

public interface KClass extends KDeclarationContainer {
}
