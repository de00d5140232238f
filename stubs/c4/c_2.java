// Stand-in for the Kotlin runtime's class reference without full reflection.
package c4;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 implements b_2, g4.b_2 {
    public final Class<?> a;

    public c_2(Class<?> jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        a = jClass;
    }

    @Override
    public final Class<?> a() {
        return a;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof c_2 && Intrinsics.areEqual(a, ((c_2) o).a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
