package c4;

import kotlin.jvm.internal.Intrinsics;

public abstract class h_2 extends a_2 implements g4.d_2 {
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof h_2) {
            a_2 other = (h_2) o;
            // Both sides must match on owner container, name, signature and bound receiver.
            return c().equals(other.c()) && l.equals(other.l) && m.equals(other.m) && Intrinsics.areEqual(j, other.j);
        }
        if (o instanceof g4.d_2) {
            // Other property kinds are compared against the cached reflected object, built once on
            // first need.
            g4.a_2 reflected = this.i;
            if (reflected == null) {
                reflected = b();
                this.i = reflected;
            }
            return o.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out, which keeps the hash equal for any two references that equals
        // accepts.
        int ownerHash = c().hashCode() * 31;
        int combined = (ownerHash + l.hashCode()) * 31;
        return m.hashCode() + combined;
    }

    @Override
    public final String toString() {
        g4.a_2 reflected = this.i;
        if (reflected == null) {
            reflected = b();
            this.i = reflected;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + l + " (Kotlin reflection is not available)";
    }

    public h_2() {}

    public h_2(Object receiver) {
        super(receiver, true);
    }
}
