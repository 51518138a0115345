/*
 * Makes ReportType another name for SearchType, so the two names denote one type.
 */
package com.fenrarix.saas.ui.activity

typealias ReportType = SearchType
