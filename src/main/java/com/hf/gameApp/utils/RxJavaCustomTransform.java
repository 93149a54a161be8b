package com.hf.gameApp.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Des: rx自定义转换
 */
public class RxJavaCustomTransform {
    /**
     * Returns a new transformer on each call; the request chains in these utilities apply it
     * before subscribing.
     */
    public static <T> ObservableTransformer<T, T> defaultSchedulers(){
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
