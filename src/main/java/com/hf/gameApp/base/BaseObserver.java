/*
 * Base for RxJava observers of network calls. Subclasses supply the success handler and two error
 * handlers, and onError chooses between the error handlers by exception type. Subscribe and
 * complete events do nothing.
 */
package com.hf.gameApp.base;

import android.accounts.NetworkErrorException;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands every decoded bean to onSuccess (a failure inside it counts as a data error); connection,
 * host and timeout failures go to netWorkError, all other failures (HTTP, parsing) to dataError.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void netWorkError(Throwable e) throws NetworkErrorException;

    public abstract void dataError(Throwable e) throws Exception;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // A SocketTimeoutException is an InterruptedIOException, so a read timeout goes to
            // netWorkError, while an HTTP error status goes to dataError.
            if (e instanceof SocketException || e instanceof UnknownHostException
                    || e instanceof InterruptedIOException || e instanceof TimeoutException) {
                netWorkError(e);
            } else {
                dataError(e);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }
}
