/*
 * Shows one course's details, fetched by the course id that newInstance stores in the fragment's
 * arguments. loadData asks the presenter for the course and wires the share button. The presenter
 * answers through onGetCourseSuccess, which keeps the course and fills the info, schedule and
 * buy-button views. Tapping buy asks the presenter to apply when the user session is logged in,
 * and otherwise offers the login page. A successful application lands in onGetApplySuccess, which
 * opens the cashier page with the order's id and code.
 */
package com.fenrarix.saas.ui.fragment

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Apply
import com.fenrarix.saas.bean.Course
import com.fenrarix.saas.prefs.UserSession
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.dialog.ShareDialog
import com.fenrarix.saas.ui.presenter.CourseContract.CoursePresenter
import com.fenrarix.saas.ui.presenter.CourseContract.CourseView
import com.fenrarix.saas.util.ConfirmDialog
import com.fenrarix.saas.util.DialogUtils
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.fragment_course.*

/**
 * 课程详情页
 */
class CourseDetailFragment : BaseFragment<CoursePresenter, CourseView>(), CourseView {

    // Read on first use, so the arguments must be set before loadData runs, as newInstance does.
    private val courseId by lazy {
        arguments.getString("course_id")
    }
    // Stays null until onGetCourseSuccess runs; the share handler checks it before building a
    // dialog.
    var course: Course? = null
        private set

    companion object Factory {

        fun newInstance(courseId: String): CourseDetailFragment {
            val bundle = Bundle()
            bundle.putString("course_id", courseId)
            val fragment = CourseDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter() = CoursePresenter(this)

    override fun getLayoutId() = R.layout.fragment_course

    override fun loadData() {
        // Without a course id nothing is requested, and onGetCourseSuccess never runs.
        courseId?.let {
            presenter.loadCourse(it)
        }
        //分享课程
        fl_share.click {
            // Sharing does nothing until onGetCourseSuccess has stored a course, so taps made
            // before loading finishes are ignored.
            course?.let {
                val shareDialog = ShareDialog()
                shareDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle)
                shareDialog.setOnShareListener(object : ShareDialog.OnShareListener {
                    override fun onShare(type: Int) {
                        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_share_wx)
                        // Inside this let, it is the stored course, not the dialog; the course's
                        // share url, title and summary are passed along with the type that the
                        // dialog reported.
                        com.tencent.b.a.a(
                                activity,
                                it.base.shareUrl,
                                it.base.title,
                                it.base.summary,
                                bitmap,
                                type
                        )
                    }
                })
                shareDialog.show(activity.supportFragmentManager, "share_dialog")
            }
        }
    }

    override fun onGetCourseSuccess(course: Course) {
        this.course = course
        bindCourseInfo(course)
        bindCourseSchedule(course)
        bindBuyButton()
    }

    override fun onGetApplySuccess(apply: Apply) {
        // appendQueryParameter encodes each value, so an order id or code with reserved characters
        // still yields a valid route string.
        val buildUpon = Uri.parse("blxz://page/cashier").buildUpon()
        buildUpon.appendQueryParameter("order_id", apply.orderId)
        buildUpon.appendQueryParameter("code", apply.code)
        Router.build(buildUpon.toString()).navigate(activity)
    }

    /**
     * 课程信息
     */
    private fun bindCourseInfo(course: Course) {
        iv_course.loadImage(course.base.img)
        tv_course_title.text = course.base.title
        tv_course_person.text = "课堂人数${course.offline.personCount} | 联系电话${course.base.phone}"
        tv_course_money.text = formatPrice(course.base.sellPrice)
        tv_course_deadline.text = "报名截止时间：${course.offline.sellStopTime}"
    }

    private fun bindCourseSchedule(course: Course) {
        tv_course_time.text = "${course.offline.startDate} 至 ${course.offline.endDate}"
        tv_course_position.text = course.offline.address
        tv_course_meal.text = course.offline.meal
        tv_course_brief.text = course.base.summary
    }

    /**
     * 课程购买按钮
     */
    private fun bindBuyButton() {
        // The buy handler is attached only here, once a course has loaded through
        // onGetCourseSuccess.
        fl_buy.click {
            // The !! throws if no session instance exists; login is checked at tap time, so
            // logging in later takes effect without reloading.
            if (UserSession.getInstance()!!.isLoggedIn) {
                presenter.applyForCourse(courseId)
            } else {
                DialogUtils.showConfirmDialog(activity, "登录后才能购买", "取消", "确定", object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        Router.build("blxz://page/login").navigate(activity)
                    }

                    // Cancelling takes no action of its own.
                    override fun onCancel() {
                    }
                }).show()
            }
        }
    }

    // Colors the currency sign and the number, and doubles the number's size. For price "99" the
    // text is ¥99元/人, so the color span covers indexes 0 to 3 (¥99) and the size span covers 1 to
    // 3 (99). The end offsets assume the sign is one character.
    private fun formatPrice(price: String): SpannableString {
        val content = "¥${price}元/人"
        val spannableString = SpannableString(content)
        spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FE7C1D")),
                0,
                price.length + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(RelativeSizeSpan(2f), 1, price.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
