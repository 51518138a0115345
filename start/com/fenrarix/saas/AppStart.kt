package com.fenrarix.saas

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Robolectric hosts it: the stand-in API server on this machine (answers
 * from stubs/api), the setting pointed at it, the manifest's launcher activity, then prints the
 * texts of the visible views and stops. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = StubApiServer(File("stubs/api"))
        System.setProperty("saas.api.host", server.host())
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch).setup().get()
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        println("== ${activity.javaClass.simpleName} ==")
        print(activity.window.decorView)
        server.stop()
    }

    private fun print(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
