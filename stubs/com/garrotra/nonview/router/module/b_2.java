package com.garrotra.nonview.router.module;

/**
 * Stand-in for the router library's page rule: the Activity class a route opens.
 */
public class b_2 {
    private final Class<?> target;

    public b_2(Class<?> target) {
        this.target = target;
    }

    public Class<?> getTarget() {
        return target;
    }
}
