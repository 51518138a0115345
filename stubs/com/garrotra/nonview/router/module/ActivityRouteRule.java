package com.garrotra.nonview.router.module;

/**
 * Stand-in for the router library's page rule: the Activity class a route opens.
 */
public class ActivityRouteRule {
    private final Class<?> target;

    public ActivityRouteRule(Class<?> target) {
        this.target = target;
    }

    public Class<?> getTarget() {
        return target;
    }
}
