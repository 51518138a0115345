/*
 * A progress dialog with a custom style and layout that the back key can dismiss but a touch
 * outside it cannot.
 */
package com.fenrarix.saas.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.fenrarix.saas.R

class LoadingDialog(context: Context): Dialog(context, R.style.CustomProgressDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialog()
    }

    private fun setupDialog(){
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.view_progress_dialog)
    }
}
