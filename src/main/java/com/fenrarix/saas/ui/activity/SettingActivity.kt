/*
 * Shows the installed app version next to the version the server reports. The local version comes
 * from the package manager at once; the server version is filled in when Api.getVersion answers.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.bean.VersionBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.BaseObserver
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_setting

    override fun initPage() {
        tv_version.text = packageManager.getPackageInfo(packageName, 0).versionName
        Api.getVersion(object : BaseObserver<BaseRspBean<VersionBean>>() {
            override fun onSuccess(bean: BaseRspBean<VersionBean>?) {
                // A null reply or missing data sets the text to null, which clears it; a failed
                // request leaves it unchanged.
                tv_new_version.text = bean?.data?.version
            }

            override fun onFailure(e: Throwable?) {
            }
        })
    }
}
