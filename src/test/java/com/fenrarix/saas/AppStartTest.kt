/*
 * Checks that the app's single launcher activity, started as the system would start it, runs under
 * BLApplication and is HomeActivity.
 */
package com.fenrarix.saas

import android.app.Activity
import android.content.Intent
import com.fenrarix.saas.ui.activity.HomeActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsHomeAfterTheApplication() {
        // Touching ApiServer points the app at the mock server before any page calls the API.
        ApiServer.reset()
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single fails the test if the package declares no launcher activity or more than one.
        val name = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch).setup().get()
        assertTrue(app is BLApplication)
        assertSame(app, BLApplication.getCtx())
        assertTrue(activity is HomeActivity)
    }
}
