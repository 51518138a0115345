/*
 * Turns raw RxJava Observer events into two outcomes: onNext casts each item to the envelope type
 * T, and onSuccess fires only when its data is non-null and ResponseHandler.handle returns false,
 * while stream errors and rejected envelopes both go to onFailure.
 */
package com.fenrarix.saas.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.fenrarix.saas.bean.BaseRspBean;

public abstract class BaseObserver<T extends BaseRspBean> implements Observer {
    @Override
    public void onSubscribe(Disposable d) {
        //rxjava自身功能
    }

    @Override
    public void onNext(Object t) {
        handleResponse((T) t);
    }

    @Override
    public void onComplete() {
        com.elvishew.xlog.XLog.e("completed");
    }

    @Override
    public void onError(Throwable e) {
        com.elvishew.xlog.XLog.e("error:" + e.getMessage());
        onFailure(e);
    }

    public void handleResponse(T result) {
        com.elvishew.xlog.XLog.e("code:" + result.getCode());

        // A response with null data counts as a failure even if its code would pass, and the
        // server's message becomes the exception text.
        if (result.getData() == null) {
            onFailure(new Exception(result.getMessage()));
        } else if (ResponseHandler.handle(result)) {
            onFailure(new Exception(result.getMessage()));
        } else {
            onSuccess(result);
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);
}
