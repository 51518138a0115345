/*
 * Builds the ordered tile lists for the home navigation grid from three kinds of base-info counts:
 * industry, department and the report held in CmzReportBaseInfoBean. Each builder creates a fresh
 * ArrayList and appends one HomeNavItemBean per section. Each tile gets a 1-based position, a
 * fixed label and the matching count as num. Its icon and canJump flag are picked by whether that
 * count is above zero. Nothing is cached or shared between calls, and only the Cmz builder also
 * sets showNumber, turning it off on all five of its tiles.
 */
package com.fenrarix.saas.ui.home

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.CmzReportBaseInfoBean
import com.fenrarix.saas.bean.DepBaseInfo
import com.fenrarix.saas.bean.HomeNavItemBean
import com.fenrarix.saas.bean.IndBaseInfo

import java.util.ArrayList

object HomeNavItemFactory {

    /**
     * Returns eight tiles with positions 1 through 8 appended in ascending order, so each tile's
     * list index equals its position minus one.
     */
    @JvmStatic
    fun buildIndNavItems(baseInfo: IndBaseInfo): ArrayList<HomeNavItemBean> {
        val items = ArrayList<HomeNavItemBean>()
        val govDutyItem = HomeNavItemBean()
        govDutyItem.position = 1
        govDutyItem.text = "主管部门"
        // Enable rule shared by every tile in this object: a count above zero selects the _on
        // drawable and allows a jump, while zero or a negative count selects the plain drawable
        // and blocks it. Example: govDutyCount 3 gives tool_icon_bm_on, canJump true, num 3;
        // govDutyCount 0 gives tool_icon_bm, canJump false, num 0.
        if (baseInfo.govDutyCount > 0) {
            govDutyItem.imageRes = R.drawable.tool_icon_bm_on
            govDutyItem.canJump = true
        } else {
            govDutyItem.imageRes = R.drawable.tool_icon_bm
            govDutyItem.canJump = false
        }
        // num takes the raw count even when the tile is disabled, so a negative count is passed
        // through unchanged rather than clamped to zero.
        govDutyItem.num = baseInfo.govDutyCount
        items.add(govDutyItem)

        val devHistoryItem = HomeNavItemBean()
        devHistoryItem.position = 2
        devHistoryItem.text = "发展历程"
        if (baseInfo.devHistoryCount > 0) {
            devHistoryItem.imageRes = R.drawable.tool_icon_fz_on
            devHistoryItem.canJump = true
        } else {
            devHistoryItem.imageRes = R.drawable.tool_icon_fz
            devHistoryItem.canJump = false
        }
        devHistoryItem.num = baseInfo.devHistoryCount
        items.add(devHistoryItem)

        // Positions are typed by hand and must stay in step with the order of add calls; inserting
        // a tile means renumbering every later position.
        val policyTrendItem = HomeNavItemBean()
        policyTrendItem.position = 3
        policyTrendItem.text = "政策态势"
        if (baseInfo.policyTrendCount > 0) {
            policyTrendItem.imageRes = R.drawable.tool_icon_ts_on
            policyTrendItem.canJump = true
        } else {
            policyTrendItem.imageRes = R.drawable.tool_icon_ts
            policyTrendItem.canJump = false
        }
        policyTrendItem.num = baseInfo.policyTrendCount
        items.add(policyTrendItem)

        val indNewsItem = HomeNavItemBean()
        indNewsItem.position = 4
        indNewsItem.text = "行业动态"
        if (baseInfo.indNewsCount > 0) {
            indNewsItem.imageRes = R.drawable.tool_icon_dt_on
            indNewsItem.canJump = true
        } else {
            indNewsItem.imageRes = R.drawable.tool_icon_dt
            indNewsItem.canJump = false
        }
        indNewsItem.num = baseInfo.indNewsCount
        items.add(indNewsItem)

        val riskItem = HomeNavItemBean()
        riskItem.position = 5
        riskItem.text = "风险预警"
        if (baseInfo.riskCount > 0) {
            riskItem.imageRes = R.drawable.tool_icon_fx_on
            riskItem.canJump = true
        } else {
            riskItem.imageRes = R.drawable.tool_icon_fx
            riskItem.canJump = false
        }
        riskItem.num = baseInfo.riskCount
        items.add(riskItem)

        val hotCompanyItem = HomeNavItemBean()
        hotCompanyItem.position = 6
        hotCompanyItem.text = "热点企业"
        if (baseInfo.hotCompanyCount > 0) {
            hotCompanyItem.imageRes = R.drawable.tool_icon_hot_on
            hotCompanyItem.canJump = true
        } else {
            hotCompanyItem.imageRes = R.drawable.tool_icon_hot
            hotCompanyItem.canJump = false
        }
        hotCompanyItem.num = baseInfo.hotCompanyCount
        items.add(hotCompanyItem)

        val disItem = HomeNavItemBean()
        disItem.position = 7
        disItem.text = "政策分布"
        // The count field is read twice per tile, once for the enable test and once for num, so
        // renaming or swapping a field means changing both reads together.
        if (baseInfo.disCount > 0) {
            disItem.imageRes = R.drawable.tool_icon_fb_on
            disItem.canJump = true
        } else {
            disItem.imageRes = R.drawable.tool_icon_fb
            disItem.canJump = false
        }
        disItem.num = baseInfo.disCount
        items.add(disItem)

        val veinItem = HomeNavItemBean()
        veinItem.position = 8
        veinItem.text = "政策脉络"
        if (baseInfo.veinCount > 0) {
            veinItem.imageRes = R.drawable.tool_icon_ml_on
            veinItem.canJump = true
        } else {
            veinItem.imageRes = R.drawable.tool_icon_ml
            veinItem.canJump = false
        }
        veinItem.num = baseInfo.veinCount
        items.add(veinItem)

        // The caller receives a new list each time; no tile object is shared with an earlier
        // result.
        return items
    }

    /**
     * Department variant: same enable rule and 1-based ordering as the industry builder, with
     * eight tiles taken from DepBaseInfo counts.
     */
    @JvmStatic
    fun buildDepNavItems(baseInfo: DepBaseInfo): ArrayList<HomeNavItemBean> {
        val items = ArrayList<HomeNavItemBean>()
        val mainDutyItem = HomeNavItemBean()
        mainDutyItem.position = 1
        mainDutyItem.text = "职能职责"
        if (baseInfo.mainDutyCount > 0) {
            mainDutyItem.imageRes = R.drawable.tool_icon_znzz_on
            mainDutyItem.canJump = true
        } else {
            mainDutyItem.imageRes = R.drawable.tool_icon_znzz
            mainDutyItem.canJump = false
        }
        mainDutyItem.num = baseInfo.mainDutyCount
        items.add(mainDutyItem)

        val officialItem = HomeNavItemBean()
        officialItem.position = 2
        officialItem.text = "现任领导"
        if (baseInfo.officialCount > 0) {
            officialItem.imageRes = R.drawable.tool_icon_xrld_on
            officialItem.canJump = true
        } else {
            officialItem.imageRes = R.drawable.tool_icon_xrld
            officialItem.canJump = false
        }
        officialItem.num = baseInfo.officialCount
        items.add(officialItem)

        val organizationItem = HomeNavItemBean()
        organizationItem.position = 3
        organizationItem.text = "组织架构"
        if (baseInfo.organizationCount > 0) {
            organizationItem.imageRes = R.drawable.tool_icon_zzjg_on
            organizationItem.canJump = true
        } else {
            organizationItem.imageRes = R.drawable.tool_icon_zzjg
            organizationItem.canJump = false
        }
        organizationItem.num = baseInfo.organizationCount
        items.add(organizationItem)

        val mainworkItem = HomeNavItemBean()
        mainworkItem.position = 4
        mainworkItem.text = "重点工作"
        // Field casing differs from the local name: this tile's count comes from mainWorkCount,
        // and the next tile's from hotWorkCount.
        if (baseInfo.mainWorkCount > 0) {
            mainworkItem.imageRes = R.drawable.tool_icon_zdgz_on
            mainworkItem.canJump = true
        } else {
            mainworkItem.imageRes = R.drawable.tool_icon_zdgz
            mainworkItem.canJump = false
        }
        mainworkItem.num = baseInfo.mainWorkCount
        items.add(mainworkItem)

        val hotworkItem = HomeNavItemBean()
        hotworkItem.position = 5
        hotworkItem.text = "近年热词"
        if (baseInfo.hotWorkCount > 0) {
            hotworkItem.imageRes = R.drawable.tool_icon_jnrc_on
            hotworkItem.canJump = true
        } else {
            hotworkItem.imageRes = R.drawable.tool_icon_jnrc
            hotworkItem.canJump = false
        }
        hotworkItem.num = baseInfo.hotWorkCount
        items.add(hotworkItem)

        // Shares the policyTrendCount field name with the industry builder, but reads it from
        // DepBaseInfo and uses a different label and the zczs icon pair, so the two policy-trend
        // tiles are independent.
        val policyTrendItem = HomeNavItemBean()
        policyTrendItem.position = 6
        policyTrendItem.text = "政策走势"
        if (baseInfo.policyTrendCount > 0) {
            policyTrendItem.imageRes = R.drawable.tool_icon_zczs_on
            policyTrendItem.canJump = true
        } else {
            policyTrendItem.imageRes = R.drawable.tool_icon_zczs
            policyTrendItem.canJump = false
        }
        policyTrendItem.num = baseInfo.policyTrendCount
        items.add(policyTrendItem)

        val indEffectItem = HomeNavItemBean()
        indEffectItem.position = 7
        indEffectItem.text = "行业影响"
        if (baseInfo.indEffectCount > 0) {
            indEffectItem.imageRes = R.drawable.tool_icon_hyyx_on
            indEffectItem.canJump = true
        } else {
            indEffectItem.imageRes = R.drawable.tool_icon_hyyx
            indEffectItem.canJump = false
        }
        indEffectItem.num = baseInfo.indEffectCount
        items.add(indEffectItem)

        val companyEffectItem = HomeNavItemBean()
        companyEffectItem.position = 8
        companyEffectItem.text = "企业影响"
        if (baseInfo.companyEffectCount > 0) {
            companyEffectItem.imageRes = R.drawable.tool_icon_qyyx_on
            companyEffectItem.canJump = true
        } else {
            companyEffectItem.imageRes = R.drawable.tool_icon_qyyx
            companyEffectItem.canJump = false
        }
        companyEffectItem.num = baseInfo.companyEffectCount
        items.add(companyEffectItem)

        return items
    }

    /**
     * Report variant: five tiles at positions 1 through 5 under the same count-above-zero rule,
     * each with showNumber set to false.
     */
    @JvmStatic
    fun buildCmzNavItems(baseInfo: CmzReportBaseInfoBean): ArrayList<HomeNavItemBean> {
        val items = ArrayList<HomeNavItemBean>()
        val indItem = HomeNavItemBean()
        indItem.position = 1
        indItem.text = "行业信息"
        if (baseInfo.indCount > 0) {
            indItem.imageRes = R.drawable.tool_icon_hyxx_on
            indItem.canJump = true
        } else {
            indItem.imageRes = R.drawable.tool_icon_hyxx
            indItem.canJump = false
        }
        indItem.num = baseInfo.indCount
        // showNumber is cleared while num is still filled, so the count keeps deciding canJump and
        // the icon even with the number flag off.
        indItem.showNumber = false
        items.add(indItem)

        val companyItem = HomeNavItemBean()
        companyItem.position = 2
        companyItem.text = "政企动态"
        if (baseInfo.companyCount > 0) {
            companyItem.imageRes = R.drawable.tool_icon_zqdt_on
            companyItem.canJump = true
        } else {
            companyItem.imageRes = R.drawable.tool_icon_zqdt
            companyItem.canJump = false
        }
        companyItem.num = baseInfo.companyCount
        companyItem.showNumber = false
        items.add(companyItem)

        val govItem = HomeNavItemBean()
        govItem.position = 3
        govItem.text = "部门政策"
        if (baseInfo.govCount > 0) {
            govItem.imageRes = R.drawable.tool_icon_bmzc_on
            govItem.canJump = true
        } else {
            govItem.imageRes = R.drawable.tool_icon_bmzc
            govItem.canJump = false
        }
        govItem.num = baseInfo.govCount
        govItem.showNumber = false
        items.add(govItem)

        val officialItem = HomeNavItemBean()
        officialItem.position = 4
        officialItem.text = "官员动态"
        // As in the department builder, officialCount drives this tile, but here it is read from
        // CmzReportBaseInfoBean and paired with the gydt icons.
        if (baseInfo.officialCount > 0) {
            officialItem.imageRes = R.drawable.tool_icon_gydt_on
            officialItem.canJump = true
        } else {
            officialItem.imageRes = R.drawable.tool_icon_gydt
            officialItem.canJump = false
        }
        officialItem.num = baseInfo.officialCount
        officialItem.showNumber = false
        items.add(officialItem)

        val keywordItem = HomeNavItemBean()
        keywordItem.position = 5
        keywordItem.text = "关键词汇"
        if (baseInfo.keywordCount > 0) {
            keywordItem.imageRes = R.drawable.tool_icon_gjch_on
            keywordItem.canJump = true
        } else {
            keywordItem.imageRes = R.drawable.tool_icon_gjch
            keywordItem.canJump = false
        }
        keywordItem.num = baseInfo.keywordCount
        keywordItem.showNumber = false
        items.add(keywordItem)

        return items
    }

}
