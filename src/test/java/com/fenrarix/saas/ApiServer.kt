package com.fenrarix.saas

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenrarix.saas.router.Router
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The tests' API server: one MockWebServer for the whole run (ApiBase reads its base URL once),
 * answering a request path (without the version folder) with the body a test set for it, or for it
 * with query parameters the request holds (e.g. "User/Msg/Query?PageIndex=2"; the fullest wins),
 * else 404. Touch it before the app's first server call: the setting "saas.api.host" points at it.
 */
object ApiServer {
    private val answers = ConcurrentHashMap<String, String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val query = request.requestUrl!!.query().orEmpty().split('&')
                val body = answers.filterKeys { it.substringBefore('?') == pathOf(request) && it.substringAfter('?', "").split('&').all { p -> p.isEmpty() || p in query } }
                        .maxByOrNull { it.key.length }?.value ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(body)
            }
        }
        start()
    }

    init {
        System.setProperty("saas.api.host", server.url("/").toString().trimEnd('/'))
    }

    fun pathOf(request: RecordedRequest): String =
            request.requestUrl!!.encodedPath().removePrefix("/").substringAfter('/')

    /** Answers [path] (e.g. "User/Info") with the envelope of code 200 around [data] (JSON). */
    fun answer(path: String, data: String, code: Int = 200, message: String = "ok", extra: String? = null) {
        answers[path] = """{"Code":$code,"Message":"$message","Data":$data${if (extra != null) ",\"Extra\":\"$extra\"" else ""}}"""
    }

    /** Forgets the answers and the requests of the test before. */
    fun reset() {
        answers.clear()
        while (server.takeRequest(1, TimeUnit.MILLISECONDS) != null) Unit
    }

    /**
     * The next request to [path] that reached the server (others, e.g. late ones of a screen of the
     * test before, are skipped), or null after a few seconds.
     */
    fun takeRequest(path: String): RecordedRequest? {
        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS) ?: return null
            if (pathOf(request) == path) return request
        }
    }
}

/** Opens [url] through the router as the app does and builds the page it starts. */
fun <T : Activity> open(url: String, cls: Class<T>, bundle: Bundle? = null): T {
    val app = RuntimeEnvironment.getApplication()
    Router.build(url).apply { bundle?.let { withBundle(it) } }.navigate(app)
    return Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity).setup().get()
}

/** The texts of the TextViews in [view], depth first. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper until [done] holds (server answers arrive on other threads), or fails. */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(10)
    }
}
