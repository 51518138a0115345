/*
 * Loads the skeleton list for the industry id given to newInstance and shows it, or shows the
 * empty state when the list is empty or the request fails.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import com.fenrarix.saas.bean.Skeleton
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback

/**
 * 行业政策骨架
 */
class IndustryFragment : SkeletonFragment() {

    /**
     * Bundle.getInt gives 0 when the key is absent.
     */
    val indId: Int by lazy { arguments.getInt("ind_id") }

    companion object Factory {

        fun newInstance(indId: Int): IndustryFragment {
            val fragment = IndustryFragment()
            val bundle = Bundle()
            bundle.putInt("ind_id", indId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun loadSkeletons() {
        Api.getSkeletonsById(indId, object : ApiCallback<List<Skeleton>> {

            override fun onSuccess(data: List<Skeleton>?) {
                // A null body shows neither the list nor the empty state.
                data?.let {
                    if (it.isEmpty()) {
                        showEmpty()
                    } else {
                        showSkeletons(it)
                    }
                }
            }

            override fun onError(e: Throwable) {
                showEmpty()
            }
        })
    }
}
