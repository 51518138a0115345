package com.garrotra.router;

import com.fenrarix.saas.route.action.CloseCurrentPageAction;
import com.fenrarix.saas.route.action.ShareToWxAction;
import com.fenrarix.saas.ui.activity.ActionResultActivity;
import com.fenrarix.saas.ui.activity.AddConcernActivity;
import com.fenrarix.saas.ui.activity.ArticleDetailActivity;
import com.fenrarix.saas.ui.activity.ArticleListActivity;
import com.fenrarix.saas.ui.activity.BaikeActivity;
import com.fenrarix.saas.ui.activity.CashierActivity;
import com.fenrarix.saas.ui.activity.ChooseCompanyActivity;
import com.fenrarix.saas.ui.activity.ChooseIndOrDepActivity;
import com.fenrarix.saas.ui.activity.CmzReportDetailActivity;
import com.fenrarix.saas.ui.activity.CmzReportDetailListActivity;
import com.fenrarix.saas.ui.activity.CmzReportDetailTabActivity;
import com.fenrarix.saas.ui.activity.CmzReportListActivity;
import com.fenrarix.saas.ui.activity.CompeteCompanyActivity;
import com.fenrarix.saas.ui.activity.CourseActivity;
import com.fenrarix.saas.ui.activity.DepCompanyEffectActivity;
import com.fenrarix.saas.ui.activity.DepIndEffectActivity;
import com.fenrarix.saas.ui.activity.DepPolicyTrendActivity;
import com.fenrarix.saas.ui.activity.EditGenderActivity;
import com.fenrarix.saas.ui.activity.EditUserInfoActivity;
import com.fenrarix.saas.ui.activity.ExpertDetailActivity;
import com.fenrarix.saas.ui.activity.ExpertListActivity;
import com.fenrarix.saas.ui.activity.FeedbackActivity;
import com.fenrarix.saas.ui.activity.FullscreenH5Activity;
import com.fenrarix.saas.ui.activity.H5Activity;
import com.fenrarix.saas.ui.activity.HomeActivity;
import com.fenrarix.saas.ui.activity.HotCompanyActivity;
import com.fenrarix.saas.ui.activity.IndRiskActivity;
import com.fenrarix.saas.ui.activity.IndSkeletonActivity;
import com.fenrarix.saas.ui.activity.InvoiceListActivity;
import com.fenrarix.saas.ui.activity.LoginActivity;
import com.fenrarix.saas.ui.activity.MessageActivity;
import com.fenrarix.saas.ui.activity.MyInfoActivity;
import com.fenrarix.saas.ui.activity.NewPolicyDetailActivity;
import com.fenrarix.saas.ui.activity.NewsStatusActivity;
import com.fenrarix.saas.ui.activity.OfficialIndexActivity;
import com.fenrarix.saas.ui.activity.OrderActivity;
import com.fenrarix.saas.ui.activity.PolicyDistActivity;
import com.fenrarix.saas.ui.activity.PolicyPaperActivity;
import com.fenrarix.saas.ui.activity.PolicyStatusActivity;
import com.fenrarix.saas.ui.activity.RealTimeActivity;
import com.fenrarix.saas.ui.activity.ReportDepDetailActivity;
import com.fenrarix.saas.ui.activity.ReportIndDetailActivity;
import com.fenrarix.saas.ui.activity.RiskNewsActivity;
import com.fenrarix.saas.ui.activity.SearchActivity;
import com.fenrarix.saas.ui.activity.SearchResultActivity;
import com.fenrarix.saas.ui.activity.SettingActivity;
import com.fenrarix.saas.ui.activity.UserRecordActivity;
import com.garrotra.nonview.router.module.a_2;
import com.garrotra.nonview.router.module.b_2;
import com.garrotra.nonview.router.module.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed route table. Each method builds a new map on every call, so entries added to a returned
 * map do not carry over to the next call.
 */
public class RouterRuleCreator implements c_2 {

    @Override
    public Map<String, b_2> a() {
        Map<String, b_2> map = new HashMap<>();
        // Several keys differ from their Activity names: perfect_user_info opens MyInfoActivity,
        // webview opens H5Activity, gov_report opens ReportDepDetailActivity, and policy_detail
        // opens NewPolicyDetailActivity. Search by key, not by class name.
        map.put("blxz://page/perfect_user_info", new b_2(MyInfoActivity.class));
        map.put("blxz://page/ind_report", new b_2(ReportIndDetailActivity.class));
        map.put("blxz://page/ind_report_policy_status", new b_2(PolicyStatusActivity.class));
        map.put("blxz://page/baike", new b_2(BaikeActivity.class));
        map.put("blxz://page/ind_report_skeleton", new b_2(IndSkeletonActivity.class));
        map.put("blxz://page/search_result", new b_2(SearchResultActivity.class));
        // The customization_paper keys (detail, detail_list, list and detail_tab) map to the
        // matching Cmz report activities.
        map.put("blxz://page/customization_paper_detail", new b_2(CmzReportDetailActivity.class));
        map.put("blxz://page/policy_paper", new b_2(PolicyPaperActivity.class));
        map.put("blxz://page/setting", new b_2(SettingActivity.class));
        map.put("blxz://page/action_result", new b_2(ActionResultActivity.class));
        map.put("blxz://page/real_time", new b_2(RealTimeActivity.class));
        map.put("blxz://page/order", new b_2(OrderActivity.class));
        map.put("blxz://page/customization_paper_detail_list", new b_2(CmzReportDetailListActivity.class));
        map.put("blxz://page/article_detail", new b_2(ArticleDetailActivity.class));
        map.put("blxz://page/edit_user_info", new b_2(EditUserInfoActivity.class));
        map.put("blxz://page/dep_report_ind_effect", new b_2(DepIndEffectActivity.class));
        map.put("blxz://page/compete", new b_2(CompeteCompanyActivity.class));
        map.put("blxz://page/edit_gender", new b_2(EditGenderActivity.class));
        map.put("blxz://page/user_record", new b_2(UserRecordActivity.class));
        map.put("blxz://page/ind_risk", new b_2(IndRiskActivity.class));
        map.put("blxz://page/webview", new b_2(H5Activity.class));
        map.put("blxz://page/add_concern", new b_2(AddConcernActivity.class));
        map.put("blxz://page/dep_report_policy_trend", new b_2(DepPolicyTrendActivity.class));
        map.put("blxz://page/invoice", new b_2(InvoiceListActivity.class));
        map.put("blxz://page/fullscreen_webview", new b_2(FullscreenH5Activity.class));
        map.put("blxz://page/login", new b_2(LoginActivity.class));
        map.put("blxz://page/article_list", new b_2(ArticleListActivity.class));
        map.put("blxz://page/message", new b_2(MessageActivity.class));
        map.put("blxz://page/expert_detail", new b_2(ExpertDetailActivity.class));
        map.put("blxz://page/expert_list", new b_2(ExpertListActivity.class));
        map.put("blxz://page/hot_company", new b_2(HotCompanyActivity.class));
        map.put("blxz://page/policy_dist", new b_2(PolicyDistActivity.class));
        map.put("blxz://page/cashier", new b_2(CashierActivity.class));
        map.put("blxz://page/customization_paper_list", new b_2(CmzReportListActivity.class));
        map.put("blxz://page/policy_detail", new b_2(NewPolicyDetailActivity.class));
        map.put("blxz://page/choose_ind_or_dep", new b_2(ChooseIndOrDepActivity.class));
        map.put("blxz://page/choose_company", new b_2(ChooseCompanyActivity.class));
        map.put("blxz://page/gov_report", new b_2(ReportDepDetailActivity.class));
        map.put("blxz://page/risk_information", new b_2(RiskNewsActivity.class));
        map.put("blxz://page/dep_report_company_effect", new b_2(DepCompanyEffectActivity.class));
        map.put("blxz://page/ind_report_news_status", new b_2(NewsStatusActivity.class));
        map.put("blxz://page/course", new b_2(CourseActivity.class));
        map.put("blxz://page/feedback", new b_2(FeedbackActivity.class));
        map.put("blxz://page/home", new b_2(HomeActivity.class));
        map.put("blxz://page/search", new b_2(SearchActivity.class));
        map.put("blxz://page/customization_paper_detail_tab", new b_2(CmzReportDetailTabActivity.class));
        map.put("blxz://page/official_index", new b_2(OfficialIndexActivity.class));
        return map;
    }

    @Override
    public Map<String, a_2> b() {
        Map<String, a_2> map = new HashMap<>();
        // The a_2 constructed here is the imported com.garrotra.nonview.router.module.a_2. The class
        // passed to .a() shares that simple name but comes from another package, so it must stay
        // fully qualified. Both actions pass that same class.
        map.put("blxz://action/share_to_wx", new a_2(ShareToWxAction.class).a(com.garrotra.nonview.router.c.a_2.class));
        map.put("blxz://action/close_current_page", new a_2(CloseCurrentPageAction.class).a(com.garrotra.nonview.router.c.a_2.class));
        return map;
    }

    /**
     * This always returns an empty map.
     */
    @Override
    public Map<String, Object> c() {
        return new HashMap<>();
    }
}
