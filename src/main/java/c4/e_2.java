package c4;

import java.io.Serializable;
import java.util.Objects;

import s1.k_2;

public abstract class e_2<R> implements Serializable {
    @Override
    public final String toString() {
        Objects.requireNonNull(i_2.a);
        String s = getClass().getGenericInterfaces()[0].toString();
        if (s.startsWith("kotlin.jvm.functions.")) {
            // Strips the 21-character "kotlin.jvm.functions." prefix, e.g. leaving
            // "Function1<...>".
            s = s.substring(21);
        }
        k_2.e(s, "renderLambdaToString(this)");
        return s;
    }
}
