/*
 * Search categories keyed by integer codes. fromValue checks each constant in turn, so unknown
 * codes such as 7 or -1 return IND.
 */
package com.fenrarix.saas.ui.activity

enum class SearchType(val value: Int) {

    IND(0), COMPANY(1), GOV(2), OFFICIAL(3), KEYWORD(4);

    companion object {
        // Falls back to IND when no type matches
        fun fromValue(value: Int) : SearchType {
            SearchType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return IND
        }
    }

}
