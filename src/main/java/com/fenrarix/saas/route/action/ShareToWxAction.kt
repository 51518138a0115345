package com.fenrarix.saas.route.action

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import com.fenrarix.saas.R
import com.fenrarix.saas.util.AppActivityManager
import com.garrotra.nonview.router.route.ActionSupport

/**
 * blxz://action/share_to_wx?url=..&title=..&description=..: shares the page to a WeChat chat, with
 * the same thumb as the policy and course shares.
 */
class ShareToWxAction : ActionSupport() {
    override fun onRouteTrigger(context: Context, bundle: Bundle) {
        val activity = context as? Activity ?: AppActivityManager.getInstance().currentActivity() ?: return
        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.image_share_wx)
        com.tencent.b.a.a(activity, bundle.getString("url"), bundle.getString("title"), bundle.getString("description"), bitmap, 0)
    }
}
