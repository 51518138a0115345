/*
 * Holds keyword strings and DataBean results read from KeywordList and DataList; only the keyword
 * list is mutable.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class SearchResult {
    @field:JSONField(name = "KeywordList")
    var keywordList: MutableList<String> = mutableListOf()
    @field:JSONField(name = "DataList")
    var dataList: List<DataBean> = emptyList()
}
