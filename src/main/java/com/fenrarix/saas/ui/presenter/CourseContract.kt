/*
 * Fetches a course and applies for it, both keyed by a course id string. Each method shows the
 * progress dialog before the request and dismisses it in both onSuccess and onError, so the dialog
 * closes whatever the outcome. Only a non-null Course or Apply then reaches the view.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.Apply
import com.fenrarix.saas.bean.Course
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

/**课程contract
 */
class CourseContract {

    interface CourseView: BaseView{
        fun onGetCourseSuccess(course:Course)
        fun onGetApplySuccess(apply: Apply)
    }

    class CoursePresenter(view: CourseView) : BasePresenter<CourseView>(view) {
        /**获取课程
         */
        fun loadCourse(courseId:String) {
            view.showProgressDialog()
            Api.getCourse(
                courseId,
                object : ApiCallback<Course> {
                    override fun onSuccess(course: Course?) {
                        // Dismissal comes before the null check, so a null course still closes the
                        // dialog even though onGetCourseSuccess is not called.
                        view.dismissProgressDialog()
                        course?.let{
                            view.onGetCourseSuccess(it)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.dismissProgressDialog()
                    }
                }
            )
        }

        /**报名课程
         */
        fun applyForCourse(courseId: String){
            view.showProgressDialog()
            // Applying goes through Api.getApply with the same course id, and the resulting Apply
            // object goes to onGetApplySuccess.
            Api.getApply(courseId,
                object :ApiCallback<Apply>{
                    override fun onSuccess(apply: Apply?) {
                        view.dismissProgressDialog()
                        apply?.let {
                            view.onGetApplySuccess(it)
                        }
                    }
                    override fun onError(e: Throwable) {
                        view.dismissProgressDialog()
                    }
                }
            )
        }
    }

}
