/*
 * initPage sets countdown to "5" and posts tick one second later. Each tick either lowers the
 * value and posts itself again, or navigates and finishes. All of the timing runs through one
 * Handler, which onDestroy clears.
 */
package com.fenrarix.saas.ui.activity

import android.os.Handler
import com.fenrarix.saas.R
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.presenter.EmptyIndustryContract

/**
 * Counts down from 5 in tv_time, then opens the "route" extra (if any) and closes.
 */
class ActionResultActivity : BaseActivity<EmptyIndustryContract.EmptyIndustryPresenter, EmptyIndustryContract.EmptyIndustryView>(), EmptyIndustryContract.EmptyIndustryView {

    private var countdown: String by CountdownTextProperty("5", "5", this)

    private val handler = Handler()

    override fun createPresenter() = EmptyIndustryContract.EmptyIndustryPresenter(this)

    override fun getLayoutId() = R.layout.activity_action_result

    override fun initPage() {
        countdown = "5"
        handler.postDelayed({ tick() }, 1000)
    }

    private fun tick() {
        // Parses the shown text back into a number, so countdown has to hold digits; any other
        // text would throw NumberFormatException. Starting from 5, the ticks show 4, 3, 2 and 1,
        // and the fifth tick, about five seconds in, computes left = 0.
        val left = countdown.toInt() - 1
        if (left > 0) {
            countdown = left.toString()
            handler.postDelayed({ tick() }, 1000)
        } else {
            // The route comes from the launching intent; finish follows at once, so this page does
            // not stay under the opened one.
            Router.build(intent.getStringExtra("route")).navigate(this)
            finish()
        }
    }

    override fun onDestroy() {
        // Drops any pending tick, so it cannot navigate or finish after the activity has been
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
