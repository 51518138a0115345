package com.garrotra.nonview.router.module;

import com.garrotra.nonview.router.route.ActionSupport;

import java.util.concurrent.Executor;

/**
 * Stand-in for the router library's action rule: the ActionSupport class a route runs and the
 * Executor class it runs on.
 */
public class ActionRouteRule {
    private final Class<? extends ActionSupport> target;
    private Class<? extends Executor> executor;

    public ActionRouteRule(Class<? extends ActionSupport> target) {
        this.target = target;
    }

    /** Sets the Executor class the action runs on. */
    public ActionRouteRule setExecutorClass(Class<? extends Executor> executor) {
        this.executor = executor;
        return this;
    }

    public Class<? extends ActionSupport> getTarget() {
        return target;
    }

    public Class<? extends Executor> getExecutor() {
        return executor;
    }
}
