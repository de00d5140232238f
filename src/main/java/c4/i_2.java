package c4;

import java.util.Objects;

public final class i_2 {
    public static final j_2 a;
    public static final g4.b_2[] b;

    static {
        j_2 factory = null;
        // Full reflection is used only when its factory class loads and casts. Any of the listed
        // failures falls back to the default factory.
        try {
            factory = (j_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available, the default factory is used instead
        }
        a = factory == null ? new j_2() : factory;
        b = new g4.b_2[0];
    }

    public static g4.b_2 a(Class javaClass) {
        Objects.requireNonNull(a);
        return new c_2(javaClass);
    }
}
