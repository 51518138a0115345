/*
 * Pairs a member-less view and presenter, nested in an interface rather than a class.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

interface EmptyPolicyContract {

  interface EmptyPolicyView : BaseView

  class EmptyPolicyPresenter(view: EmptyPolicyView) : BasePresenter<EmptyPolicyView>(view)
}
