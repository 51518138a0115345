/*
 * Loads the URL from the arguments into the web view wv_content. When a session with a token
 * exists, the token is sent as the Authorization header; otherwise the header map is empty.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import com.fenrarix.saas.R
import com.fenrarix.saas.prefs.UserSession
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import kotlinx.android.synthetic.main.fragment_web.*

class WebFragment : BaseFragment<BasePresenter<BaseView>, BaseView>(), BaseView {

    private lateinit var header: MutableMap<String, String>

    override fun createPresenter(): BasePresenter<BaseView> = BasePresenter(this)

    override fun initViews() {
        val url = arguments.getString("url")
        header = mutableMapOf()
        // The header is added only when both the session and its token are non-null.
        UserSession.getInstance()?.let { it.token?.let { header["Authorization"] = it } }
        wv_content.loadUrl(url, header)
    }

    companion object {
        fun newInstance(url: String) = WebFragment().apply {
            val bundle = Bundle()
            bundle.putString("url", url)
            arguments = bundle
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_web
}
