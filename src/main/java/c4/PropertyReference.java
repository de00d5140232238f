/*
 * Gives property references value semantics: two references are equal when owner container, name,
 * signature and receiver all match, and they then share a hash. toString prints the cached
 * reflected object or a fixed fallback text.
 */
package c4;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReference extends CallableReference implements g4.KProperty {
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PropertyReference) {
            CallableReference other = (PropertyReference) o;
            // Both sides must match on owner container, name, signature and bound receiver.
            return getOwner().equals(other.getOwner()) && name.equals(other.name) && signature.equals(other.signature)
                    && Intrinsics.areEqual(receiver, other.receiver);
        }
        if (o instanceof g4.KProperty) {
            // Other property kinds are compared against the cached reflected object, built once on
            // first need.
            g4.KCallable reflected = this.reflected;
            // equals and toString share this cache, so whichever runs first fills it.
            if (reflected == null) {
                reflected = computeReflected();
                this.reflected = reflected;
            }
            return o.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out, which keeps the hash equal for any two references that equals
        // accepts.
        int ownerHash = getOwner().hashCode() * 31;
        int combined = (ownerHash + name.hashCode()) * 31;
        return signature.hashCode() + combined;
    }

    @Override
    public final String toString() {
        g4.KCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        // PropertyReference0's computeReflected returns the reference itself, so such a reference
        // always takes the fallback, e.g. "property classSimpleName (Kotlin reflection is not
        // available)".
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + name + " (Kotlin reflection is not available)";
    }

    public PropertyReference() {}

    /**
     * This constructor always sets isTopLevel, so getOwner wraps the owner in a PackageReference.
     */
    public PropertyReference(Object receiver) {
        super(receiver, true);
    }
}
