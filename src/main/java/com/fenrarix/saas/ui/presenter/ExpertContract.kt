/*
 * Loads an expert's detail and article pages and follows or unfollows the expert, all through Api
 * callbacks that pass non-null results to the view. The two load methods call the view without
 * checking it. The follow pair first dismisses the progress dialog, then stops if
 * isViewAvailable() is false, and only then reports the new state. A failure in any method
 * produces no view call.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.ExpertDetail
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class ExpertContract {
    interface ExpertView: BaseView{
        fun onAttentionStatus(id:Int,attention:Boolean)
        fun onGetExpertDetailSuccess(expertDetail: ExpertDetail)
        fun onGetExpertArticleSuccess(list: List<DataBean>)
    }

    class ExpertPresenter(view: ExpertView) : BasePresenter<ExpertView>(view) {

        fun loadExpertDetail(expertId: String) {
            Api.getExpertDetail(expertId, object : ApiCallback<ExpertDetail> {
                override fun onSuccess(detail: ExpertDetail?) {
                    detail?.let{
                        view.onGetExpertDetailSuccess(it)
                    }
                }
                override fun onError(e: Throwable) {
                }

            })
        }

        fun loadExpertArticles(expertId: String, page:Int) {
            // page is passed through unchanged, and the presenter keeps no list of its own, so
            // each page's result is handed over by itself as it arrives.
            Api.getExpertChoiceNews(expertId, page, object : ApiCallback<List<DataBean>> {
                override fun onSuccess(list: List<DataBean>?) {
                    list?.let{
                        view.onGetExpertArticleSuccess(it)
                    }
                }
                override fun onError(e: Throwable) {
                }

            })
        }

        fun attentionExpert(id: Int){
            Api.favorExpert(id,object :ApiCallback<BaseBean>{
                override fun onSuccess(bean: BaseBean?) {
                    view?.dismissProgressDialog()
                    if (!view.isViewAvailable()) return
                    bean?.let{
                        // The state reported is the one requested (true), not a value read from
                        // the response; the response only has to be non-null.
                        view.onAttentionStatus(id,true)
                    }

                }

                override fun onError(e: Throwable) {
                    view?.dismissProgressDialog()
                    if (!view.isViewAvailable()) return
                }
            })
        }

        fun cancelAttentionExpert(id: Int){
            Api.unfavorExpert(id,object :ApiCallback<BaseBean>{
                override fun onSuccess(bean: BaseBean?) {
                    view?.dismissProgressDialog()
                    if (!view.isViewAvailable()) return
                    bean?.let{
                        // Mirrors attentionExpert with false, so the view handles both directions
                        // in one callback keyed by the expert id.
                        view.onAttentionStatus(id,false)
                    }

                }

                override fun onError(e: Throwable) {
                    view?.dismissProgressDialog()
                    if (!view.isViewAvailable()) return
                }
            })
        }
    }
}
