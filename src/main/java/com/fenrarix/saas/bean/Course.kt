/*
 * Describes a course read from JSON as three parts: base details, an offline session and an online
 * part, each held in a nested type below.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * Each part starts as a new empty object, so it is non-null before JSON fills it, and the offline
 * property is read from key Unline.
 */
class Course : BaseBean() {
    //基础信息
    @JSONField(name = "Base")
    var base: Base = Base()

    //线下
    @JSONField(name = "Unline")
    var offline: Unline = Unline()

    //线上
    @JSONField(name = "Online")
    var online: Online = Online()

    /**
     * The purchase flag and the price are kept as strings, not a boolean or a number, so callers
     * must parse them.
     */
    class Base : BaseBean() {
        //课程名称
        @JSONField(name = "Title")
        var title: String = ""

        //课程内容（文章内容）
        @JSONField(name = "Theme")
        var theme: String = ""

        //课程简介
        @JSONField(name = "Summary")
        var summary: String = ""

        //文章地址
        @JSONField(name = "ContentUrl")
        var contentUrl: String = ""

        //电话号码
        @JSONField(name = "Phone")
        var phone: String = ""

        //售卖种类
        @JSONField(name = "CourseSellType")
        var courseSellType: String = ""

        //海报图片
        @JSONField(name = "Img")
        var img: String = ""

        //是否购买
        @JSONField(name = "IsBuy")
        var isBuy: String = ""

        //价格
        @JSONField(name = "SellPrice")
        var sellPrice: String = ""

        //分享地址
        @JSONField(name = "ShareUrl")
        var shareUrl: String = ""
    }

    /**
     * Dates and head count stay strings as received, and nothing here checks their format or
     * order.
     */
    class Unline : BaseBean() {
        //开始日期
        @JSONField(name = "StartDate")
        var startDate: String = ""

        //结束日期
        @JSONField(name = "EndDate")
        var endDate: String = ""

        //报名截止日期
        @JSONField(name = "SellStopTime")
        var sellStopTime: String = ""

        //餐饮服务
        @JSONField(name = "Meal")
        var meal: String = ""

        //线下地址
        @JSONField(name = "Address")
        var address: String = ""

        //人数
        @JSONField(name = "PersonCount")
        var personCount: String = ""
    }

    /**
     * Has no fields of its own beyond what it inherits from BaseBean.
     */
    class Online : BaseBean()
}
