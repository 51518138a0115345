/*
 * Uploads an avatar and updates profile fields through Api, logging successes and reporting
 * failures to the view. Only updateUserInfo inspects the response: code 200 counts as success, and
 * any other code passes the server message to the view. Network failures in both calls report the
 * same fixed error text through onGetInfoFail, not onUpdateUserInfoFail.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.bean.UpPicResult
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.BaseObserver
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.elvishew.xlog.XLog
import io.reactivex.disposables.Disposable
import java.io.File

interface ProfileContract {
    interface View : BaseView {
        fun onUpdateUserInfoFail(message: String?)
        fun onUpdateUserInfoSuccess()
        fun onGetInfoFail(msg: String)
    }

    class Presenter(view: View) : BasePresenter<View>(view) {
        fun uploadAvatar(file: File) {
            Api.uploadAvatar(file, object : BaseObserver<BaseRspBean<UpPicResult>>() {
                // The subscription hook has an empty body, so this presenter keeps no handle to
                // the request.
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(bean: BaseRspBean<UpPicResult>?) {
                    // A successful upload only logs; the view gets no success callback and the
                    // upload result is never read.
                    XLog.d("onNetSuccess")
                }

                override fun onFailure(e: Throwable?) {
                    view.onGetInfoFail("请求错误")
                }
            })
        }

        fun updateUserInfo(nickName: String, realName: String, sex: Int, age: Int, skillId: Int, skillLevel: Int, sign: String, profile: String) {
            Api.updateProfile(nickName, realName, sex, age, skillId, skillLevel, sign, profile, object : BaseObserver<BaseRspBean<BaseBean>>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(bean: BaseRspBean<BaseBean>?) {
                    XLog.d("onNetSuccess")
                    when (bean) {
                        null -> {
                            // A null body throws from onSuccess instead of calling the view.
                            throw NullPointerException()
                        }
                        else -> {
                            when (bean.code) {
                                // Only code 200 is success. For any other code the message passed
                                // on may be null, which the view's nullable parameter allows.
                                200 -> {
                                    view.onUpdateUserInfoSuccess()
                                }else -> {
                                    view.onUpdateUserInfoFail(bean.message)
                                }
                            }
                        }
                    }

                }

                override fun onFailure(e: Throwable?) {
                    view.onGetInfoFail("请求错误")
                }
            })
        }

        fun reset() {
        }
    }
}
