package com.hf.gameApp.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    /**
     * Holder defers creating the single bus until the first get(), and class loading runs that
     * only once.
     */
    private static class Holder{
        private static final RxBus BUS = new RxBus();
    }

    private final Subject<Object> mBus;

    private RxBus(){
        mBus = PublishSubject.create().toSerialized();
    }

    public static RxBus get(){
        return Holder.BUS;
    }

    public void post(Object obj){
        mBus.onNext(obj);
    }

    public <T> Observable<T> toObservable(Class<T> tClass){
        return mBus.ofType(tClass);
    }

    public Observable<Object> toObservable(){
        return mBus;
    }

    public boolean hasObservers(){
        return mBus.hasObservers();
    }
}
