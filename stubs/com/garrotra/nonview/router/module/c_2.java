package com.garrotra.nonview.router.module;

import java.util.Map;

/**
 * Stand-in for the router library's route creator (not served by any registry): a table of page
 * rules (a), action rules (b) and creator rules (c), keyed by "scheme://host/path".
 */
public interface c_2 {
    Map<String, b_2> a();

    Map<String, a_2> b();

    Map<String, Object> c();
}
