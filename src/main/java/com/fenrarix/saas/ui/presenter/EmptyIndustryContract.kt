/*
 * Pairs a view and presenter that add nothing beyond BaseView and BasePresenter.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class EmptyIndustryContract {
  interface EmptyIndustryView : BaseView

  class EmptyIndustryPresenter(view: EmptyIndustryView) : BasePresenter<EmptyIndustryView>(view)
}
