package c4;

import java.util.Objects;

import kotlin.jvm.internal.ReflectionFactory;

public final class i_2 {
    public static final ReflectionFactory a;
    public static final g4.b_2[] b;

    static {
        ReflectionFactory factory = null;
        // Full reflection is used only when its factory class loads and casts. Any of the listed
        // failures falls back to the default factory.
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available, the default factory is used instead
        }
        a = factory == null ? new ReflectionFactory() : factory;
        b = new g4.b_2[0];
    }

    public static g4.b_2 a(Class javaClass) {
        Objects.requireNonNull(a);
        return new c_2(javaClass);
    }
}
