/*
 * Shows a titled four-column grid of to-do icons that stays hidden until setTodos receives a
 * non-empty list. Tapping an icon clears the badge count on matching icons and reports each
 * cleared entry through requestBacklog. It then navigates to the tapped icon's route.
 * requestBacklog signs its two parameters with an MD5 digest and submits them through Api.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.bean.BaseRequestBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.prefs.AppKeys
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.BackLogAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.util.Md5Util

class TodoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):FrameLayout(context, attrs, defStyle){
    var adapter: BackLogAdapter? = null

    val callBack: BackLogAdapter.OnIconClickListener = object :BackLogAdapter.OnIconClickListener{
        override fun onIconClick(todo: BackLog.Icon) {
            // Matches by title, so every listed icon that shares the tapped title and has a
            // positive tipsCount is reset and reported with its own backLogType and backLogData.
            // Icons already at zero send nothing.
            adapter?.data?.forEach { icon ->
                if (icon.title == todo.title && icon.tipsCount > 0) {
                    icon.apply {
                        tipsCount = 0
                        adapter?.notifyDataSetChanged()
                        if (tipsCount == 0){
                            // tipsCount was just set to 0, so this branch runs for each matched
                            // icon.
                            requestBacklog(backLogType, backLogData)
                        }
                    }
                }
            }
            Router.build(todo.route).navigate(context)
        }
    }

    init {
        initView(context)
    }

    private fun initView(context: Context){
        setVisible(this, false)
        val view = LayoutInflater.from(context).inflate(R.layout.view_todo, this, true)
        val tvTitle = view.findViewById<TextView>(com.fenrarix.sdk.R.id.tv_title)
        val rvContent = view.findViewById<RecyclerView>(R.id.rv_content)
        val divider = view.findViewById<View>(R.id.divider)
        setVisible(divider, false)
        tvTitle.text = "待办事项"
        setupList(rvContent)
    }

    private fun setupList(view: RecyclerView){
        view.layoutManager = object : GridLayoutManager(context, 4){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = BackLogAdapter(mutableListOf(), callBack)
        view.adapter = adapter
    }

    fun setTodos(datas: MutableList<BackLog.Icon>){
        if (datas.isNotEmpty()){
            setVisible(this, true)
            adapter?.data?.clear()
            adapter?.data?.addAll(datas)
            adapter?.notifyDataSetChanged()
        }
    }

    fun requestBacklog(type: Int, data: String){
        val callback = object : ApiCallback<BaseBean>{
            override fun onError(exception: Throwable) {

            }

            override fun onSuccess(data: BaseBean?) {
            }
        }
        // The digest input is the type's decimal text, then data, then the app key, joined with no
        // separators. For example, type 2 with data "a" hashes "2a" followed by the key.
        val sign = Md5Util().md5(type.toString() + data + AppKeys.appKey)
        val paramsBean = BaseRequestBean().apply {
            setParam("BacklogType", type)
            setParam("Data", data)
            // The hex digest is sent upper-cased; the callback does nothing on either success or
            // error.
            setParam("Sign", sign.toUpperCase())
        }
        Api.submitBackLog(paramsBean, callback)
    }
}
