package com.garrotra.nonview.router.module;

import java.util.Map;

/**
 * Stand-in for the router library's route creator (not served by any registry): a table of page
 * rules, action rules and creator rules, keyed by "scheme://host/path".
 */
public interface RouteCreator {
    Map<String, ActivityRouteRule> createActivityRouteRules();

    Map<String, ActionRouteRule> createActionRouteRules();

    Map<String, Object> createCreatorRouteRule();
}
