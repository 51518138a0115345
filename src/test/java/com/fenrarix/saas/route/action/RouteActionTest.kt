/*
 * Runs two action routes while a FeedbackActivity is on screen. Sharing passes on the decoded url,
 * title and description, and closing finishes the top page.
 */
package com.fenrarix.saas.route.action

import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.activity.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteActionTest {

    @Test
    fun shareToWxRouteSharesUrlTitleAndDescription() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The url parameter is percent-encoded, and the test expects it back decoded in lastUrl.
        Router.build("blxz://action/share_to_wx?url=http%3A%2F%2Fm.example%2Fp%3Fid%3D1&title=T&description=D").navigate(activity)
        assertEquals(listOf("http://m.example/p?id=1", "T", "D"),
                listOf(com.tencent.b.a.lastUrl, com.tencent.b.a.lastTitle, com.tencent.b.a.lastDescription))
    }

    @Test
    fun closeCurrentPageRouteFinishesTheTopPage() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Navigating from the application context still finishes the activity, so the route finds
        // the page on its own.
        Router.build("blxz://action/close_current_page").navigate(activity.applicationContext)
        assertTrue(activity.isFinishing)
    }
}
