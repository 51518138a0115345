package com.garrotra.nonview.router;

import com.garrotra.nonview.router.module.a_2;
import com.garrotra.nonview.router.module.b_2;
import com.garrotra.nonview.router.module.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the router library's configuration: the merged route tables of every registered
 * route creator.
 */
public final class RouterConfiguration {
    private static final RouterConfiguration INSTANCE = new RouterConfiguration();
    private final Map<String, b_2> activities = new HashMap<>();
    private final Map<String, a_2> actions = new HashMap<>();

    public static RouterConfiguration get() {
        return INSTANCE;
    }

    public void addRouteCreator(c_2 creator) {
        activities.putAll(creator.a());
        actions.putAll(creator.b());
    }

    b_2 findActivity(String key) {
        return activities.get(key);
    }

    a_2 findAction(String key) {
        return actions.get(key);
    }
}
