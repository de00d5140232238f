package c4;

import j4.m_2;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import m4.e_2$a;

public class g_2 extends h_2 implements Function0<Object> {
    @Override
    public final Object invoke() {
        return m_2.d(((e_2$a) this).j);
    }

    public g_2(Object receiver) {
        super(receiver);
    }

    @Override
    public final g4.a_2 b() {
        Objects.requireNonNull(i_2.a);
        return this;
    }
}
