/*
 * Robolectric tests for the policy detail, related policies, policy paper, risk news, real-time
 * data, search, article and expert screens. The file-level helpers work on any Activity. textViews
 * lays the window out at a fixed 1080 by 4000 pixels and collects every TextView depth first.
 * waitForText polls until one of them has the given text, and tap climbs from that text to the
 * nearest view with a click listener. Each test registers canned answers on ApiServer and opens a
 * screen by route. It waits for texts, acts, then checks the requests the screen sent, icon
 * resources, toasts or the next started intent.
 */
package com.fenrarix.saas.ui.activity

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fenrarix.saas.ApiServer
import com.fenrarix.saas.open
import com.fenrarix.saas.R
import com.fenrarix.saas.prefs.UserSession
import com.fenrarix.saas.ui.adapter.FooterAdapter
import com.fenrarix.saas.util.AppPreferences
import com.fenrarix.saas.waitUntil
import com.fenrarix.saas.widget.LoadMoreRV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Lays the screen out and gives every TextView on it. */
private fun Activity.textViews(): List<TextView> {
    val root = window.decorView
    // Exact specs give every view a real size, so lists bind enough rows for their texts to be
    // found.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 4000)
    // Visibility is not checked, so hidden TextViews are collected too; callers match on text.
    fun walk(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
        else -> emptyList()
    }
    return walk(root)
}

/**
 * Each poll lays the screen out again, so rows bound after new data arrives are found.
 */
private fun Activity.waitForText(text: String) = waitUntil { textViews().any { it.text.toString() == text } }

/** Taps the nearest clickable view around the shown [text]. */
private fun Activity.tap(text: String) {
    // An EditText is also a TextView, so a typed keyword would match here; skipping it makes tap
    // hit the history entry or button. first throws if no TextView has the text.
    var v: View = textViews().first { it.text.toString() == text && it !is EditText }
    // If no ancestor has a listener, the climb reaches the window root, whose parent is no View,
    // and fails with an exception.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
}

private fun Activity.nextStarted() = shadowOf(this).nextStartedActivity

@RunWith(RobolectricTestRunner::class)
class NewsSearchScreensTest {

    @Before
    fun setUp() = ApiServer.reset()

    @Test
    fun policyDetailShowsPolicyAndPraiseFollowsServer() {
        UserSession.getInstance().token = "t"
        ApiServer.answer("Data/Policy/7/Detail", """{"Title":"政策一"}""")
        // IsPraise true means the icon starts in its hover state; each click then flips it once
        // the matching answer arrives.
        ApiServer.answer("Data/Policy/7/IsPraise", """{"IsPraise":true}""")
        ApiServer.answer("Data/Policy/7/IsCollect", """{"IsCollect":false}""")
        ApiServer.answer("Policy/7/UnPraise", "{}")
        ApiServer.answer("Policy/7/Praise", "{}")
        ApiServer.answer("Data/Policy/7/Collect", "{}")
        ApiServer.answer("Data/Policy/7/UnCollect", "{}")
        val page = open("blxz://page/policy_detail?policy_id=7", NewPolicyDetailActivity::class.java)
        page.waitForText("政策一")
        val icon = page.findViewById<ImageView>(R.id.imgPraise)!!
        // Checks which drawable resource the icon was created from, waiting until it matches.
        val shows = { res: Int -> waitUntil { icon.drawable?.let { shadowOf(it).createdFromResId } == res } }
        // Starts praised, then unpraised after one click and praised again after the next, each
        // step following a server answer.
        shows(R.drawable.details_share_zan_hover)
        page.findViewById<View>(R.id.layoutPraise)!!.performClick()
        shows(R.drawable.details_share_zan)
        page.findViewById<View>(R.id.layoutPraise)!!.performClick()
        shows(R.drawable.details_share_zan_hover)
        page.findViewById<View>(R.id.layoutCollect)!!.performClick()
        // The request is read straight after the click; the wait on the icon below confirms the
        // answer was applied.
        assertEquals("PUT", ApiServer.takeRequest("Data/Policy/7/Collect")!!.method)
        val collect = page.findViewById<ImageView>(R.id.imgCollect)!!
        waitUntil { collect.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.details_share_sc_hover }
        page.findViewById<View>(R.id.layoutCollect)!!.performClick()
        // With the policy now collected, the second click must call UnCollect.
        assertEquals("PUT", ApiServer.takeRequest("Data/Policy/7/UnCollect")!!.method)
    }

    @Test
    fun relatedPolicyOfStyle0ShowsItsTitle() {
        ApiServer.answer("Data/Policy/7/Detail", """{"Title":"政策一"}""")
        // The related item has no Style field, which the test's name treats as style 0.
        ApiServer.answer("Data/Policy/7/Recommend", """[{"Title":"相关一"}]""")
        val page = open("blxz://page/policy_detail?policy_id=7", NewPolicyDetailActivity::class.java)
        page.waitForText("政策一")
        val web = page.findViewById<WebView>(R.id.webview)
        // Fires the web client's onPageFinished by hand, after which the related title must
        // appear.
        shadowOf(web).webViewClient.onPageFinished(web, "")
        page.waitForText("相关一")
    }

    @Test
    fun policyPaperAddsLaterPagesUntilAnEmptyOne() {
        // Pages 1 and 2 have their own answers; page 3 falls to the bare path's empty array, which
        // ends the list.
        ApiServer.answer("User/Msg/Query?PageIndex=1", """[{"Title":"消息一"}]""")
        ApiServer.answer("User/Msg/Query?PageIndex=2", """[{"Title":"消息二"}]""")
        ApiServer.answer("User/Msg/Query", "[]")
        val page = open("blxz://page/policy_paper", PolicyPaperActivity::class.java)
        val list = page.findViewById<LoadMoreRV>(R.id.lmrv)
        // The end of the list is reached (LoadMoreRV may also ask by itself; a page is asked for once).
        page.waitForText("消息一")
        // Calling the listener directly asks for pages strictly in order: 2 here, 3 on the next
        // call.
        list.mLoadMoreListener!!.onLoadMore()
        page.waitForText("消息二")
        list.mLoadMoreListener!!.onLoadMore()
        // hasMore turns false once the empty page has been handled.
        waitUntil { !(list.adapter as FooterAdapter<*, *>).hasMore() }
        // Each title appears once and in order, so no page was added twice.
        assertEquals(listOf("消息一", "消息二"), page.textViews().map { it.text.toString() }.filter { it.startsWith("消息") })
    }

    @Test
    fun riskNewsStartsOnTabIndexAndLoadsItsRiskType() {
        ApiServer.answer("Data/Risk/News", """[{"Title":"风险一","Style":2,"Route":"blxz://page/real_time"}]""")
        val risk = open("blxz://page/risk_information?tabIndex=1", RiskNewsActivity::class.java)
        risk.waitForText("风险一")
        // tabIndex=1 must show the second page of the pager.
        assertEquals(1, risk.findViewById<ViewPager>(R.id.vp_content)!!.currentItem)
        // The page at index 1 asks the risk news with RelatedType 2.
        assertEquals("2", ApiServer.takeRequest("Data/Risk/News")!!.requestUrl!!.queryParameter("RelatedType"))
        // The row's Route must open the real-time screen.
        risk.tap("风险一")
        assertEquals(RealTimeActivity::class.java.name, risk.nextStarted().component!!.className)
    }

    @Test
    fun realTimeHasOneTabPerGroup() {
        // Each group must become a tab named by its TabName, including the one whose List is
        // empty.
        ApiServer.answer("Data/RealTime", """[{"TabName":"宏观","List":[{"Title":"数据一","Style":2}]},{"TabName":"行业","List":[]}]""")
        val page = open("blxz://page/real_time", RealTimeActivity::class.java)
        page.waitForText("数据一")
        val tabs = page.findViewById<TabLayout>(R.id.tl_indicator)!!
        assertEquals(listOf("宏观", "行业"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
    }

    @Test
    fun searchRefusesEmptyKeywordThenKeepsHistoryAndOpensResult() {
        // The field's hint must come from SearchTip in the stored config.
        AppPreferences.prefs().edit().putString("config", """{"SearchTip":"搜索政策"}""").commit()
        val search = open("blxz://page/search", SearchActivity::class.java)
        val field = search.findViewById<EditText>(R.id.et_search)!!
        assertEquals("搜索政策", field.hint)
        // With an empty field, tapping search shows a toast instead of starting the result screen.
        search.tap("搜索")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        field.setText("税收")
        search.tap("搜索")
        // A keyword starts the result screen with it as the keyword extra and adds it to history,
        // which the next tap finds.
        assertEquals("税收", search.nextStarted().getStringExtra("keyword"))
        search.tap("税收")
        assertEquals(SearchResultActivity::class.java.name, search.nextStarted().component!!.className)
        // Clearing the history must hide its section.
        search.tap("清空历史")
        assert(!search.findViewById<View>(R.id.ll_history)!!.isShown)
    }

    @Test
    fun searchResultSendsKeywordAndRowOpensPolicy() {
        ApiServer.answer("Data/Policy/Search", """[{"Id":"7","Title":"政策一"}]""")
        val result = open("blxz://page/search_result?keyword=税收", SearchResultActivity::class.java)
        result.waitForText("政策一")
        // The keyword travels in the JSON body of the search request.
        assert(ApiServer.takeRequest("Data/Policy/Search")!!.body.readUtf8().contains("\"Keyword\":\"税收\""))
        result.tap("政策一")
        val intent = result.nextStarted()
        assertEquals(NewPolicyDetailActivity::class.java.name, intent.component!!.className)
        // The row's Id must reach the policy detail as its policy_id extra.
        assertEquals("7", intent.getStringExtra("policy_id"))
    }

    @Test
    fun articleListShowsChoiceArticlesAndAsksAgainForAFailedPage() {
        ApiServer.answer("Data/Choice/List", """[{"Title":"文章一","Style":2}]""")
        val page = open("blxz://page/article_list", ArticleListActivity::class.java)
        page.waitForText("文章一")
        val list = page.findViewById<LoadMoreRV>(R.id.lmrv)
        ApiServer.reset() // the next page finds no answer and fails
        list.mLoadMoreListener!!.onLoadMore()
        // lastRequestPage of -1 marks the failed page as not asked for, so the next onLoadMore
        // asks for it again and now gets an answer.
        waitUntil { list.lastRequestPage == -1 }
        ApiServer.answer("Data/Choice/List", """[{"Title":"文章二","Style":2}]""")
        list.mLoadMoreListener!!.onLoadMore()
        page.waitForText("文章二")
    }

    @Test
    fun articleDetailShowsArticleAndRecommendationOpensRoute() {
        ApiServer.answer("Data/Choice/9/Detail", """{"Title":"文章","Content":"<p>正文</p>"}""")
        ApiServer.answer("Data/Choice/9/Recommend", """[{"Title":"推荐一","Route":"blxz://page/expert_list"}]""")
        val article = open("blxz://page/article_detail?news_id=9", ArticleDetailActivity::class.java)
        article.waitForText("推荐一")
        // The HTML Content must end up as plain text in tv_content; trim allows for whitespace
        // left around it.
        waitUntil { article.findViewById<TextView>(R.id.tv_content)!!.text.toString().trim() == "正文" }
        article.tap("推荐一")
        assertEquals(ExpertListActivity::class.java.name, article.nextStarted().component!!.className)
    }

    @Test
    fun expertListFollowsExpert() {
        ApiServer.answer("Experts/List", """[{"ExpertsId":3,"Name":"张三"}]""")
        ApiServer.answer("Experts/Attention", "{}")
        val list = open("blxz://page/expert_list", ExpertListActivity::class.java)
        list.waitForText("张三")
        // Following must send ExpertsId 3 with Type 0 and switch the button's label.
        list.tap("+ 关注")
        list.waitForText("已关注")
        val body = ApiServer.takeRequest("Experts/Attention")!!.body.readUtf8()
        // The message lambda shows the whole body when the check fails.
        assert(body.contains("\"ExpertsId\":3") && body.contains("\"Type\":0")) { body }
    }

    @Test
    fun expertDetailShowsHeaderAndArticles() {
        // IsAttention true shows the followed label first; tapping it must switch the button back
        // to the follow label.
        ApiServer.answer("Experts/3/Detail", """{"Name":"张三","IsAttention":true}""")
        ApiServer.answer("Experts/3/ChoiceNewsList", """[{"Title":"文章一"}]""")
        ApiServer.answer("Experts/Attention", "{}")
        val expert = open("blxz://page/expert_detail?expert_id=3", ExpertDetailActivity::class.java)
        expert.waitForText("张三")
        expert.waitForText("文章一")
        expert.tap("已关注")
        expert.waitForText("+ 关注")
    }
}
