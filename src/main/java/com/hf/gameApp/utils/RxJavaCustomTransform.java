package com.hf.gameApp.utils;

import b.a.a.b.a_2;
import b.a.ab;
import b.a.ag;
import b.a.ah;
import b.a.m.b_2;

/**
 * Des: rx自定义转换
 */
public class RxJavaCustomTransform {
    /**
     * Returns a new transformer on each call; the request chains in these utilities apply it
     * before subscribing.
     */
    public static <T> ah<T, T> defaultSchedulers(){
        return new ah<T, T>() {
            @Override
            public ag<T> apply(ab<T> upstream) {
                return upstream.c(b_2.b())
                        .a(a_2.a());
            }
        };
    }

}
