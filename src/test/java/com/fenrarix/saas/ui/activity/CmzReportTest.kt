/*
 * Robolectric tests for the custom report screens: the report list, the report detail with its
 * collect toggle and navigation grid, the detail list screen and the tabbed screen. Each test
 * registers canned answers on ApiServer, opens a screen by its blxz route and waits for data to
 * arrive. It then checks the texts shown, the query parameters or method of the request the screen
 * sent, or the intent it started next. shown lays a RecyclerView out by hand so its rows exist
 * before they are read or clicked.
 */
package com.fenrarix.saas.ui.activity

import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.fenrarix.saas.ApiServer
import com.fenrarix.saas.open
import com.fenrarix.saas.texts
import com.fenrarix.saas.R
import com.fenrarix.saas.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CmzReportTest {

    @Before
    fun setUp() = ApiServer.reset()

    /**
     * Reads the started intent from the application's shadow, so activities started from any
     * screen in the test are seen.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Lays the list out and gives the texts of its rows. */
    private fun shown(list: RecyclerView): List<String> {
        // A RecyclerView only binds children during layout; measuring with zero specs and then
        // laying out at 1000 by 2000 pixels creates the rows that are read next.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).flatMap { i -> texts(list.getChildAt(i)) }
    }

    @Test
    fun listShowsReportsOfTypeAndRowOpensRoute() {
        // The key carries PageIndex=1 only; the Type parameter the screen also sends is checked
        // separately below.
        ApiServer.answer("Report/Custom/List?PageIndex=1", """[{"Title":"研报一","Route":"blxz://page/customization_paper_detail?id=7"}]""")
        val activity = open("blxz://page/customization_paper_list?type=2", CmzReportListActivity::class.java)
        val url = ApiServer.takeRequest("Report/Custom/List")!!.requestUrl!!
        // The route's type=2 must arrive as the Type query, with the first request asking for page
        // 1.
        assertEquals("2" to "1", url.queryParameter("Type") to url.queryParameter("PageIndex"))
        val list = activity.findViewById<RecyclerView>(R.id.lmrv)!!
        waitUntil { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("研报一"), shown(list).filter { it.isNotEmpty() })
        // Clicking the row follows its Route; the id=7 in that route must reach the detail
        // activity as its id extra.
        list.getChildAt(0).performClick()
        val next = nextStarted()
        assertEquals(CmzReportDetailActivity::class.java.name, next.component!!.className)
        assertEquals("7", next.getStringExtra("id"))
    }

    @Test
    fun detailShowsBaseInfoCollectsAndOpensTabPage() {
        // IsCollect false means the button starts unfollowed, so a single click must switch it to
        // the followed label.
        ApiServer.answer("Report/Custom/7/BaseInfo", """{"Title":"研报一","OfficialCount":2,"IsCollect":false}""")
        ApiServer.answer("Report/Custom/7/Collect", "{}")
        val activity = open("blxz://page/customization_paper_detail?id=7", CmzReportDetailActivity::class.java)
        val collect = activity.findViewById<TextView>(R.id.tv_collect)!!
        waitUntil { activity.findViewById<TextView>(R.id.tv_title)!!.text == "研报一" }
        collect.performClick()
        // Waiting on the label lets the collect call complete before its recorded request is read.
        waitUntil { collect.text == "已关注" }
        assertEquals("PUT", ApiServer.takeRequest("Report/Custom/7/Collect")!!.method)
        val nav = activity.findViewById<RecyclerView>(R.id.rv_nav)!!
        // Called only for its layout pass, so the grid has children to click.
        shown(nav)
        // The grid cell at index 3 must open the tab screen with type 3 and the same report id.
        nav.getChildAt(3).performClick()
        val next = nextStarted()
        assertEquals(CmzReportDetailTabActivity::class.java.name, next.component!!.className)
        assertEquals("7" to "3", next.getStringExtra("id") to next.getStringExtra("type"))
    }

    @Test
    fun detailListShowsColumnAndListOfItsEntry() {
        // The Company answer gives the column description and one entry; that entry's RelId r1
        // must be sent with the following Data request.
        ApiServer.answer("Report/Custom/7/Company", """{"Des":"政企栏目","Summarize":[{"Name":"甲","RelId":"r1"}]}""")
        ApiServer.answer("Report/Custom/7/Data", """[{"Title":"政策一","Style":2}]""")
        val activity = open("blxz://page/customization_paper_detail_list?id=7&type=1", CmzReportDetailListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)!!
        waitUntil { list.adapter!!.itemCount > 0 }
        assertEquals("政企栏目", activity.findViewById<TextView>(R.id.tv_des)!!.text)
        val url = ApiServer.takeRequest("Report/Custom/7/Data")!!.requestUrl!!
        // Type comes from the route's type=1 and RelId from the first Summarize entry.
        assertEquals("1" to "r1", url.queryParameter("Type") to url.queryParameter("RelId"))
        assertTrue(shown(list).contains("政策一"))
    }

    @Test
    fun tabPageShowsOneTabPerEntryWithItsList() {
        // Two entries must give two tabs in answer order; only the first tab's list is checked,
        // asked with RelId r1 and the route's type 4.
        ApiServer.answer("Report/Custom/7/Keyword", """{"Summarize":[{"Name":"甲","RelId":"r1"},{"Name":"乙","RelId":"r2"}]}""")
        val activity = open("blxz://page/customization_paper_detail_tab?id=7&type=4", CmzReportDetailTabActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tl_indicator)!!
        waitUntil { tabs.tabCount == 2 }
        assertEquals("乙", tabs.getTabAt(1)!!.text)
        val url = ApiServer.takeRequest("Report/Custom/7/Data")!!.requestUrl!!
        assertEquals("4" to "r1", url.queryParameter("Type") to url.queryParameter("RelId"))
    }
}
