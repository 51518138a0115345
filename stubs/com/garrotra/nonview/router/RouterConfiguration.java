package com.garrotra.nonview.router;

import com.garrotra.nonview.router.module.ActionRouteRule;
import com.garrotra.nonview.router.module.ActivityRouteRule;
import com.garrotra.nonview.router.module.RouteCreator;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the router library's configuration: the merged route tables of every registered
 * route creator.
 */
public final class RouterConfiguration {
    private static final RouterConfiguration INSTANCE = new RouterConfiguration();
    private final Map<String, ActivityRouteRule> activities = new HashMap<>();
    private final Map<String, ActionRouteRule> actions = new HashMap<>();

    public static RouterConfiguration get() {
        return INSTANCE;
    }

    public void addRouteCreator(RouteCreator creator) {
        activities.putAll(creator.createActivityRouteRules());
        actions.putAll(creator.createActionRouteRules());
    }

    ActivityRouteRule findActivity(String key) {
        return activities.get(key);
    }

    ActionRouteRule findAction(String key) {
        return actions.get(key);
    }
}
