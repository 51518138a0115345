/*
 * Shows a search box with the saved search history and opens the result page for a keyword.
 * initPage sets the hint from the stored config JSON, wires both buttons and draws the history.
 * The search button and each history row lead to the same search method, which records the
 * keyword, redraws the history and routes on with the keyword as a query parameter.
 */
package com.fenrarix.saas.ui.activity

import android.net.Uri
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Config
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import com.fenrarix.saas.util.AppPreferences
import com.fenrarix.saas.util.SearchHistoryStore
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_search

    override fun initPage() {
        val configJson = AppPreferences.getConfigJson()
        // With no stored config the hint stays as the layout sets it.
        if (!configJson.isNullOrEmpty()) {
            JSON.parseObject(configJson, Config::class.java)?.let {
                et_search.hint = it.SearchTip
            }
        }
        tv_search.click { search(et_search.text.toString().trim()) }
        tv_clear.click(SearchActivityClearHistory(this))
        showHistory()
    }

    private fun showHistory() {
        val history = SearchHistoryStore.list()
        // Cleared first so each redraw replaces the rows rather than adding to them.
        ll_history_container.removeAllViews()
        history.forEach { keyword ->
            val item = TextView(this)
            item.text = keyword
            item.click { search(keyword) }
            ll_history_container.addView(item)
        }
        ll_history.setVisible(history.isNotEmpty())
    }

    private fun search(keyword: String) {
        // The button trims the text first, so input of only spaces also ends here with a toast.
        if (keyword.isEmpty()) {
            toast("请输入搜索内容")
            return
        }
        SearchHistoryStore.add(keyword)
        showHistory()
        val route = Uri.parse("blxz://page/search_result").buildUpon().appendQueryParameter("keyword", keyword)
        Router.build(route.toString()).navigate(this)
    }
}
