/*
 * Two time-range choices: seven days and thirty days.
 */
package com.fenrarix.saas.ui.adapter

enum class TimeRange {
    SEVEN_DAY, THIRTY_DAY
}
