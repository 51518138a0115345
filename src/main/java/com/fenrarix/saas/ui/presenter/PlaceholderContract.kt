/*
 * An empty view interface and a presenter that adds nothing to BasePresenter.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

interface PlaceholderContract {
    interface PlaceholderView:BaseView{

    }

    class PlaceholderPresenter(view:PlaceholderView):BasePresenter<PlaceholderView>(view){

    }
}
