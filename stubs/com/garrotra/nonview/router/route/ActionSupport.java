package com.garrotra.nonview.router.route;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the router library's action type: what an action route runs, with the route's
 * query parameters (and any extras) in the Bundle.
 */
public abstract class ActionSupport {
    public abstract void onRouteTrigger(Context context, Bundle bundle);
}
