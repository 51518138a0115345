package com.fenrarix.saas.ui.activity

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.fenrarix.saas.ApiServer
import com.fenrarix.saas.open
import com.fenrarix.saas.texts
import com.fenrarix.saas.R
import com.fenrarix.saas.prefs.UserSession
import com.fenrarix.saas.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserPagesTest {

    @Before
    fun setUp() = ApiServer.reset()

    /**
     * requireViewById throws rather than giving null, so a wrong id fails where it is used.
     */
    private fun Activity.click(id: Int) = requireViewById<View>(id).performClick()

    private fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    /**
     * The !! fails when the next started intent names no component.
     */
    private fun Activity.nextStarted() = shadowOf(this).nextStartedActivity.component!!.className

    /** Waits for the list [id] to show a row with [text], then taps that row. */
    private fun Activity.tapRow(id: Int, text: String) {
        val list = requireViewById<RecyclerView>(id)
        // Rows attach only on layout, so each check lays the list out in a 1080 by 2000 box before
        // reading children; rows beyond that height are never found.
        fun row() = list.run {
            measure(0, 0)
            layout(0, 0, 1080, 2000)
            (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }
        }
        waitUntil { row() != null }
        // row() runs again for the tap, so the tap goes to the row view that exists now.
        row()!!.performClick()
    }

    /**
     * Takes the recorded request to path and reads its body as UTF-8; !! fails if takeRequest
     * gives null.
     */
    private fun body(path: String) = ApiServer.takeRequest(path)!!.body.readUtf8()

    @Test
    fun loginRefusesEmptyAccountThenStoresTokenAndOpensHome() {
        ApiServer.answer("User/Auth/Login", """{"Token":"t1"}""")
        val login = open("blxz://page/login", LoginActivity::class.java)
        // Both fields are still empty here, and the toast expected is the account one.
        login.click(R.id.btn_login)
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        login.type(R.id.et_account, "a")
        login.type(R.id.et_password, "p")
        login.click(R.id.btn_login)
        // Finishing marks that the login answer was handled, and the token and next activity are
        // checked after it.
        waitUntil { login.isFinishing }
        assertEquals("t1", UserSession.getInstance().token)
        assertEquals(HomeActivity::class.java.name, login.nextStarted())
        // This is Kotlin's assert, which checks only when the JVM runs with assertions enabled.
        assert(body("User/Auth/Login").contains("\"Account\":\"a\""))
    }

    @Test
    fun profileTakesNickFromEditorAndRegionFromListAndSaves() {
        ApiServer.answer("User/Info/Perfect", "{}")
        val info = open("blxz://page/perfect_user_info", MyInfoActivity::class.java)
        info.click(R.id.tv_nick)
        val edit = shadowOf(info).nextStartedActivityForResult
        // The test builds the editor itself from the intent the nick tap started for a result.
        val editor = Robolectric.buildActivity(EditUserInfoActivity::class.java, edit.intent).setup().get()
        assertEquals("昵称", editor.title)
        editor.type(R.id.et_content, "Tom")
        editor.click(R.id.btn_save)
        // The editor's result intent goes back to the info screen as if the editor had returned.
        shadowOf(info).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        info.tapRow(R.id.rv_city, "北京")
        info.click(R.id.btn_save)
        waitUntil { info.isFinishing }
        val body = body("User/Info/Perfect")
        // The lambda passes the body as the failure message.
        assert(body.contains("\"Nick\":\"Tom\"") && body.contains("\"ProvinceId\":110000")) { body }
    }

    @Test
    fun settingShowsAppAndServerVersions() {
        ApiServer.answer("Other/Version", """{"Version":"2.0.0"}""")
        val setting = open("blxz://page/setting", SettingActivity::class.java)
        waitUntil { setting.requireViewById<TextView>(R.id.tv_new_version).text == "2.0.0" }
        // tv_new_version shows the server's Version, while tv_version shows the app's own.
        assertEquals("1.0.00", setting.requireViewById<TextView>(R.id.tv_version).text)
    }

    @Test
    fun feedbackRefusesEmptyTextAndSendsSuggestion() {
        ApiServer.answer("Other/Suggest", "{}")
        val feedback = open("blxz://page/feedback", FeedbackActivity::class.java)
        feedback.click(R.id.btn_submit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        feedback.type(R.id.et_content, "很好")
        feedback.click(R.id.btn_submit)
        waitUntil { feedback.isFinishing }
        // An exact match, so the body holds only the Suggest field.
        assertEquals("""{"Suggest":"很好"}""", body("Other/Suggest"))
    }

    @Test
    fun messageRowOpensItsRoute() {
        ApiServer.answer("User/Msg/Query?PageIndex=1", """[{"Title":"消息一","Route":"blxz://page/setting"}]""")
        val message = open("blxz://page/message", MessageActivity::class.java)
        message.tapRow(R.id.lmrv, "消息一")
        assertEquals(SettingActivity::class.java.name, message.nextStarted())
    }

    @Test
    fun userRecordShowsCollectListUnderTitleAndRowOpensRoute() {
        ApiServer.answer("User/Collect/List", """[{"Title":"政策一","Style":1,"Route":"blxz://page/setting"}]""")
        val record = open("blxz://page/user_record?type=collect&title=收藏记录", UserRecordActivity::class.java)
        assertEquals("收藏记录", record.title)
        record.tapRow(R.id.lmrv, "政策一")
        assertEquals(SettingActivity::class.java.name, record.nextStarted())
        // The list's request asks for page 1.
        assertEquals("1", ApiServer.takeRequest("User/Collect/List")!!.requestUrl!!.queryParameter("PageIndex"))
    }

    @Test
    fun webviewLoadsUrlWithTokenHeader() {
        UserSession.getInstance().token = "t1"
        // The target URL rides in the route's url query parameter.
        val page = open("blxz://page/webview?url=http://127.0.0.1/about", H5Activity::class.java)
        val web = shadowOf(page.requireViewById<WebView>(R.id.wv_content))
        assertEquals("http://127.0.0.1/about", web.lastLoadedUrl)
        // The token set before opening must come back as the Authorization header of the load.
        assertEquals("t1", web.lastAdditionalHttpHeaders["Authorization"])
    }
}
