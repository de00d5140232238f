package c4;

import j4.m_2;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable callable reference. i is transient, so a deserialized copy starts with i null and
 * h_2 refills it through b() when needed.
 */
public abstract class a_2 implements g4.a_2, Serializable {
    // cached reflected object, filled lazily from b()
    public transient g4.a_2 i;
    // bound receiver
    public final Object j;
    // owner class
    public final Class k;
    // name
    public final String l;
    // JVM signature
    public final String m;
    // whether the owner is resolved without kotlin-reflect
    public final boolean n;

    public a_2() {
        a_3 noReceiver = a_3.i;
        j = noReceiver;
        k = null;
        l = null;
        m = null;
        n = false;
    }

    /**
     * No owner gives null. With n set, the owner is wrapped in f without needing full reflection.
     */
    public final g4.c_2 c() {
        Class owner = this.k;
        g4.c_2 container;
        if (owner == null) {
            container = null;
        } else if (n) {
            // Reading i_2.a forces i_2's static setup to run first.
            Objects.requireNonNull(i_2.a);
            container = new f(owner);
        } else {
            container = i_2.a(owner);
        }
        return container;
    }

    public a_2(Object receiver, boolean n) {
        j = receiver;
        k = m_2.class;
        l = "classSimpleName";
        m = "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;";
        this.n = n;
    }

    public abstract g4.a_2 b();

    // marker used when the reference has no bound receiver
    public static final class a_3 implements Serializable {
        public static final a_3 i = new a_3();
    }
}
