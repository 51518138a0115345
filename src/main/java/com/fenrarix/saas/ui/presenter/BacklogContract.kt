package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.bean.RecommendSlideBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class BacklogContract {
    interface View : BaseView {
        fun onGetSlides(slides: List<RecommendSlideBean>)
        fun onGetBackLog(log: BackLog)
        fun onGetFirstTexts(texts: List<BackLog.Text>)
        fun onGetSecondTexts(texts: List<BackLog.Text>)
        fun onGetError(err: String)
    }

    class Presenter(view: View)
        : BasePresenter<View>(view) {

        fun loadSlides() {
            Api.getRecommendSlides(object : ApiCallback<List<RecommendSlideBean>> {
                override fun onSuccess(result: List<RecommendSlideBean>?) {
                    result?.let { view.onGetSlides(it) }
                }

                override fun onFailure(e: Throwable) {
                    // Slide loading is the only load here that reports an error to the view. The
                    // other loads drop their failures.
                    view.onGetError("请求错误")
                }
            })
        }

        fun loadBackLog() {
            Api.getBackLog(object : ApiCallback<BackLog> {
                override fun onSuccess(result: BackLog?) {
                    // A null body is dropped, so onGetBackLog only ever receives a non-null log.
                    result?.let { view.onGetBackLog(it) }
                }

                override fun onFailure(e: Throwable) {

                }
            })
        }

        fun loadFirstTexts() {
            Api.getBackLogTexts(object : ApiCallback<List<BackLog.Text>> {
                override fun onSuccess(result: List<BackLog.Text>?) {
                    // An empty list is treated like null, so neither text callback is called with
                    // an empty list and the view keeps its earlier texts.
                    if (result != null && result.isNotEmpty()) {
                        view.onGetFirstTexts(result)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
        }

        fun loadSecondTexts() {
            Api.getBackLogNotices(object : ApiCallback<List<BackLog.Text>> {
                override fun onSuccess(result: List<BackLog.Text>?) {
                    if (result != null && result.isNotEmpty()) {
                        view.onGetSecondTexts(result)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
        }
    }
}
