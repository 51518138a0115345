/*
 * A dialog with three share targets that forwards the tapped one to an OnShareListener. With no
 * listener set, a tap only closes the dialog.
 */
package com.fenrarix.saas.ui.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrarix.saas.R
import com.fenrarix.saas.util.click

/**
 * Three share targets; a tap closes the dialog and reports its type (0, 1 or 2) to the listener.
 */
class ShareDialog : DialogFragment() {

    private var listener: OnShareListener? = null

    fun setOnShareListener(listener: OnShareListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_share, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The index in this list is the type: friend is 0, moments 1 and favorite 2, so reordering
        // the ids changes the reported types.
        listOf(R.id.tv_share_friend, R.id.tv_share_moments, R.id.tv_share_favorite).forEachIndexed { type, id ->
            view.findViewById<View>(id).click {
                dismiss()
                listener?.onShare(type)
            }
        }
    }

    interface OnShareListener {
        fun onShare(type: Int)
    }
}
