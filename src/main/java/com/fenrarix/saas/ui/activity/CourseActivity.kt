/*
 * Shows one course by placing a CourseDetailFragment for the "course_id" extra into fl_container.
 * The presenter is never called here.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.fragment.CourseDetailFragment
import com.fenrarix.saas.ui.presenter.EmptyIndustryContract

class CourseActivity : BaseActivity<EmptyIndustryContract.EmptyIndustryPresenter, EmptyIndustryContract.EmptyIndustryView>(), EmptyIndustryContract.EmptyIndustryView {

    override fun createPresenter() = EmptyIndustryContract.EmptyIndustryPresenter(this)

    override fun getLayoutId() = R.layout.activity_course

    override fun initPage() {
        // The extra is passed on as read, so it is null if missing.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, CourseDetailFragment.newInstance(intent.getStringExtra("course_id")))
                .commit()
    }
}
