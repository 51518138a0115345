/*
 * Robolectric tests for the home screen's three tabs: index, console and mine. openHome goes
 * through the router to the home route, builds HomeActivity from the intent the router started,
 * and selects a tab. find lays the whole window out and searches it for a shown text. Each test
 * registers answers, waits until the tab shows server data, then clicks and checks the next
 * started activity or the user session.
 */
package com.fenrarix.saas.ui.activity

import android.app.AlertDialog
import android.support.design.widget.TabLayout
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenrarix.saas.ApiServer
import com.fenrarix.saas.R
import com.fenrarix.saas.prefs.UserSession
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.util.AppPreferences
import com.fenrarix.saas.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @Before
    fun setUp() = ApiServer.reset()

    private fun openHome(tab: Int): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        // Navigating through the router leaves the started intent on the application's shadow; it
        // is taken from there to build the activity with its extras.
        Router.build("blxz://page/home").navigate(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The tests use index 0 for the index tab, 1 for the console and 2 for the mine tab.
        home.requireViewById<TabLayout>(R.id.tl_tabs).getTabAt(tab)!!.select()
        return home
    }

    /** The shown view whose text is [text], after a layout pass. */
    private fun HomeActivity.find(text: String): View? {
        val root = window.decorView
        root.measure(0, 0)
        // A 10000-pixel-tall layout lets views far down the tab be laid out and count as shown.
        root.layout(0, 0, 1080, 10000)
        fun search(v: View): View? = when {
            // isShown needs the view and each of its ancestors to be visible, so texts in hidden
            // tabs are skipped.
            v is TextView && v.text.toString() == text && v.isShown -> v
            // Children are searched lazily and in order, so the first match in depth-first order
            // is returned.
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { search(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return search(root)
    }

    private fun nextStarted(home: HomeActivity) = shadowOf(home).nextStartedActivity

    @Test
    fun indexTabShowsConfigAndBackLogAndOpensTappedRoute() {
        // The hot search text comes from the config stored in preferences, so it is written and
        // committed before the home opens.
        AppPreferences.prefs().edit().putString("config", """{"SearchHotText":"热词"}""").commit()
        ApiServer.answer("Home/BackLog", """{"IconList":[{"Title":"待办一","Route":"blxz://page/message"}],"TextList":[]}""")
        val home = openHome(0)
        waitUntil { home.find("待办一") != null }
        assert(home.find("热词") != null)
        var item = home.find("待办一")!!
        // The text itself may have no listener; climbing to its parents finds the view that
        // handles the tap.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        assertEquals(MessageActivity::class.java.name, nextStarted(home).component!!.className)
    }

    @Test
    fun consoleTabShowsRiskBriefAndTileOpensRiskNews() {
        // The three counts differ, so waiting for 5 can only be met by the company count.
        ApiServer.answer("Home/Risk/Statistics", """{"IndRiskDayCount":3,"CompanyRiskDayCount":5,"IndRiskMonthCount":9}""")
        val home = openHome(1)
        waitUntil { home.find("5") != null }
        home.requireViewById<View>(R.id.ll_company).performClick()
        val next = nextStarted(home)
        // The company tile must open risk news on tab index 1.
        assertEquals(RiskNewsActivity::class.java.name to "1", next.component!!.className to next.getStringExtra("tabIndex"))
    }

    @Test
    fun mineTabShowsUserAndLogoutOpensLoginAndClosesHome() {
        ApiServer.answer("User/Info/Query", """{"Name":"张三","EnterpriseName":"某公司","HeadImgUrl":""}""")
        ApiServer.answer("User/Auth/LoginOut", "{}")
        // A token is set first so the last check proves logout cleared it.
        UserSession.getInstance().token = "t1"
        val home = openHome(2)
        waitUntil { home.find("某公司") != null }
        home.requireViewById<View>(R.id.ll_logout).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The wait lets the LoginOut answer arrive before home is checked as finishing.
        waitUntil { home.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted(home).component!!.className)
        assertEquals(null, UserSession.getInstance().token)
    }
}
