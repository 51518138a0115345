/*
 * Loads a policy's approval steps and tells the view either to show them or to show its empty
 * state.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.Skeleton
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

/**
 * The approval steps of one policy.
 */
class SkeletonContract {
    interface SkeletonView : BaseView {
        fun showSkeletons(list: List<Skeleton>)
        fun showEmpty()
    }

    class SkeletonPresenter(view: SkeletonView) : BasePresenter<SkeletonView>(view) {

        /**
         * An empty list or an error shows the empty state; a null reply changes nothing.
         */
        fun loadSkeletons(policyId: String) {
            Api.getSkeletons(policyId, object : ApiCallback<List<Skeleton>> {
                override fun onSuccess(data: List<Skeleton>?) {
                    data?.let {
                        // Example: a reply of zero steps calls showEmpty, and a reply of three
                        // calls showSkeletons with all three.
                        if (it.isEmpty()) {
                            view.showEmpty()
                        } else {
                            view.showSkeletons(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors lead to the same empty state as an empty reply.
                    view.showEmpty()
                }
            })
        }
    }
}
