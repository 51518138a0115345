/*
 * A dialog that lists a policy's risks in a PolicyTrackAdapter and routes a tapped row. The host
 * activity and the risk list come in through the constructor. The list is set up in onViewCreated,
 * after the layout is inflated.
 */
package com.fenrarix.saas.ui.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.RiskBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.PolicyTrackAdapter

/**
 * Lists a policy's risks; a row opens its route from host.
 */
class RiskDialog(private val host: FragmentActivity, private val risks: List<RiskBean>) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_risk, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rv_content)
        // The host activity serves as the context for the layout manager, the adapter and
        // navigation.
        list.layoutManager = LinearLayoutManager(host)
        list.adapter = PolicyTrackAdapter(host, risks).apply {
            routeListener = object : PolicyTrackAdapter.RouteClickCallback {
                override fun onRouteClick(route: String?) {
                    // A null route is passed on to Router as it is.
                    Router.build(route).navigate(host)
                }
            }
        }
    }
}
