/*
 * Holds what identifies a callable reference (bound receiver, owning class, name and JVM
 * signature) and turns the owning class into a declaration container on request. Subclasses supply
 * computeReflected. PropertyReference builds equality, hashing and toString from these fields and
 * from the container that getOwner returns.
 */
package c4;

import j4.ClassSimpleNameKt;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable callable reference. reflected is transient, so a deserialized copy starts with it
 * null and PropertyReference refills it through computeReflected() when needed.
 */
public abstract class CallableReference implements g4.KCallable, Serializable {
    // cached reflected object, filled lazily from computeReflected()
    public transient g4.KCallable reflected;
    // bound receiver
    public final Object receiver;
    // owner class
    public final Class owner;
    // name
    public final String name;
    // JVM signature
    public final String signature;
    // whether the owner holds top-level declarations, so it is wrapped as a package without
    // kotlin-reflect
    public final boolean isTopLevel;

    /**
     * This reference is unbound and has no owner, name or signature, so getOwner returns null for
     * it.
     */
    public CallableReference() {
        receiver = NoReceiver.INSTANCE;
        owner = null;
        name = null;
        signature = null;
        isTopLevel = false;
    }

    /**
     * No owner gives null. With isTopLevel set, the owner is wrapped in a PackageReference without
     * needing full reflection.
     */
    public final g4.KDeclarationContainer getOwner() {
        g4.KDeclarationContainer container;
        if (owner == null) {
            container = null;
        } else if (isTopLevel) {
            // Reading Reflection.factory forces Reflection's static setup to run first.
            Objects.requireNonNull(Reflection.factory);
            container = new PackageReference(owner);
        } else {
            // Each call builds a new ClassReference, so owners must be compared with equals, which
            // ClassReference bases on the wrapped class.
            container = Reflection.getOrCreateKotlinClass(owner);
        }
        return container;
    }

    /**
     * Every reference made here targets the classSimpleName getter of ClassSimpleNameKt; only the
     * receiver and isTopLevel come from the caller.
     */
    public CallableReference(Object receiver, boolean isTopLevel) {
        this.receiver = receiver;
        owner = ClassSimpleNameKt.class;
        name = "classSimpleName";
        signature = "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;";
        this.isTopLevel = isTopLevel;
    }

    public abstract g4.KCallable computeReflected();

    // marker used when the reference has no bound receiver
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }
}
