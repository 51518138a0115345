/*
 * Holds an information item read from JSON, extending PolicyBean with counts, image, emotion,
 * highlight keys and display flags, and it can be filled from a stored DataOrm row.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField
import com.fenrarix.saas.sqlite.DataOrm

class DataBean : PolicyBean {

    //阅读量
    @JSONField(name = "ReadCount")
    var readCount = ""

    //点赞量
    @JSONField(name = "PraiseCount")
    var praiseCount = ""

    //海报图片
    @JSONField(name = "ImgUrl")
    var image = ""

    //情感趋势
    @JSONField(name = "Emotion")
    var emotion = ""

    //标题和摘要中的高亮关键字
    @JSONField(name = "HighlightKeys")
    var highlightKeys = mutableListOf<String>()

    // 是否付费购买
    @JSONField(name = "IsNeedPay")
    var isNeedPay = false

    //是否是官方分析
    @JSONField(name = "IsOrg")
    var isOrg = false

    //样式
    @JSONField(name = "Style")
    var style = 0

    //是否标记为置顶
    @JSONField(name = "IsTop")
    var isTop = false


    // 资讯类型
    @JSONField(name = "DataType")
    var dataType = 0

    //标题前置标签
    val titleLeading: List<String>
        get() {
            // Builds a new list on each read, so edits to the returned list are not kept.
            val result = mutableListOf<String>()
            // The order is fixed: an item that is both pinned and risky yields [置顶, 风险], and one
            // with neither flag yields an empty list.
            if (isTop) result.add("置顶")
            if (isRisk) result.add("风险")
            return result
        }



    constructor() : super()

    /**
     * Copies the row into this bean and returns it; highlight keys are appended, so calling it
     * twice repeats them, and dataType is not copied.
     */
    fun from(dataOrm: DataOrm) = apply {
        readCount = dataOrm.readCount
        praiseCount = dataOrm.praiseCount

        haveBlxz = dataOrm.isBlxz
        isNews = dataOrm.isNews
        isUnscramble = dataOrm.isUnscramble
        isAskAd = dataOrm.isAskAd
        blxz = dataOrm.blxz
        shareUrl = dataOrm.shareUrl
        route = dataOrm.route
        id = dataOrm.id
        releaseDate = dataOrm.releaseDate
        title = dataOrm.title
        summary = dataOrm.summary
        image = dataOrm.image
        author = dataOrm.author
        isNeedPay = dataOrm.isNeedPay
        isOrg = dataOrm.isOrg
        style = dataOrm.style
        isTop = dataOrm.isTop
        emotion = dataOrm.emotion
        isRisk = dataOrm.isRisk
        highlightKeys.addAll(dataOrm.highlightKeys)
    }

}
