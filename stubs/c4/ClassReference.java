// Stand-in for the Kotlin runtime's class reference without full reflection, cut to what c4 calls.
package c4;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassBasedDeclarationContainer, g4.KClass {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares raw classes; Kotlin's ClassReference treats int and Integer as equal.
        return o instanceof ClassReference && Intrinsics.areEqual(jClass, ((ClassReference) o).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }
}
