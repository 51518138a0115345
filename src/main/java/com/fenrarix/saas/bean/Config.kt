/*
 * Holds search settings with nested Years and Govs types: selectable years, government entries
 * with ids, and several prompt texts, each starting empty.
 */
package com.fenrarix.saas.bean

class Config : BaseBean() {
    var SearchYears: List<Years> = listOf()
    var SearchGovs: List<Govs> = listOf()
    var SearchTip: String = ""
    var SearchHotText: String = ""
    var NoSearchRresult: String = ""
    var NoAttGovInd: String = ""

    class Years {
        var Year: String = ""
    }

    class Govs {
        var GovId: Int = 0
        var Gov: String = ""
    }
}
