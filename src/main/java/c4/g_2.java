package c4;

import j4.m_2;

import java.util.Objects;

import m4.e_2$a;

public class g_2 extends h_2 implements b4.a_2 {
    @Override
    public final Object a() {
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
