/*
 * Robolectric tests for the purchase flow and the account lists. They cover course detail to
 * cashier, payment to the result page, its timed redirect, orders, invoice trade picking and the
 * concern picker. Tests register canned answers, open screens by route and drive clicks. Then they
 * check the bodies sent to ApiServer, the next started intent, or the result the activity set. row
 * reads a bound row by adapter position and throws if that row is not bound yet, so callers first
 * wait for findViewHolderForAdapterPosition to return non-null.
 */
package com.fenrarix.saas.ui.activity

import android.app.Activity
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.fenrarix.saas.ApiServer
import com.fenrarix.saas.open
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Order
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.OrderAdapter
import com.fenrarix.saas.prefs.UserSession
import com.fenrarix.saas.waitUntil
import com.fenrarix.saas.widget.LoadMoreRV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PurchaseScreensTest {

    @Before
    fun setUp() {
        ApiServer.reset()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun courseShowsAndBuyOpensCashier() {
        UserSession.getInstance().token = "t"
        // The Apply answer's OrderId and Code are what buying must carry on to the cashier.
        ApiServer.answer("Course/7/Detail", """{"Base":{"Title":"课程A","SellPrice":"199"}}""")
        ApiServer.answer("Course/7/Apply", """{"OrderId":"o1","Code":"c1"}""")
        val activity = open("blxz://page/course?course_id=7", CourseActivity::class.java)
        waitUntil { activity.text(R.id.tv_course_title) == "课程A" }

        activity.findViewById<View>(R.id.fl_buy).performClick()
        // Peeks without taking the intent, since starting the cashier has to wait for the Apply
        // answer.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CashierActivity::class.java.name, next.component!!.className)
        assertEquals("o1", next.getStringExtra("order_id"))
        assertEquals("c1", next.getStringExtra("code"))
    }

    @Test
    fun cashierShowsFeeAndPaysThroughServer() {
        ApiServer.answer("Fee/Detail", """{"Title":"课程A","Fee":"199"}""")
        ApiServer.answer("Fee/Pay", "{}")
        val activity = open("blxz://page/cashier?order_id=o1&code=c1", CashierActivity::class.java)
        // The fee is shown with a yuan sign in front: Fee 199 gives ¥199.
        waitUntil { activity.text(R.id.tv_fee) == "¥199" }
        // The route's order_id and code must go out as the OrderId and Code query parameters, in
        // that order.
        assertTrue(ApiServer.takeRequest("Fee/Detail")!!.path!!.endsWith("Fee/Detail?OrderId=o1&Code=c1"))

        activity.findViewById<TextView>(R.id.tv_pay).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Both ids must be sent in the Pay body as JSON strings.
        val body = ApiServer.takeRequest("Fee/Pay")!!.body.readUtf8()
        assertTrue(body, body.contains("\"OrderId\":\"o1\"") && body.contains("\"Code\":\"c1\""))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ActionResultActivity::class.java.name, next.component!!.className)
        // The cashier must finish itself after opening the result page.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resultCountsDownThenMovesOn() {
        // The route query holds another blxz route, which the result page opens when its count
        // ends.
        val activity = open("blxz://page/action_result?route=blxz://page/order", ActionResultActivity::class.java)
        assertEquals("5s后跳转新页面", activity.text(R.id.tv_time))
        // idleFor moves the paused main looper's clock forward and runs posts due in that time;
        // one second turns 5s into 4s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("4s后跳转新页面", activity.text(R.id.tv_time))
        // Four more seconds bring the count from 4 to 0, which opens OrderActivity and finishes
        // the result page.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals(OrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun orderCancelUpdatesRowAndPayOpensCashier() {
        // IsCancel and IsPay true put both buttons on the row; after cancelling, the Status answer
        // turns both off and changes the status text.
        ApiServer.answer("User/order/List?PageIndex=1", """[{"OrderId":"o1","Code":"c1","Title":"课程A","StatusTxt":"待支付","Fee":"199","IsCancel":true,"IsPay":true}]""")
        ApiServer.answer("User/Order/Cancel", "{}")
        ApiServer.answer("User/order/Status", """{"StatusTxt":"已取消","IsCancel":false,"IsPay":false}""")
        val activity = open("blxz://page/order", OrderActivity::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals("¥199", rv.row(0).findViewById<TextView>(R.id.tv_price).text.toString())

        // The intent is read right after the click, so pay must open the cashier without waiting
        // on the network.
        rv.row(0).findViewById<TextView>(R.id.tv_pay).performClick()
        val cashier = shadowOf(activity).nextStartedActivity
        assertEquals(CashierActivity::class.java.name, cashier.component!!.className)
        assertEquals("o1", cashier.getStringExtra("order_id"))

        rv.row(0).findViewById<TextView>(R.id.tv_cancel_order).performClick()
        // The row is looked up again on each poll, since the status update may rebind it.
        waitUntil { rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_status)?.text?.toString() == "已取消" }
    }

    @Test
    fun orderListAddsLaterPagesUntilAnEmptyOne() {
        // Pages 1 and 2 have their own answers; page 3 falls to the bare path's empty array, which
        // ends paging.
        ApiServer.answer("User/order/List?PageIndex=1", """[{"OrderId":"o1"}]""")
        ApiServer.answer("User/order/List?PageIndex=2", """[{"OrderId":"o2"}]""")
        ApiServer.answer("User/order/List", "[]")
        val list = open("blxz://page/order", OrderActivity::class.java).findViewById<LoadMoreRV>(R.id.rv_content)
        val adapter = list.adapter as OrderAdapter
        // The end of the list is reached (LoadMoreRV may also ask by itself; a page is asked for once).
        waitUntil { adapter.data.isNotEmpty() }
        // Direct listener calls ask for pages strictly in order: 2 here, 3 on the next call.
        list.mLoadMoreListener!!.onLoadMore()
        waitUntil { adapter.data.size >= 2 }
        list.mLoadMoreListener!!.onLoadMore()
        waitUntil { !adapter.hasMore() }
        // Items in data are typed loosely, so each is cast to Order to read its id; the order of
        // ids shows pages were appended in order.
        assertEquals(listOf("o1", "o2"), adapter.data.map { (it as Order).orderId })
    }

    @Test
    fun invoiceReturnsSelectedTradeIds() {
        ApiServer.answer("Fee/Trade/List", """[{"TradeId":"t1","TradeName":"A","TradeFee":"1"},{"TradeId":"t2","TradeName":"B","TradeFee":"2"}]""")
        val activity = open("blxz://page/invoice", InvoiceListActivity::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }

        // Clicking the second row selects only t2.
        rv.row(1).performClick()
        activity.findViewById<TextView>(R.id.tv_submit).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The selected trade ids come back as a String array list extra together with RESULT_OK.
        assertEquals(arrayListOf("t2"), shadowOf(activity).resultIntent.getStringArrayListExtra("trade_ids"))
    }

    @Test
    fun addConcernRefusesOverLimitAndSavesChosenIds() {
        // GovLimit 1 allows one department, and IsAtt already marks industry i1 as followed.
        ApiServer.answer("User/Attention/Info", """{"Gov":[{"GovId":"g1","GovName":"财政部"},{"GovId":"g2","GovName":"商务部"}],"GovLimit":1,"Ind":[{"IndId":"i1","IndName":"农业","IsAtt":true}],"IndLimit":3}""")
        ApiServer.answer("User/Attention/Perfect", "{}")
        val activity = open("blxz://page/add_concern", AddConcernActivity::class.java)
        // The first fragment holds the department page.
        val rv = activity.supportFragmentManager.fragments[0].view!!.findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }

        // Selecting g1 fills the department limit; the wait after it allows for rows being
        // rebound.
        rv.row(0).findViewById<View>(R.id.iv_select).performClick()
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }
        rv.row(1).findViewById<View>(R.id.iv_select).performClick()
        // The second pick is refused with a toast and left out, so the saved body holds only g1.
        assertEquals("您最多能关注1个部门", ShadowToast.getTextOfLatestToast())

        activity.findViewById<TextView>(R.id.tv_save).performClick()
        val body = ApiServer.takeRequest("User/Attention/Perfect")!!.body.readUtf8()
        // Save must send the chosen department ids and the industry that was already followed.
        assertTrue(body, body.contains("\"GovIds\":[\"g1\"]") && body.contains("\"IndIds\":[\"i1\"]"))
    }

    @Test
    fun addConcernTabsTakeAnAnswerThatComesBeforeThePages() {
        ApiServer.answer("User/Attention/Info", """{"Gov":[{"GovId":"g1","GovName":"财政部"}],"GovLimit":1,"Ind":[{"IndId":"i1","IndName":"农业"}],"IndLimit":1}""")
        val app = RuntimeEnvironment.getApplication()
        Router.build("blxz://page/add_concern").navigate(app)
        // Only create runs here, so the answer can be handled before start and resume.
        val controller = Robolectric.buildActivity(AddConcernActivity::class.java, shadowOf(app).nextStartedActivity).create()
        // Reading the Info request shows it was already sent during create.
        ApiServer.takeRequest("User/Attention/Info")
        // The pause lets the answer arrive; idling the main looper then runs what it posted,
        // before the later steps.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.start().postCreate(null).resume().visible().get()
        val pages = { activity.supportFragmentManager.fragments }
        // Both pages must still show the data that was handled before those steps.
        waitUntil { pages().size == 2 && pages().all { it.view!!.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount > 0 } }
    }
}
