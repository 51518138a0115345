/*
 * Shows the signed-in user's profile, two shortcut rows and a logout action. initViews asks the
 * presenter for the user, and the result comes back through onUserLoaded to fill the avatar, name
 * and company views. Logout goes through a confirm dialog whose confirm branch calls the
 * presenter, and onUserActionDone then ends the session, opens the login page and finishes the
 * host activity.
 */
package com.fenrarix.saas.ui.fragment

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.User
import com.fenrarix.saas.prefs.UserSession
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.presenter.UserContract
import com.fenrarix.saas.util.ConfirmDialog
import com.fenrarix.saas.util.DialogUtils
import com.fenrarix.saas.util.SessionManager
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment: BaseFragment<UserContract.Presenter, UserContract.View>(), UserContract.View {

    // The presenter gets this fragment as its view, so its results arrive through the
    // UserContract.View callbacks below.
    override fun createPresenter(): UserContract.Presenter = UserContract.Presenter(this)

    companion object {

        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }



    override fun getLayoutId(): Int
        = R.layout.fragment_mine


    override fun initViews() {

        requestUserInfo()

        setupLogout()

        // Both rows open routed pages from the host activity rather than from this fragment.
        ll_collect.click {

            Router
                    .build("blxz://page/user_record?type=collect&title=收藏记录")
                    .navigate(activity)

        }

        ll_about.click {

            Router
                    .build("blxz://page/webview?url=http://m.app.example/app/aboutus")
                    .navigate(activity)

        }
    }

    private fun requestUserInfo() {
        presenter.loadUser()
    }

    private fun setupLogout() {

        ll_logout.click {
            // Only the confirm branch does anything; cancelling just dismisses the dialog.
            DialogUtils.showConfirmDialog(activity, "您确定退出?", "取消", "确定", object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    presenter.refreshUserState()
                }

                override fun onCancel() {}
            }).show()
        }
    }

    override fun onUserLoaded(user: User) {

        civ_avatar.loadCircleImage(user.headImgUrl)

        tv_name.text = user.name
        tv_company.text = user.enterpriseName

    }

    override fun onUserActionDone() {
        // The safe call skips the session logout when no instance exists, but SessionManager is
        // still cleared and the login page still opens.
        UserSession.getInstance()?.logout()
        SessionManager.clear()

        Router.build("blxz://page/login")
                .navigate(this@MineFragment)

        // Finishing the host activity means back navigation from the login page does not return to
        // this screen.
        activity.finish()
    }

}
