package com.fenrarix.saas.bean

/**
 * Whatever the server sends under Trend, kept whole: only the policy-status web page reads it.
 */
class TrendBean : HashMap<String, Any?>()
