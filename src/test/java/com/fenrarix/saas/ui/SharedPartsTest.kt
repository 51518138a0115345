/*
 * Robolectric tests for views shared by several screens: the policy-by-department list with its
 * web header and loading footer, a reload picked from that header, the share dialog on a policy
 * detail, and the code-entry boxes. Each test clears ApiServer and registers canned answers for
 * the API paths the screen will call. It then opens the screen by its blxz route with open and
 * waits with waitUntil for views to fill. Last it checks the views, or the requests read back in
 * order through ApiServer.takeRequest. Answers are registered before the screen opens, since
 * loading starts while it is being created.
 */
package com.fenrarix.saas.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.fenrarix.saas.ApiServer
import com.fenrarix.saas.open
import com.fenrarix.saas.texts
import com.fenrarix.saas.R
import com.fenrarix.saas.ui.activity.NewPolicyDetailActivity
import com.fenrarix.saas.ui.activity.PolicyDistActivity
import com.fenrarix.saas.ui.fragment.PolicyDistDepFragment
import com.fenrarix.saas.waitUntil
import com.fenrarix.saas.widget.BlzkWebView
import com.fenrarix.saas.widget.EmptyView
import com.jalmetia.library.CodeEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SharedPartsTest {

    /**
     * Clears answers and recorded requests so one test's setup cannot serve or satisfy another
     * test.
     */
    @Before
    fun setUp() = ApiServer.reset()

    /** Waits for a policy list request whose query holds [query]. */
    private fun awaitPolicies(query: String) {
        // Takes recorded list requests one by one and drops those whose path lacks query, so it
        // returns at the first match; because requests are consumed, two calls in a row also check
        // their order.
        while (!ApiServer.takeRequest("Data/Policy/Newest")!!.path!!.contains(query)) Unit
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun listShowsHeaderRowsAndFooterAndLoadsNextPage() {
        // The header needs the department list, so its answer is registered before the list
        // answer.
        ApiServer.answer("Baike/Ind/5/Dis", """{"GovDis":[{"GovId":3,"GovName":"部门"}]}""")
        ApiServer.answer("Data/Policy/Newest", """[{"Title":"政策一","Style":2},{"Title":"政策二","Style":2}]""")
        val page = open("blxz://page/policy_dist?id=5", PolicyDistActivity::class.java)
        // The list lives in the PolicyDistDepFragment's view, not in the activity layout, so it is
        // looked up through that fragment.
        val list = page.supportFragmentManager.fragments.first { it is PolicyDistDepFragment }.view!!.findViewById<RecyclerView>(R.id.lmrv)
        // Four children are expected: the web header at position 0, the two policy rows at 1 and
        // 2, and the footer last.
        waitUntil { list.childCount >= 4 }
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.webview) is BlzkWebView)
        // A row may hold several texts; keeping only those that start with the title prefix gives
        // one title per row, in row order.
        assertEquals(listOf("政策一", "政策二"), (1..2).flatMap { texts(list.getChildAt(it)).filter { t -> t.startsWith("政策") } })
        val footer = list.getChildAt(list.childCount - 1) as android.view.ViewGroup
        assertEquals(View.VISIBLE, footer.visibility)
        // The footer's first child is the loading spinner; its second child, the EmptyView, is the
        // one waited on once the list ends.
        assertEquals(View.VISIBLE, (footer.getChildAt(0) as ProgressBar).visibility)
        // The rows fit on the screen, so the list asks for the next page by itself; an empty page
        // ends the list and the footer shows its empty face.
        ApiServer.answer("Data/Policy/Newest", "[]")
        waitUntil { (footer.getChildAt(1) as EmptyView).visibility == View.VISIBLE }
        // These read requests already recorded, so page 1 must have been asked for before page 2.
        awaitPolicies("PageIndex=1")
        awaitPolicies("PageIndex=2")
    }

    @Test
    fun headerPageChoiceReloadsTheListAndAnEmptyAnswerShowsEmptyView() {
        ApiServer.answer("Baike/Ind/5/Dis", """{"GovDis":[{"GovId":3,"GovName":"部门"}]}""")
        // The query-specific answer serves page 1 for department 3; any other list request, such
        // as the one for department 7, gets the bare path's empty array.
        ApiServer.answer("Data/Policy/Newest?PageIndex=1&GovId=3", """[{"Title":"政策一","Style":2}]""")
        ApiServer.answer("Data/Policy/Newest", "[]")
        val page = open("blxz://page/policy_dist?id=5", PolicyDistActivity::class.java)
        val root = page.supportFragmentManager.fragments.first { it is PolicyDistDepFragment }.view!!
        val list = root.findViewById<RecyclerView>(R.id.lmrv)
        // More than two items means the header and footer plus at least one policy row.
        waitUntil { list.adapter!!.itemCount > 2 }
        val web = list.getChildAt(0).findViewById<BlzkWebView>(R.id.webview)
        // Hands the header's web client a bltb action URL as if the page had navigated there; the
        // dep_id it carries must come back as GovId on the reloaded list.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "bltb://action/change?dep_id=7")
        awaitPolicies("GovId=7")
        // The empty answer for department 7 leaves no rows, so the fragment's own EmptyView must
        // appear.
        waitUntil { root.findViewById<EmptyView>(R.id.emptyView).visibility == View.VISIBLE }
    }

    @Test
    fun shareChoiceReachesTheShareHelperWithThePage() {
        // The detail answer supplies both the title waited on below and the ShareUrl that the
        // share path must pass on.
        ApiServer.answer("Data/Policy/8/Detail", """{"Title":"政策八","ShareUrl":"http://share/8"}""")
        val page = open("blxz://page/policy_detail?policy_id=8", NewPolicyDetailActivity::class.java)
        // Waiting for the title makes sure the detail has loaded, with its share data, before
        // share is tapped.
        waitUntil { page.findViewById<TextView>(R.id.policy_title).text.toString() == "政策八" }
        page.findViewById<View>(R.id.layoutShare).performClick()
        // The dialog's view exists only after its fragment transaction has run, hence the wait on
        // the share_dialog tag.
        waitUntil { page.supportFragmentManager.findFragmentByTag("share_dialog")?.view != null }
        page.supportFragmentManager.findFragmentByTag("share_dialog")!!.view!!.findViewById<View>(R.id.tv_share_moments).performClick()
        // The moments entry must pass on the ShareUrl and Title from the detail answer, together
        // with scene 1.
        assertEquals("http://share/8", com.tencent.b.a.lastUrl)
        assertEquals("政策八", com.tencent.b.a.lastTitle)
        assertEquals(1, com.tencent.b.a.lastScene)
    }

    @Test
    fun codeEditViewBuiltInCodeShowsItsDigits() {
        val boxes = CodeEditView(RuntimeEnvironment.getApplication())
        // Built from a bare context with no attributes, the second box must still draw its digit
        // in opaque black, 0xFF000000 as an ARGB int.
        assertEquals(0xFF000000.toInt(), (boxes.getChildAt(1) as TextView).currentTextColor)
    }
}
