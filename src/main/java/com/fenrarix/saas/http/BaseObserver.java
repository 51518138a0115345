package com.fenrarix.saas.http;

import a.a.g_2;

import com.fenrarix.saas.bean.BaseRspBean;

/**
 * Subclasses supply onSuccess and onFailure only. Errors from the stream and rejected responses
 * both end in onFailure.
 */
public abstract class BaseObserver<T extends BaseRspBean> implements g_2 {
    @Override
    public void a(a.a.b.b_2 d) {
        //rxjava自身功能
    }

    @Override
    public void a_(Object t) {
        handleResponse((T) t);
    }

    @Override
    public void l_() {
        com.elvishew.xlog.e_2.b("completed");
    }

    @Override
    public void a(Throwable e) {
        com.elvishew.xlog.e_2.b("error:" + e.getMessage());
        onFailure(e);
    }

    public void handleResponse(T result) {
        com.elvishew.xlog.e_2.b("code:" + result.getCode());

        // A null data field counts as failure even when the code is a success, so endpoints with
        // no payload never reach onSuccess.
        if (result.getData() == null) {
            onFailure(new Exception(result.getMessage()));
        } else if (ResponseHandler.handle(result)) {
            // Any result ResponseHandler.handle returns true for is reported to onFailure with the
            // server message.
            onFailure(new Exception(result.getMessage()));
        } else {
            onSuccess(result);
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);
}
