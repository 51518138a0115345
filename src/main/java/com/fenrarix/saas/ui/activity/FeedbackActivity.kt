/*
 * Sends the typed feedback to the server and closes the page once the send succeeds. Empty text is
 * refused with a toast before any request is made. Otherwise the dialog stays up until the call
 * succeeds or fails.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.BaseObserver
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initPage() {
        btn_submit.click {
            val content = et_content.text.toString()
            // Only an empty string is refused; text of only spaces is still sent.
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return@click
            }
            showProgressDialog()
            Api.sendSuggestion(content, object : BaseObserver<BaseRspBean<BaseBean>>() {
                override fun onSuccess(bean: BaseRspBean<BaseBean>?) {
                    dismissProgressDialog()
                    toast("提交成功")
                    finish()
                }

                // On failure the page stays open and shows the error message, or 请求错误 if there is
                // none, so the user can try again.
                override fun onFailure(e: Throwable?) {
                    dismissProgressDialog()
                    toast(e?.message ?: "请求错误")
                }
            })
        }
    }
}
