/*
 * Bound property reference with no arguments: invoke gives the receiver's class simple name, e.g.
 * "StringBuilder", and computeReflected returns the reference itself.
 */
package c4;

import j4.ClassSimpleNameKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public class PropertyReference0 extends PropertyReference implements Function0<Object> {
    @Override
    public final Object invoke() {
        return ClassSimpleNameKt.getClassSimpleName(receiver);
    }

    public PropertyReference0(Object receiver) {
        super(receiver);
    }

    @Override
    public final g4.KCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }
}
