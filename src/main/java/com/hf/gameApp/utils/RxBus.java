package com.hf.gameApp.utils;

import b.a.ab;
import b.a.n.e;
import b.a.n.i;

public class RxBus {
    /**
     * Holder defers creating the single bus until the first get(), and class loading runs that
     * only once.
     */
    private static class Holder{
        private static final RxBus BUS = new RxBus();
    }

    private final i<Object> mBus;

    private RxBus(){
        mBus = e.b().Z();
    }

    public static RxBus get(){
        return Holder.BUS;
    }

    public void post(Object obj){
        mBus.onNext(obj);
    }

    public <T> ab<T> toObservable(Class<T> tClass){
        return mBus.b(tClass);
    }

    public ab<Object> toObservable(){
        return mBus;
    }

    public boolean hasObservers(){
        return mBus.P();
    }
}
