// Stand-in for the Kotlin runtime's declaration container type, without the members that c4 never
// calls.
package g4;

public interface KDeclarationContainer {
}
