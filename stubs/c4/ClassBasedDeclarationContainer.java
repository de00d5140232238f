// Stand-in for the Kotlin runtime's container backed by a Java class, cut to what c4 calls.
package c4;

public interface ClassBasedDeclarationContainer extends g4.KDeclarationContainer {
    Class<?> getJClass();
}
