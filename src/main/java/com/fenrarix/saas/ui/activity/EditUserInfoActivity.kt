/*
 * Fills an edit field with the "text" extra under the "title" extra. Saving returns the field's
 * text with RESULT_OK and closes the page.
 */
package com.fenrarix.saas.ui.activity

import android.app.Activity
import android.content.Intent
import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_edit_user_info.*

/**
 * Edits one text of the profile and hands it back to MyInfoActivity as the "text" extra.
 */
class EditUserInfoActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_edit_user_info

    override fun initPage() {
        title = intent.getStringExtra("title")
        // A missing extra leaves the field empty.
        et_content.setText(intent.getStringExtra("text"))
        btn_save.click {
            // The text is returned as typed: untrimmed, and even if empty.
            setResult(Activity.RESULT_OK, Intent().putExtra("text", et_content.text.toString()))
            finish()
        }
    }
}
