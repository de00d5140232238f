package c4;

import kotlin.jvm.internal.Intrinsics;

public final class f implements b_2 {
    public final Class<?> a;

    @Override
    public final boolean equals(Object o) {
        // Equality and hash follow the wrapped class only, so two wrappers of one class are
        // interchangeable.
        return o instanceof f && Intrinsics.areEqual(a, ((f) o).a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    @Override
    public final String toString() {
        return a.toString() + " (Kotlin reflection is not available)";
    }

    public f(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        a = jClass;
    }

    @Override
    public final Class<?> a() {
        return a;
    }
}
