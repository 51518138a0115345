/*
 * Shows one policy's detail page. The policy id comes from the arguments, the presenter loads the
 * detail, and the returned bean fills the header fields and a web view. Presenter callbacks store
 * the bean, the praise and collect flags and the risk list on the fragment. Later clicks read
 * those fields to choose praise or unpraise, collect or uncollect, and cached or freshly loaded
 * risks. Loading is chained: the detail arrives first, and once its page finishes loading the
 * recommended list is requested. Praise and collect states are fetched only for a logged-in user.
 */
package com.fenrarix.saas.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.PolicyDetailBean
import com.fenrarix.saas.bean.RiskBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.adapter.EmptyDataAdapter
import com.fenrarix.saas.ui.dialog.RiskDialog
import com.fenrarix.saas.ui.dialog.ShareDialog
import com.fenrarix.saas.ui.presenter.PolicyContract
import com.fenrarix.saas.util.ConfirmDialog
import com.fenrarix.saas.util.DialogUtils
import com.fenrarix.saas.util.EventTracker
import com.fenrarix.saas.util.click
import com.fenrarix.saas.widget.BlzkWebView
import kotlinx.android.synthetic.main.fragment_policy.*
import org.json.JSONObject

class PolicyDetailFragment : BaseFragment<PolicyContract.PolicyPresenter, PolicyContract.PolicyView>(), View.OnClickListener, PolicyContract.PolicyView {
    /**
     * Resolved on first use from the "policy_id" argument that newInstance stores, and then fixed
     * for the fragment's lifetime.
     */
    private val policyId by lazy {
        arguments.getString("policy_id")
    }
    lateinit var adapter: EmptyDataAdapter
    /**
     * Both flags are changed only by presenter callbacks, never by the click itself, so each click
     * requests the opposite of the last state the presenter reported.
     */
    private var collected = false
    private var praised = false
    /**
     * Set in showPolicyDetail and read later by the web view's ready route and by the share
     * listener; it stays null until a detail arrives, so sharing before that passes null fields.
     */
    var policy: PolicyDetailBean? = null
    /**
     * Null means the risks have not been loaded; once showRisks stores a list, later taps on the
     * risk row reuse it without a new request.
     */
    var risks: List<RiskBean>? = null

    companion object {
        fun newInstance(policyId: String): PolicyDetailFragment {
            val bundle = Bundle()
            bundle.putString("policy_id", policyId)
            val fragment = PolicyDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): PolicyContract.PolicyPresenter {
        return PolicyContract.PolicyPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_policy
    }

    /**
     * The adapter's load-more and empty view are turned off because it only shows the recommended
     * block that showPolicyList fills once.
     */
    override fun initViews() {
        adapter = EmptyDataAdapter(activity)
        adapter.setLoadMoreEnabled(false)
        adapter.setEmptyViewEnabled(false)
        lmrv.layoutManager = LinearLayoutManager(activity)
        adapter.setListener(AdapterClickListener())
        lmrv.adapter = adapter
        presenter.loadPolicyDetail(policyId)
        layoutPraise.setOnClickListener(this)
        layoutCollect.setOnClickListener(this)
        layoutShare.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the three layouts registered in initViews; any
        // other view is ignored.
        if (v == layoutPraise) {
            // A logged-out user gets a confirm dialog instead; confirming routes to the login page
            // and cancelling does nothing, so no request is sent.
            if (!presenter.isLoggedIn()) {
                DialogUtils.showConfirmDialog(activity, "请您先登录", "取消", "确定", object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        Router.build("blxz://page/login").navigate(activity)
                    }

                    override fun onCancel() {
                    }
                }).show()
            } else {
                // The tracked event names the action requested and is recorded before the
                // presenter reports whether it succeeded.
                if (praised) {
                    presenter.unpraisePolicy(policyId)
                    EventTracker.create().setEventId("policy_unpraise_click").setEventName("取消政策点赞").putParam("policy_id", policyId).track(activity)
                } else {
                    presenter.praisePolicy(policyId)
                    EventTracker.create().setEventId("policy_praise_click").setEventName("政策点赞").putParam("policy_id", policyId).track(activity)
                }
            }
        } else if (v == layoutCollect) {
            if (!presenter.isLoggedIn()) {
                DialogUtils.showConfirmDialog(activity, "请您先登录", "取消", "确定", object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        Router.build("blxz://page/login").navigate(activity)
                    }

                    override fun onCancel() {
                    }
                }).show()
            } else {
                if (collected) {
                    presenter.uncollectPolicy(policyId)
                    EventTracker.create().setEventId("policy_uncollect_click").setEventName("取消政策收藏").putParam("policy_id", policyId).track(activity)
                } else {
                    presenter.collectPolicy(policyId)
                    EventTracker.create().setEventId("policy_collect_click").setEventName("政策收藏").putParam("policy_id", policyId).track(activity)
                }
            }
        } else if (v == layoutShare) {
            // Each tap builds a new dialog, whose chosen target reaches ShareListener.onShare.
            val dialogShare = ShareDialog()
            dialogShare.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle)
            dialogShare.setOnShareListener(ShareListener())
            dialogShare.show(activity.supportFragmentManager, "share_dialog")
            EventTracker.create().setEventId("policy_share_click").setEventName("政策分享").putParam("policy_id", policyId).track(activity)
        }
    }

    override fun showError(message: String?) {
        if (message != null) {
            toast(message)
        }
    }

    override fun showPolicyDetail(detail: PolicyDetailBean?) {
        // A null detail is ignored, so the content, tool bar and divider stay in their layout
        // state.
        if (detail != null) {
            policy = detail
            layoutContent.visibility = View.VISIBLE
            layoutTools.visibility = View.VISIBLE
            splitTools.visibility = View.VISIBLE
            bindPolicy(detail)
            // For a logged-out user the flags stay false and the icons keep their layout defaults.
            if (presenter.isLoggedIn()) {
                presenter.loadPraiseState(policyId)
                presenter.loadCollectState(policyId)
            }
        }
    }

    override fun showPolicyList(list: List<DataBean>?) {
        // The list is cast to a mutable list for the adapter, and the recommendation header is
        // revealed together with it.
        adapter.setData(list as MutableList<DataBean>)
        adapter.notifyDataSetChanged()
        alert_recommend.visibility = View.VISIBLE
    }

    override fun onUnpraiseSuccess() {
        praised = false
        imgPraise.setImageResource(R.drawable.details_share_zan)
    }

    /**
     * The flag and the icon are updated together, so the icon always matches the action the next
     * click will send.
     */
    override fun showPraiseState(isPraise: Boolean) {
        praised = isPraise
        imgPraise.setImageResource(if (isPraise) R.drawable.details_share_zan_hover else R.drawable.details_share_zan)
    }

    override fun showCollectState(state: Boolean) {
        collected = state
        imgCollect.setImageResource(if (state) R.drawable.details_share_sc_hover else R.drawable.details_share_sc)
    }

    override fun onCollectSuccess() {
        collected = true
        imgCollect.setImageResource(R.drawable.details_share_sc_hover)
    }

    override fun onUncollectSuccess() {
        collected = false
        imgCollect.setImageResource(R.drawable.details_share_sc)
    }

    override fun showRisks(riskList: List<RiskBean>?) {
        if (riskList != null) {
            risks = riskList
            showRiskDialog(riskList)
        }
    }

    /**
     * Each call opens a new dialog under the same "dialog" tag.
     */
    fun showRiskDialog(data: List<RiskBean>) {
        RiskDialog(activity, data).let {
            it.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle)
            it.show(activity.supportFragmentManager, "dialog")
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindPolicy(policy: PolicyDetailBean) {
        // The callback is replaced on every bind, so only the latest policy's handlers run.
        webview.callback = object : BlzkWebView.Callback() {
            override fun onPageFinished() {
                // The recommended list is requested only after the page has loaded, and each
                // finished page load sends another request.
                dismissProgressDialog()
                presenter.loadPolicyList(policyId)
            }

            override fun onProgress(progress: Int) {

            }

            override fun onTitle(title: String?) {
            }

            override fun onRoute(route: String?) {
                // The page signals readiness through this route. The stored policy's orgContent,
                // with empty div pairs removed, is then passed to the page's refresh function.
                // JSONObject.quote turns it into a quoted and escaped JavaScript string, so quotes
                // or line breaks in the HTML cannot end the script early.
                if(route?.startsWith("bltb://action/ready") == true) {
                    val html = this@PolicyDetailFragment.policy?.orgContent.toString().replace("<div></div>","")
                    webview.loadUrl("javascript:refresh(${JSONObject.quote(html)})")
                }
            }
        }
        webview.loadUrl(policy.orgContentUrl)
        policy_title.text = policy.title
        tvPubAgency.text = policy.author
        tvTheme.text = policy.themeMold
        tvPubWord.text = policy.pubWord
        tvWrittenDate.text = policy.writtenDate
        tvPublishDate.text = policy.releaseDate
        emotion_tip.text = policy.emotionTips.toString()
        // The emotion values -1, 0 and 1 each pick a text color, and any other value falls back to
        // the color used for 0.
        when(policy.emotion){
            -1 -> emotion_tip.setTextColor(Color.parseColor("#5FACFC"))
            0 -> emotion_tip.setTextColor(Color.parseColor("#28B18A"))
            1 -> emotion_tip.setTextColor(Color.parseColor("#FB9223"))
            else -> emotion_tip.setTextColor(Color.parseColor("#28B18A"))
        }
        emotion_percent.text = "${policy.emotionPercent}%"
        // The same number feeds the label and the bar, so 35 shows "35%" and sets the progress to
        // 35.
        progressBar.progress = policy.emotionPercent
        // A positive count shows the row, so 3 is shown as "3条". A zero or negative count hides
        // the row, which then has no click handler set here.
        if (policy.riskCount>0) {
            risk_count.text = "${policy.riskCount}条"
            layout_policy_risk.visibility = View.VISIBLE
            layout_policy_risk.click {
                // The first tap asks the presenter, and the list then arrives through showRisks,
                // which caches it and opens the dialog. Later taps open the cached list directly.
                if (risks == null) {
                    presenter.loadRisks(policyId)
                } else {
                    showRiskDialog(risks!!)
                }
            }
        } else {
            layout_policy_risk.visibility = View.GONE
        }
    }

    inner class ShareListener : ShareDialog.OnShareListener {
        override fun onShare(type: Int) {
            // Types 0, 1 and 2 decode the same image and differ only in the last argument passed
            // on. Any other type does nothing.
            when (type) {
                0 -> {
                    val bitmap = BitmapFactory.decodeResource(this@PolicyDetailFragment.resources, R.drawable.image_share_wx)
                    com.tencent.b.a.a(this@PolicyDetailFragment.activity as Activity, policy?.shareUrl, policy?.title, policy?.summary, bitmap, 0)
                }
                1 -> {
                    val bitmap = BitmapFactory.decodeResource(this@PolicyDetailFragment.resources, R.drawable.image_share_wx)
                    com.tencent.b.a.a(this@PolicyDetailFragment.activity as Activity, policy?.shareUrl, policy?.title, policy?.summary, bitmap, 1)
                }
                2 -> {
                    val bitmap = BitmapFactory.decodeResource(this@PolicyDetailFragment.resources, R.drawable.image_share_wx)
                    com.tencent.b.a.a(this@PolicyDetailFragment.activity as Activity, policy?.shareUrl, policy?.title, policy?.summary, bitmap, 2)
                }
            }
        }
    }

    inner class AdapterClickListener : EmptyDataAdapter.EmptyDataListener {
        override fun onRouteClick(url: String?) {
            // The route string from the list item is passed to the router unchanged.
            Router.build(url).navigate(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
