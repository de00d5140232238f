/*
 * Prints a lambda as the generic interface its class declares first, with the Kotlin function
 * package removed.
 */
package c4;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class Lambda<R> implements Serializable {
    @Override
    public final String toString() {
        Objects.requireNonNull(Reflection.factory);
        // Only interfaces that the concrete class itself declares are listed; if it declares none,
        // indexing the empty array throws.
        String s = getClass().getGenericInterfaces()[0].toString();
        if (s.startsWith("kotlin.jvm.functions.")) {
            // Strips the 21-character "kotlin.jvm.functions." prefix, e.g. leaving
            // "Function1<...>".
            s = s.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(this)");
        return s;
    }
}
