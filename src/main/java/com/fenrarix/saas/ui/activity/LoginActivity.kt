/*
 * Logs the user in. The presenter is called only when both fields are non-empty. onLoginSuccess
 * opens the home route and finishes this screen, so back does not return here.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.presenter.LoginContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity<LoginContract.Presenter, LoginContract.View>(), LoginContract.View {

    override fun createPresenter() = LoginContract.Presenter(this)

    override fun getLayoutId() = R.layout.activity_login

    override fun initPage() {
        btn_login.click {
            val account = et_account.text.toString()
            val password = et_password.text.toString()
            // Only the first empty field is reported. Spaces count as input, because isEmpty is
            // used rather than isBlank.
            when {
                account.isEmpty() -> toast("请输入账号")
                password.isEmpty() -> toast("请输入密码")
                else -> mPresenter.login(account, password)
            }
        }
    }

    override fun onLoginSuccess() {
        Router.build("blxz://page/home").navigate(this)
        finish()
    }
}
