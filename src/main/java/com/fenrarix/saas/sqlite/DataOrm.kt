/*
 * A flat cache row for one list item. from copies each field of a DataBean onto this instance and
 * returns it, so DataOrm().from(bean) gives a filled row. The field defaults only matter for rows
 * that are built without from.
 */
package com.fenrarix.saas.sqlite

import com.fenrarix.saas.bean.DataBean

/**
 * A cached list item (util.ReportDataCache); DataBean(DataOrm) reads it back.
 */
class DataOrm {
    var readCount: String = ""
    var praiseCount: String = ""
    var isBlxz: Boolean = false
    var isNews: Boolean = false
    var isUnscramble: Boolean = false
    var isAskAd: Boolean = false
    var blxz: String = ""
    var shareUrl: String = ""
    var route: String = ""
    var id: String = ""
    var releaseDate: String = ""
    var title: String = ""
    var summary: String = ""
    var image: String = ""
    var author: String = ""
    var isNeedPay: Boolean = false
    var isOrg: Boolean = false
    var style: Int = 0
    var isTop: Boolean = false
    var emotion: String = ""
    var isRisk: Boolean = false
    var highlightKeys: Collection<String> = emptyList()

    /**
     * Every field is overwritten here, so a reused instance keeps nothing from the bean it held
     * before.
     */
    fun from(bean: DataBean) = apply {
        readCount = bean.readCount
        praiseCount = bean.praiseCount
        // The only renamed field: the bean's haveBlxz is stored as isBlxz, so code that reads it
        // back has to map it the other way.
        isBlxz = bean.haveBlxz
        isNews = bean.isNews
        isUnscramble = bean.isUnscramble
        isAskAd = bean.isAskAd
        blxz = bean.blxz
        shareUrl = bean.shareUrl
        route = bean.route
        id = bean.id
        releaseDate = bean.releaseDate
        title = bean.title
        summary = bean.summary
        image = bean.image
        author = bean.author
        isNeedPay = bean.isNeedPay
        isOrg = bean.isOrg
        style = bean.style
        isTop = bean.isTop
        emotion = bean.emotion
        isRisk = bean.isRisk
        highlightKeys = bean.highlightKeys
    }
}
