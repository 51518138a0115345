/*
 * Checks the Router in three ways. A page route starts its activity with the query parameters as
 * String extras, and an empty, null or unknown route starts nothing. A route sent from a fragment
 * with a request code starts for a result, which comes back to that fragment.
 */
package com.fenrarix.saas.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.fenrarix.saas.ui.activity.ChooseIndOrDepActivity
import com.fenrarix.saas.ui.activity.RiskNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pageRouteOpensItsActivityWithStringExtras() {
        Router.build("blxz://page/risk_information?tabIndex=1&title=%E9%A3%8E%E9%99%A9").navigate(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RiskNewsActivity::class.java.name, intent.component!!.className)
        // Percent-encoded values arrive decoded.
        assertEquals("1" to "风险", intent.getStringExtra("tabIndex") to intent.getStringExtra("title"))
    }

    @Test
    fun emptyOrUnknownRouteDoesNothing() {
        "".build().navigate(app)
        Router.build(null).navigate(app)
        Router.build("blxz://page/no_such_page").navigate(app)
        // None of the three routes may start an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun requestCodeReportsBackToTheFragment() {
        val fragment = ResultFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment has no view, so it is added without a container.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        val tabs = Bundle().apply { putStringArrayList("tabs", arrayListOf("a", "b")) }
        Router.build("blxz://page/choose_ind_or_dep").withBundle(tabs).withRequestCode(1002).navigate(fragment)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseIndOrDepActivity::class.java.name, started.intent.component!!.className)
        // The Bundle's string list passes through as an extra.
        assertEquals(listOf("a", "b"), started.intent.getStringArrayListExtra("tabs"))
        // receiveResult answers the recorded request, and the activity passes the result on to the
        // fragment that started it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("index", 1))
        assertEquals(1, fragment.result!!.getIntExtra("index", 0))
    }
}

/**
 * Records the data of an OK result for request 1002, the code the test routes with.
 */
class ResultFragment : Fragment() {
    var result: Intent? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) result = data
    }
}
