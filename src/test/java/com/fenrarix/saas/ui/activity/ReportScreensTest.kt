package com.fenrarix.saas.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.fenrarix.saas.ApiServer
import com.fenrarix.saas.bean.BigInd
import com.fenrarix.saas.bean.DepPolicyTrend
import com.fenrarix.saas.open
import com.fenrarix.saas.R
import com.fenrarix.saas.ui.fragment.PolicyDistAreaFragment
import com.fenrarix.saas.ui.fragment.ReportIndFragment
import com.fenrarix.saas.util.ReportDataCache
import com.fenrarix.saas.waitUntil
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportScreensTest {

    @Before
    fun setUp() = ApiServer.reset()

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Pops the next started Intent from the application's shadow; Robolectric gives null when none
     * is queued, so a following member access throws.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    private fun laidOut(list: RecyclerView): RecyclerView {
        // A measure spec of 0 is UNSPECIFIED with size 0 in both axes, so the list measures
        // without a bound.
        list.measure(0, 0)
        // The fixed 1000 by 5000 box decides which rows attach: only rows that fit within 5000
        // pixels of height become children to read or tap.
        list.layout(0, 0, 1000, 5000)
        return list
    }

    /**
     * Collects TextView texts depth first in child order. The RecyclerView case must precede
     * ViewGroup, since a RecyclerView is also a ViewGroup and would otherwise be read without
     * layout. An EditText counts as a TextView, and any other leaf gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RecyclerView -> laidOut(view).let { (0 until it.childCount).flatMap { i -> texts(it.getChildAt(i)) } }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The next request to [path] that [match]es (server calls of one screen arrive in any order). */
    private fun request(path: String, match: (HttpUrl) -> Boolean = { true }): HttpUrl {
        // Each request to path that match rejects is taken and dropped, so a later call no longer
        // sees it; if takeRequest gives null, the !! throws and ends the loop as a failure.
        while (true) ApiServer.takeRequest(path)!!.requestUrl!!.let { if (match(it)) return it }
    }

    private fun webRoute(list: RecyclerView, route: String) {
        // findViewById returns the first WebView under the laid-out list, so only that row's page
        // is driven.
        val web = laidOut(list).findViewById<WebView>(R.id.webview)
        // Calls the screen's own WebViewClient as the page would when navigating to route, so the
        // screen's handling of that route runs directly.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, route)
    }

    @Test
    fun baikeTabEditorOpensForResultAndShowsChosenTab() {
        ApiServer.answer("Baike/Ind/Big/List", """[{"IndId":1,"IndName":"能源"},{"IndId":2,"IndName":"钢铁"}]""")
        val activity = open("blxz://page/baike", BaikeActivity::class.java)
        // A lambda, so each call looks up the fragment's current view, which may not exist yet
        // while the screen loads.
        val page = { activity.supportFragmentManager.fragments.firstOrNull { it is ReportIndFragment }?.view }
        // Two tabs, one per industry in the answer, show that the list was bound.
        waitUntil { page()?.findViewById<TabLayout>(R.id.tl_indicator)?.tabCount == 2 }
        page()!!.findViewById<View>(R.id.iv_edit_concern).performClick()
        // The result-start record keeps the request code, which receiveResult below needs to send
        // the result back to the right caller.
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseIndOrDepActivity::class.java.name, next.intent.component!!.className)
        // The chooser gets the tab names in order under tabs, the extra that the next test's
        // chooser reads.
        assertEquals(listOf("能源", "钢铁"), next.intent.getStringArrayListExtra("tabs"))
        // index 1 names the second tab, so the pager should move to item 1.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, Intent().putExtra("index", 1))
        assertEquals(1, page()!!.findViewById<ViewPager>(R.id.vp_content).currentItem)
    }

    @Test
    fun chooserReturnsIndexOfTappedTab() {
        val bundle = Bundle().apply { putStringArrayList("tabs", arrayListOf("甲", "乙", "丙")) }
        // Opened with the three-name tabs list, the form the editor sends.
        val activity = open("blxz://page/choose_company", ChooseCompanyActivity::class.java, bundle)
        val list = laidOut(activity.findViewById(R.id.rv_choose))
        // The tap goes to tv_item inside the second row, which should report index 1.
        list.getChildAt(1).findViewById<View>(R.id.tv_item).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("index", -1))
        // The chooser finishes itself once the result is set.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun competeShowsOneTabPerCompanyAndAPageLoadsAgainWhenItsViewIsRebuilt() {
        ApiServer.answer("Data/Compete/Company", """[{"CompanyId":11,"CompanyName":"甲公司"},{"CompanyId":12,"CompanyName":"乙公司"},{"CompanyId":13,"CompanyName":"丙公司"}]""")
        ApiServer.answer("Data/Compete/News", """[{"Title":"动态一","Style":2}]""")
        val activity = open("blxz://page/compete", CompeteCompanyActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tl_company)
        // Three tabs, one per company in the answer.
        waitUntil { tabs.tabCount == 3 }
        assertEquals("乙公司", tabs.getTabAt(1)!!.text)
        waitUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        // The first news request, from whichever page asks first, must carry company 11; request
        // removes it from the queue.
        assertEquals("11", request("Data/Compete/News").queryParameter("CompanyId"))
        // The third tab takes the first page's view away; coming back builds it anew, from page 1.
        activity.findViewById<ViewPager>(R.id.vp_company).apply { setCurrentItem(2, false); setCurrentItem(0, false) }
        // The call taken above is gone, so this match must be a new call from the rebuilt page for
        // company 11 at PageIndex 1; calls for companies 12 or 13 are skipped on the way.
        request("Data/Compete/News") { it.queryParameter("CompanyId") == "11" && it.queryParameter("PageIndex") == "1" }
    }

    @Test
    fun hotCompaniesShowAndOpenTheirRoute() {
        ApiServer.answer("Baike/Ind/5/HotCompany", """[{"CompanyName":"甲公司","Route":"blxz://page/compete"}]""")
        val activity = open("blxz://page/hot_company?id=5", HotCompanyActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rv_company)
        // Once the adapter is set, texts lays the list out to read its rows.
        waitUntil { list.adapter != null }
        assertTrue(texts(list).contains("甲公司"))
        list.getChildAt(0).findViewById<View>(R.id.tv_item).performClick()
        assertEquals(CompeteCompanyActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun baikePagesFollowTheServersIndustriesOverTheCachedOnes() {
        // The cache lists industry 1 before 2, while the answer below lists 2 first.
        ReportDataCache.saveBigInds(listOf(BigInd().apply { indId = 1; indName = "能源" }, BigInd().apply { indId = 2; indName = "钢铁" }))
        ApiServer.answer("Baike/Ind/Big/List", """[{"IndId":2,"IndName":"钢铁"},{"IndId":1,"IndName":"能源"}]""")
        open("blxz://page/baike", BaikeActivity::class.java)
        // Passes once a small-industry request for id 2 arrives.
        request("Baike/Ind/2/Small/List")
    }

    @Test
    fun indReportShowsDepartmentsAndTileOpensItsPage() {
        ApiServer.answer("Baike/Ind/5/BaseInfo", """{"GovDutyCount":1,"PolicyTrendCount":3}""")
        ApiServer.answer("Baike/Ind/5/GovDuty", """[{"GovName":"发改委","GovDuty":"规划"}]""")
        val activity = open("blxz://page/ind_report?id=5", ReportIndDetailActivity::class.java)
        val nav = activity.findViewById<RecyclerView>(R.id.rv_nav)
        val govs = activity.findViewById<RecyclerView>(R.id.rv_gov)
        waitUntil { nav.adapter != null && govs.adapter != null }
        assertTrue(texts(govs).containsAll(listOf("发改委", "规划")))
        // The third nav tile, index 2, should open PolicyStatusActivity.
        laidOut(nav).getChildAt(2).performClick()
        val next = nextStarted()
        assertEquals(PolicyStatusActivity::class.java.name, next.component!!.className)
        // The industry id arrives as the String "5", not as an Int.
        assertEquals("5", next.getStringExtra("id"))
    }

    @Test
    fun policyStatusListsNewestPoliciesOfTheIndustry() {
        ApiServer.answer("Baike/Ind/5/PolicyTrend", """{"PlatUnscramble":"解读","Trend":{"Up":[1,2]}}""")
        ApiServer.answer("Data/Policy/Newest", """[{"Title":"新政一","Style":2}]""")
        val activity = open("blxz://page/ind_report_policy_status?id=5", PolicyStatusActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        // itemCount above 2 together with the PlatUnscramble text marks that both answers are
        // bound.
        waitUntil { list.adapter!!.itemCount > 2 && texts(list).contains("解读") }
        assertTrue(texts(list).any { it.contains("新政一") })
        // The page reports ready through this route; only afterwards should the screen push the
        // trend to it.
        webRoute(list, "bltb://action/ready")
        // The expected text holds escaped quotes, so the Trend JSON reaches the page inside a JSON
        // string literal.
        assertTrue(shadowOf(list.findViewById<WebView>(R.id.webview)).lastLoadedUrl.contains("""\"Trend\":{\"Up\":[1,2]}"""))
        val url = request("Data/Policy/Newest")
        // Pairing checks both parameters in one assertion: page 1 and industry 5.
        assertEquals("1" to "5", url.queryParameter("PageIndex") to url.queryParameter("IndId"))
    }

    @Test
    fun depPolicyTrendHandsItsTrendToThePageAndShowsRowsOfAnyStyle() {
        // The Name holds an apostrophe, which must survive the quoting into the JavaScript call.
        ApiServer.answer("Baike/Gov/3/PolicyTrend", """{"Trends":[{"Name":"It's","Emotion":1}]}""")
        // Style 9 is used by no other test here, yet the row should still show, and C++ is its
        // highlight key.
        ApiServer.answer("Data/Policy/Newest", """[{"Title":"学C++","Style":9,"HighlightKeys":["C++"]}]""")
        val activity = open("blxz://page/dep_report_policy_trend?id=3", DepPolicyTrendActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { texts(list).contains("学C++") && list.findViewById<WebView>(R.id.webview) != null }
        // tv_title belongs to the sdk module's R, not to this app's.
        val title = list.findViewById<TextView>(com.fenrarix.sdk.R.id.tv_title)
        val text = title.text as Spanned
        // In "学C++", C++ starts at index 1 and ends before 4, so exactly one colour span over [1,
        // 4) is expected.
        assertEquals(listOf(1 to 4), text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.getSpanStart(it) to text.getSpanEnd(it) })
        webRoute(list, "bltb://action/ready")
        // The loaded URL has the form javascript:refresh(arg); stripping both ends leaves arg.
        val arg = shadowOf(list.findViewById<WebView>(R.id.webview)).lastLoadedUrl.removePrefix("javascript:refresh(").removeSuffix(")")
        // arg is a JSON string literal whose content is itself JSON, so it is parsed twice, first
        // to a String and then to DepPolicyTrend; an intact "It's" shows the quoting held.
        assertEquals("It's", JSON.parseObject(JSON.parse(arg) as String, DepPolicyTrend::class.java).trends[0].name)
    }

    @Test
    fun policyDistAreaTabShowsAreasOfAnIndustryWithoutDepartments() {
        // Only AreaDis is answered, with no GovDis.
        ApiServer.answer("Baike/Ind/5/Dis", """{"AreaDis":[{"AreaId":11,"AreaName":"北京"}]}""")
        val activity = open("blxz://page/policy_dist?id=5", PolicyDistActivity::class.java)
        // Item 1 of vp_dist is the area tab.
        activity.findViewById<ViewPager>(R.id.vp_dist).currentItem = 1
        // first throws if no PolicyDistAreaFragment is attached at the time of the call.
        val list = { activity.supportFragmentManager.fragments.first { it is PolicyDistAreaFragment }.view!!.findViewById<RecyclerView>(R.id.lmrv) }
        waitUntil { laidOut(list()).findViewById<WebView>(R.id.webview) != null }
        webRoute(list(), "bltb://action/ready")
        // The area name should reach the page's JavaScript.
        assertTrue(shadowOf(list().findViewById<WebView>(R.id.webview)).lastLoadedUrl.contains("北京"))
    }

    @Test
    fun skeletonExpandsToAllItemsAndFiltersByLevel() {
        // Twelve items, 脉络1 to 脉络12, with PolicyLevelType it % 2, so odd titles get 1 and even
        // titles get 0.
        ApiServer.answer("Baike/Ind/5/PolicyVein", (1..12).joinToString(",", "[", "]") { """{"Title":"脉络$it","PolicyLevelType":${it % 2}}""" })
        val activity = open("blxz://page/ind_report_skeleton?id=5", IndSkeletonActivity::class.java)
        // Only texts starting with 脉络 count, so other texts in fl_content do not change the sizes.
        val shown = { texts(activity.findViewById(R.id.fl_content)).filter { it.startsWith("脉络") } }
        // 10 of 12 items shown first means the list starts collapsed.
        waitUntil { shown().size == 10 }
        val tabs = activity.findViewById<ViewGroup>(R.id.stl)
        assertEquals(View.VISIBLE, tabs.visibility)
        // tv_action expands the list to all 12 items.
        activity.findViewById<View>(R.id.tv_action).performClick()
        assertEquals(12, shown().size)
        tabs.getChildAt(1).performClick()
        // The second tab keeps 脉络2, 4 and so on up to 12, the even titles with PolicyLevelType 0.
        assertEquals((2..12 step 2).map { "脉络$it" }, shown())
    }

    @Test
    fun policyDistDepartmentTapFiltersTheList() {
        ApiServer.answer("Baike/Ind/5/Dis", """{"GovDis":[{"GovId":7,"GovName":"发改委"},{"GovId":8,"GovName":"工信部"}]}""")
        val activity = open("blxz://page/policy_dist?id=5", PolicyDistActivity::class.java)
        val list = { activity.findViewById<View>(R.id.vp_dist).findViewById<RecyclerView>(R.id.lmrv) }
        // Waits until the list inside the pager holds 2 items.
        waitUntil { list()?.adapter?.itemCount == 2 }
        // The first newest-policy call is for the first department, 7.
        assertEquals("7", request("Data/Policy/Newest").queryParameter("GovId"))
        webRoute(list(), "bltb://action/change?dep_id=8")
        // dep_id=8 should trigger a call for department 8 that still carries industry 5.
        assertEquals("5", request("Data/Policy/Newest") { it.queryParameter("GovId") == "8" }.queryParameter("IndId"))
    }

    @Test
    fun govReportShowsOfficialsAndTileOpensItsPage() {
        ApiServer.answer("Baike/Gov/3/BaseInfo", """{"IndEffectCount":2}""")
        ApiServer.answer("Baike/Gov/3/Official", """[{"Name":"张三","Position":"主任"}]""")
        val activity = open("blxz://page/gov_report?id=3", ReportDepDetailActivity::class.java)
        val nav = activity.findViewById<RecyclerView>(R.id.rv_nav)
        val officials = activity.findViewById<RecyclerView>(R.id.rv_official)
        waitUntil { nav.adapter != null && officials.adapter != null }
        assertTrue(texts(officials).containsAll(listOf("张三", "主任")))
        // The seventh tile, index 6, should open DepIndEffectActivity.
        laidOut(nav).getChildAt(6).performClick()
        val next = nextStarted()
        assertEquals(DepIndEffectActivity::class.java.name, next.component!!.className)
        assertEquals("3", next.getStringExtra("id"))
    }

    @Test
    fun officialIndexShowsNewsAndOpensItsRoute() {
        ApiServer.answer("Baike/Gov/Official/4/Index", """{"News":[{"Title":"讲话一","Route":"blxz://page/gov_report?id=3"}]}""")
        val activity = open("blxz://page/official_index?id=4", OfficialIndexActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { list.adapter != null }
        assertTrue(texts(list).contains("讲话一"))
        // Here the row itself takes the tap, unlike the hot-company rows, where tv_item does.
        list.getChildAt(0).performClick()
        assertEquals(ReportDepDetailActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun indEffectChoiceInThePageReloadsTheList() {
        // Even with an empty object as the answer, the list is expected to reach 2 items.
        ApiServer.answer("Baike/Gov/3/IndEffect", "{}")
        val activity = open("blxz://page/dep_report_ind_effect?id=3", DepIndEffectActivity::class.java)
        assertEquals("3", request("Data/Policy/Newest").queryParameter("GovId"))
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { list.adapter!!.itemCount == 2 }
        // id=9 should reload with industry 9 while keeping department 3.
        webRoute(list, "bltb://action/change?id=9")
        val url = request("Data/Policy/Newest")
        assertEquals("9" to "3", url.queryParameter("IndId") to url.queryParameter("GovId"))
    }
}
