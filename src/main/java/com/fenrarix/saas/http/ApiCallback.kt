package com.fenrarix.saas.http

import com.fenrarix.saas.bean.BaseRspBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Code 200 reaches onSuccess, even with null data. Any other code is handed to ResponseHandler
 * (message shown, route opened) and then to onError, like a stream error; by default onError goes
 * on to onFailure.
 */
interface ApiCallback<D> : Observer<BaseRspBean<D>> {
    fun onSuccess(data: D?)

    fun onFailure(e: Throwable) {
    }

    override fun onError(e: Throwable) {
        onFailure(e)
    }

    override fun onNext(rsp: BaseRspBean<D>) {
        if (ResponseHandler.handle(rsp)) {
            onError(Exception(rsp.message))
        } else {
            onSuccess(rsp.data)
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
