/*
 * Chooses the reflection factory once, during static setup, and hands CallableReference.getOwner a
 * class reference for owners that are not top-level.
 */
package c4;

import java.util.Objects;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    public static final ReflectionFactory factory;
    public static final g4.KClass[] EMPTY_K_CLASS_ARRAY;

    static {
        ReflectionFactory found = null;
        // Full reflection is used only when its factory class loads and casts. Any of the listed
        // failures falls back to the default factory.
        try {
            found = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available, the default factory is used instead
        }
        // Either way factory ends up non-null, which the requireNonNull reads elsewhere rely on
        // when they force this setup.
        factory = found == null ? new ReflectionFactory() : found;
        EMPTY_K_CLASS_ARRAY = new g4.KClass[0];
    }

    public static g4.KClass getOrCreateKotlinClass(Class javaClass) {
        Objects.requireNonNull(factory);
        // Each call returns a fresh object, so results must be compared with equals, not ==.
        return new ClassReference(javaClass);
    }
}
