/*
 * Drives a policy screen: it loads the detail, recommended policies, risks and the user's praise
 * and collect states, and sends praise, unpraise, collect and uncollect requests. Each method
 * makes one request through a BaseObserver and reports the outcome to the view. The methods check
 * replies differently: some require code 200 and otherwise show the server's message, while others
 * use the reply as it comes. Failures show a fixed error text, except in loadRisks.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.PolicyDetailBean
import com.fenrarix.saas.bean.PolicyIsCollectBean
import com.fenrarix.saas.bean.PolicyIsPraiseBean
import com.fenrarix.saas.bean.RiskBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.BaseObserver
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.elvishew.xlog.XLog
import io.reactivex.disposables.Disposable

interface PolicyContract {

  interface PolicyView : BaseView {
    fun showPolicyDetail(detail: PolicyDetailBean?)

    fun showError(msg: String?)

    fun showPolicyList(resultBeans: List<DataBean>?)

    fun showCollectState(isCollect: Boolean)

    fun showPraiseState(isPraise: Boolean)

    fun showRisks(riskList: List<RiskBean>?)

    fun onCollectSuccess()

    fun onUncollectSuccess()

    fun onUnpraiseSuccess()
  }

  class PolicyPresenter(view: PolicyView) : BasePresenter<PolicyView>(view) {

    /**
     * Loads whether the user has praised the policy.
     */
    fun loadPraiseState(policyId: String) {
      Api.getPolicyPraiseState(policyId, object : BaseObserver<BaseRspBean<PolicyIsPraiseBean>>() {
        override fun onSuccess(t: BaseRspBean<PolicyIsPraiseBean>) {
          XLog.d("onNetSuccess")
          // Reads isPraise from data without checking the response code.
          view.showPraiseState(t.data!!.isPraise)
        }

        override fun onFailure(e: Throwable?) {
          view.showError("请求错误")
        }
      })
    }

    /**
     * Praises the policy; the praised state shows once the server agrees.
     */
    fun praisePolicy(policyId: String) {
      Api.praisePolicy(policyId, object : BaseObserver<BaseRspBean<BaseBean>>() {
        override fun onSuccess(t: BaseRspBean<BaseBean>) {
          XLog.d("onNetSuccess")
          // Any successful reply counts as praised; the response code is not checked.
          view.showPraiseState(true)
        }

        override fun onFailure(e: Throwable?) {
          view.showError("请求错误")
        }
      })
    }

    fun loadPolicyDetail(policyId: String) {
      // The dialog opens before the request, and in this method only the failure path dismisses
      // it.
      view.showProgressDialog()
      Api.getPolicyDetail(policyId, object : BaseObserver<BaseRspBean<PolicyDetailBean>>() {
        override fun onSuccess(t: BaseRspBean<PolicyDetailBean>?) {
          XLog.d("onNetSuccess")
          // When the view is no longer available, the reply is dropped.
          if (!view.isViewAvailable()) return

          view.showPolicyDetail(t?.data)
        }

        override fun onFailure(e: Throwable?) {
          view.showError("请求错误")
          view.dismissProgressDialog()
        }

        // This empty override replaces BaseObserver's own onSubscribe, and the Disposable is not
        // kept, so the request cannot be cancelled from here.
        override fun onSubscribe(d: Disposable) {
        }

      })

    }

    fun loadPolicyList(policyId: String) {
      Api.getPolicyRecommend(policyId, object : BaseObserver<BaseRspBean<List<DataBean>>>() {
        override fun onSuccess(t: BaseRspBean<List<DataBean>>?) {
          XLog.d("onNetSuccess")
          if (!view.isViewAvailable()) return

          // A 200 code shows the list even when data is null; any other code shows the server's
          // message.
          if (t!!.code == 200) {
            view.showPolicyList(t.data)
          } else {
            view.showError(t.message)
          }
        }

        override fun onFailure(e: Throwable?) {
          // Of the failure handlers here, only this one checks view availability first.
          if (!view.isViewAvailable()) return
          view.showError("请求错误")
        }

        override fun onSubscribe(d: Disposable) {
        }

      })
    }

    fun unpraisePolicy(policyId: String) {
      Api.unpraisePolicy(policyId, object : BaseObserver<BaseRspBean<BaseBean>>() {
        override fun onSuccess(t: BaseRspBean<BaseBean>) {
          XLog.d("onNetSuccess")
          // Success reports through onUnpraiseSuccess rather than showPraiseState(false), leaving
          // the view to reset its praise state.
          if (t.code == 200)
            view.onUnpraiseSuccess()
          else
            view.showError(t.message)
        }

        override fun onFailure(e: Throwable?) {
          view.showError("请求错误")
        }

        override fun onSubscribe(d: Disposable) {
        }

      })
    }

    fun loadCollectState(policyId: String) {
      Api.getPolicyCollectState(policyId, object : BaseObserver<BaseRspBean<PolicyIsCollectBean>>() {
        override fun onSuccess(t: BaseRspBean<PolicyIsCollectBean>) {
          XLog.d("onNetSuccess")
          if (t.code == 200)
            // A non-200 reply shows the server's message instead of any state.
            view.showCollectState(t.data!!.isCollect)
          else
            view.showError(t.message)
        }

        override fun onFailure(e: Throwable?) {
          view.showError("请求错误")
        }

        override fun onSubscribe(d: Disposable) {
        }

      })
    }

    fun collectPolicy(policyId: String) {
      Api.collectPolicy(policyId, object : BaseObserver<BaseRspBean<BaseBean>>() {
        override fun onSuccess(t: BaseRspBean<BaseBean>) {
          XLog.d("onNetSuccess")
          if (t.code == 200)
            // The collected state is not set here; the view learns of the change only through
            // onCollectSuccess.
            view.onCollectSuccess()
          else
            view.showError(t.message)
        }

        override fun onFailure(e: Throwable?) {
          view.showError("请求错误")
        }

        override fun onSubscribe(d: Disposable) {
        }

      })
    }

    fun uncollectPolicy(policyId: String) {
      Api.uncollectPolicy(policyId, object : BaseObserver<BaseRspBean<BaseBean>>() {
        override fun onSuccess(t: BaseRspBean<BaseBean>) {
          XLog.d("onNetSuccess")
          if (t.code == 200)
            view.onUncollectSuccess()
          else
            view.showError(t.message)
        }

        override fun onFailure(e: Throwable?) {
          view.showError("请求错误")
        }

        override fun onSubscribe(d: Disposable) {
        }

      })
    }

    fun loadRisks(policyId: String) {
      view.showProgressDialog()
      val observer = object : BaseObserver<BaseRspBean<List<RiskBean>>>() {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: BaseRspBean<List<RiskBean>>) {
          // Both outcomes close the dialog opened above before reporting.
          view.dismissProgressDialog()
          view.showRisks(t.data)
        }

        override fun onFailure(e: Throwable?) {
          view.dismissProgressDialog()
          // Shows the exception's own message, which may be null, instead of the fixed text used
          // by the other methods.
          view.showError(e?.message)
        }
      }
      Api.getRiskList(policyId, observer)
    }

  }
}
