/*
 * Shows a fixed list of CityBean entries as single-text rows inflated from item_address and
 * reports row taps to an optional listener. The two RecyclerView callbacks only hand off to the
 * public createCityViewHolder and bindCityView, so every holder this adapter binds must come from
 * createCityViewHolder.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.CityBean
import com.fenrarix.saas.util.click

class CityAdapter(private val context: Context, private val data: List<CityBean>) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, rows still get a tap handler, but tapping does nothing.
     */
    var listener: OnCityClickListener? = null

    class CityViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.name)

    }

    interface OnCityClickListener {
        fun onCityClick(city: CityBean, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCityViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder always returns a CityViewHolder; a second
        // view type would fail here.
        bindCityView(holder as CityViewHolder, position)
    }

    fun createCityViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false)
        return CityViewHolder(view)
    }

    fun bindCityView(holder: CityViewHolder?, position: Int) {
        val city = data[position]
        // Only areaType 2 gets the suffix: a name "X" with areaType 2 shows "X市", while any other
        // areaType shows "X" unchanged.
        holder?.nameView?.text = if (city.areaType == 2) city.name + "市" else city.name
        // The handler captures the city and position from this bind, so the listener gets the
        // position the row had when it was last bound.
        holder?.itemView?.click { listener?.onCityClick(city, position) }
    }
}
