/*
 * Declaration container for a class of top-level declarations, built by CallableReference.getOwner
 * when isTopLevel is set; equality, hash and text all come from the wrapped class.
 */
package c4;

import kotlin.jvm.internal.Intrinsics;

public final class PackageReference implements ClassBasedDeclarationContainer {
    public final Class<?> jClass;

    @Override
    public final boolean equals(Object o) {
        // Equality and hash follow the wrapped class only, so two wrappers of one class are
        // interchangeable.
        return o instanceof PackageReference && Intrinsics.areEqual(jClass, ((PackageReference) o).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a wrapper of ClassSimpleNameKt prints "class j4.ClassSimpleNameKt (Kotlin
        // reflection is not available)".
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    public PackageReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return jClass;
    }
}
