/*
 * Builds the home page: loadData fills the search box from a cached config and sends four
 * presenter requests, for slides, the backlog and two text lists. Each result comes back on its
 * own callback, which fills one view, and any failure is shown as a toast. Nothing here orders the
 * callbacks, so the views fill in whatever order the responses arrive.
 */
package com.fenrarix.saas.ui.fragment

import android.support.v4.view.ViewPager
import com.alibaba.fastjson.JSON
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.bean.Config
import com.fenrarix.saas.bean.RecommendSlideBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.presenter.BacklogContract
import com.fenrarix.saas.util.AppPreferences
import com.fenrarix.saas.util.BannerImageLoader
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import kotlinx.android.synthetic.main.fragment_index.*

/**
 * 首页
 */
class IndexFragment : BaseFragment<BacklogContract.Presenter, BacklogContract.View>(), BacklogContract.View {

    companion object Factory {

        fun newInstance(): IndexFragment {
            return IndexFragment()
        }
    }

    override fun createPresenter() = BacklogContract.Presenter(this)

    override fun getLayoutId() = R.layout.fragment_index

    override fun loadData() {
        bindSearch()
        loadSlides()
        loadBackLog()
        loadLatest()
        loadDynamic()
    }

    private fun bindSearch() {
        val configJson = AppPreferences.getConfigJson()
        // With no cached config the search box keeps its layout defaults; a parse that yields null
        // is skipped by the let below.
        if (!configJson.isNullOrEmpty()) {
            val config = JSON.parseObject(configJson, Config::class.java)
            config?.let {
                sv_search.setText(it.SearchHotText)
                sv_search.setHint(it.SearchTip)
            }
        }
    }

    private fun loadSlides() {
        presenter.loadSlides()
    }

    private fun loadBackLog() {
        presenter.loadBackLog()
    }

    private fun loadLatest() {
        presenter.loadFirstTexts()
    }

    private fun loadDynamic() {
        presenter.loadSecondTexts()
    }

    // One backlog response feeds two views: its icon list and its text list.
    override fun onGetBackLog(backLog: BackLog) {
        tv_todo.setTodos(backLog.iconList)
        rv_recommend.setRecommend(backLog.textList)
    }

    override fun onGetFirstTexts(policies: MutableList<BackLog.Text>) {
        lv_latest.setLatest(policies)
    }

    override fun onGetSecondTexts(policies: MutableList<BackLog.Text>) {
        dv_dynamic.setDynamic(policies)
    }

    // Image urls are collected in slide order, so a banner position indexes straight back into
    // listSlide. With three slides the indicator gets count 3, and a tap on page 1 routes to
    // listSlide[1].slideRoute.
    override fun onGetSlides(listSlide: MutableList<RecommendSlideBean>) {
        val images = ArrayList<String>()
        for (recommendBean in listSlide) {
            images.add(recommendBean.slideImg)
        }
        //设置Indicator数量
        fi_indicator.setCount(images.size)
        //监听ViewPager
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                fi_indicator.select(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The banner's own indicator is turned off, so fi_indicator, driven by onPageSelected, is
        // the only one; pages advance every 3000 ms.
        banner.setImageLoader(BannerImageLoader())
                .setBannerStyle(BannerConfig.NOT_INDICATOR)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setOnBannerListener { Router.build(listSlide[it].slideRoute).navigate(activity) }
                .setImages(images)
                .start()
    }

    override fun onGetError(message: String) {
        toast(message)
    }
}
