/*
 * Drives Api.getUser and Api.getPolicyCollectState against the mock server and checks how each
 * response code reaches the caller: success data, failure messages, the login page, a toast and a
 * route taken from Extra. Each test resets the server, starts a call and runs the main looper
 * until result is set.
 */
package com.fenrarix.saas.http

import com.fenrarix.saas.ApiServer
import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.bean.PolicyIsCollectBean
import com.fenrarix.saas.bean.User
import com.fenrarix.saas.prefs.UserSession
import com.fenrarix.saas.ui.activity.LoginActivity
import com.fenrarix.saas.ui.activity.SearchActivity
import com.fenrarix.saas.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApiRulesTest {
    /**
     * JUnit makes a new instance for each test, so result starts as null every time.
     */
    private var result: String? = null

    private val callback = object : ApiCallback<User> {
        override fun onSuccess(data: User?) {
            result = "success:${data?.name}"
        }

        override fun onFailure(e: Throwable) {
            result = "failure:${e.message}"
        }
    }

    @Before
    fun setUp() = ApiServer.reset()

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun code200ReachesOnSuccess() {
        ApiServer.answer("User/Info/Query", """{"Name":"张三"}""")
        Api.getUser(callback)
        waitUntil { result != null }
        assertEquals("success:张三", result)
        // A 200 answer must not open any page.
        assertNull(nextStarted())
    }

    @Test
    fun code401OpensLogin() {
        ApiServer.answer("User/Info/Query", "null", code = 401, message = "请登录")
        Api.getUser(callback)
        waitUntil { result != null }
        assertEquals("failure:请登录", result)
        // A 401 fails the call with the server's message and starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun sessionTokenGoesAsAuthorizationOnlyWhileThereIsOne() {
        Api.getUser(callback)
        // Only the request headers are checked here, not result. takeRequest skips requests to
        // other paths, and because no answer was set the server replies 404.
        assertNull(ApiServer.takeRequest("User/Info/Query")!!.getHeader("Authorization"))
        UserSession.getInstance().token = "t1"
        Api.getUser(callback)
        assertEquals("t1", ApiServer.takeRequest("User/Info/Query")!!.getHeader("Authorization"))
    }

    @Test
    fun otherCodeShowsMessageAndOpensExtra() {
        ApiServer.answer("User/Info/Query", "null", code = 500, message = "稍后再试", extra = "blxz://page/search")
        Api.getUser(callback)
        waitUntil { result != null }
        assertEquals("稍后再试", ShadowToast.getTextOfLatestToast())
        assertEquals(SearchActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun streamErrorReachesOnFailure() {
        // No answer is set, so the server returns 404 and the call must fail.
        Api.getUser(callback)
        waitUntil { result != null }
        assertEquals(true, result!!.startsWith("failure:"))
    }

    @Test
    fun baseObserverTakesNullDataAsFailure() {
        // A Data of null counts as a failure even with code 200.
        ApiServer.answer("Data/Policy/7/IsCollect", "null")
        Api.getPolicyCollectState("7", object : BaseObserver<BaseRspBean<PolicyIsCollectBean>>() {
            override fun onSuccess(t: BaseRspBean<PolicyIsCollectBean>) {
                result = "success"
            }

            override fun onFailure(e: Throwable) {
                result = "failure"
            }
        })
        waitUntil { result != null }
        assertEquals("failure", result)
    }
}
