// Stand-in for the Kotlin runtime's class reference without full reflection.
package c4;

import s1.k_2;

public final class c_2 implements b_2, g4.b_2 {
    public final Class<?> a;

    public c_2(Class<?> jClass) {
        k_2.f(jClass, "jClass");
        a = jClass;
    }

    @Override
    public final Class<?> a() {
        return a;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof c_2 && k_2.a(a, ((c_2) o).a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
