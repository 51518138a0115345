/*
 * Each of the two taps ends in choose, which sets the result and closes the page. Leaving by back
 * sets no result here.
 */
package com.fenrarix.saas.ui.activity

import android.app.Activity
import android.content.Intent
import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_edit_gender.*

/**
 * Hands the chosen sex (1 male, 2 female) back to MyInfoActivity as the "sex" extra.
 */
class EditGenderActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_edit_gender

    override fun initPage() {
        tv_male.click { choose(1) }
        tv_female.click { choose(2) }
    }

    private fun choose(sex: Int) {
        setResult(Activity.RESULT_OK, Intent().putExtra("sex", sex))
        // finish right after setResult hands the result to the calling page.
        finish()
    }
}
