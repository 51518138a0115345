package com.garrotra.nonview.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.garrotra.nonview.router.module.ActionRouteRule;
import com.garrotra.nonview.router.module.ActivityRouteRule;
import com.garrotra.nonview.router.route.ActionSupport;

import java.util.concurrent.Executor;

/**
 * Stand-in for the router library's entry (not served by any registry). A route is looked up by
 * "scheme://host/path" without its query: action rules first, then page rules. Every query
 * parameter reaches the page or action as a String extra, beside any extras added here. An
 * http(s) route opens a VIEW intent; an empty or unknown route does nothing.
 */
public final class Router {
    private final String url;
    private final Bundle extras = new Bundle();
    private int requestCode = -1;

    private Router(String url) {
        this.url = url;
    }

    public static Router create(String url) {
        return new Router(url);
    }

    public Router addExtras(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Router requestCode(int code) {
        requestCode = code;
        return this;
    }

    /** Opens the route from a Context; returns false when nothing matched. */
    public boolean open(Context context) {
        return context != null && open(context, null);
    }

    /** Opens the route from a support Fragment, so that a request code reports back to it. */
    public boolean open(Fragment fragment) {
        return fragment != null && fragment.getActivity() != null && open(fragment.getActivity(), fragment);
    }

    private boolean open(Context context, Fragment fragment) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return start(context, fragment, new Intent(Intent.ACTION_VIEW, uri));
        }
        String key = scheme + "://" + uri.getHost() + (uri.getPath() == null ? "" : uri.getPath());
        while (key.endsWith("/")) {
            key = key.substring(0, key.length() - 1);
        }
        Bundle bundle = new Bundle();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                bundle.putString(name, uri.getQueryParameter(name));
            }
        }
        bundle.putAll(extras);
        ActionRouteRule action = RouterConfiguration.get().findAction(key);
        if (action != null) {
            return runAction(context, action, bundle);
        }
        ActivityRouteRule page = RouterConfiguration.get().findActivity(key);
        if (page == null) {
            return false;
        }
        return start(context, fragment, new Intent(context, page.getTarget()).putExtras(bundle));
    }

    private boolean runAction(final Context context, ActionRouteRule rule, final Bundle bundle) {
        try {
            final ActionSupport action = rule.getTarget().newInstance();
            Executor executor = rule.getExecutor() == null ? Runnable::run : rule.getExecutor().newInstance();
            executor.execute(() -> action.onRouteTrigger(context, bundle));
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private boolean start(Context context, Fragment fragment, Intent intent) {
        if (fragment != null) {
            if (requestCode >= 0) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        } else if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return true;
    }
}
