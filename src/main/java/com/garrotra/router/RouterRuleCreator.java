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
import com.garrotra.nonview.router.executors.MainThreadExecutor;
import com.garrotra.nonview.router.module.ActionRouteRule;
import com.garrotra.nonview.router.module.ActivityRouteRule;
import com.garrotra.nonview.router.module.RouteCreator;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so its three factory methods can be called in any order and any number of times
 * with the same result.
 */
public class RouterRuleCreator implements RouteCreator {

    /**
     * Returns 47 page routes, each wrapping only the target Activity class in an ActivityRouteRule
     * with no extra settings.
     */
    @Override
    public Map<String, ActivityRouteRule> createActivityRouteRules() {
        // HashMap keeps no insertion order, so the order of the put calls below has no effect, but
        // a second put with an existing key would silently replace the earlier rule.
        Map<String, ActivityRouteRule> map = new HashMap<>();
        // The key string, not the class name, is the address: here "perfect_user_info" leads to
        // MyInfoActivity, so renaming the Activity class leaves this route unchanged.
        map.put("blxz://page/perfect_user_info", new ActivityRouteRule(MyInfoActivity.class));
        map.put("blxz://page/ind_report", new ActivityRouteRule(ReportIndDetailActivity.class));
        map.put("blxz://page/ind_report_policy_status", new ActivityRouteRule(PolicyStatusActivity.class));
        map.put("blxz://page/baike", new ActivityRouteRule(BaikeActivity.class));
        map.put("blxz://page/ind_report_skeleton", new ActivityRouteRule(IndSkeletonActivity.class));
        map.put("blxz://page/search_result", new ActivityRouteRule(SearchResultActivity.class));
        // "customization_paper_detail", "customization_paper_detail_list" and
        // "customization_paper_detail_tab" share a prefix but are three separate HashMap keys,
        // each with its own Activity.
        map.put("blxz://page/customization_paper_detail", new ActivityRouteRule(CmzReportDetailActivity.class));
        map.put("blxz://page/policy_paper", new ActivityRouteRule(PolicyPaperActivity.class));
        map.put("blxz://page/setting", new ActivityRouteRule(SettingActivity.class));
        map.put("blxz://page/action_result", new ActivityRouteRule(ActionResultActivity.class));
        map.put("blxz://page/real_time", new ActivityRouteRule(RealTimeActivity.class));
        map.put("blxz://page/order", new ActivityRouteRule(OrderActivity.class));
        map.put("blxz://page/customization_paper_detail_list", new ActivityRouteRule(CmzReportDetailListActivity.class));
        map.put("blxz://page/article_detail", new ActivityRouteRule(ArticleDetailActivity.class));
        map.put("blxz://page/edit_user_info", new ActivityRouteRule(EditUserInfoActivity.class));
        map.put("blxz://page/dep_report_ind_effect", new ActivityRouteRule(DepIndEffectActivity.class));
        map.put("blxz://page/compete", new ActivityRouteRule(CompeteCompanyActivity.class));
        map.put("blxz://page/edit_gender", new ActivityRouteRule(EditGenderActivity.class));
        map.put("blxz://page/user_record", new ActivityRouteRule(UserRecordActivity.class));
        map.put("blxz://page/ind_risk", new ActivityRouteRule(IndRiskActivity.class));
        // "webview" and "fullscreen_webview" are two separate routes to two different Activity
        // classes.
        map.put("blxz://page/webview", new ActivityRouteRule(H5Activity.class));
        map.put("blxz://page/add_concern", new ActivityRouteRule(AddConcernActivity.class));
        map.put("blxz://page/dep_report_policy_trend", new ActivityRouteRule(DepPolicyTrendActivity.class));
        map.put("blxz://page/invoice", new ActivityRouteRule(InvoiceListActivity.class));
        map.put("blxz://page/fullscreen_webview", new ActivityRouteRule(FullscreenH5Activity.class));
        map.put("blxz://page/login", new ActivityRouteRule(LoginActivity.class));
        map.put("blxz://page/article_list", new ActivityRouteRule(ArticleListActivity.class));
        map.put("blxz://page/message", new ActivityRouteRule(MessageActivity.class));
        map.put("blxz://page/expert_detail", new ActivityRouteRule(ExpertDetailActivity.class));
        map.put("blxz://page/expert_list", new ActivityRouteRule(ExpertListActivity.class));
        map.put("blxz://page/hot_company", new ActivityRouteRule(HotCompanyActivity.class));
        map.put("blxz://page/policy_dist", new ActivityRouteRule(PolicyDistActivity.class));
        map.put("blxz://page/cashier", new ActivityRouteRule(CashierActivity.class));
        map.put("blxz://page/customization_paper_list", new ActivityRouteRule(CmzReportListActivity.class));
        // The "policy_detail" route goes to NewPolicyDetailActivity; no other key in this map
        // points at a policy detail class.
        map.put("blxz://page/policy_detail", new ActivityRouteRule(NewPolicyDetailActivity.class));
        map.put("blxz://page/choose_ind_or_dep", new ActivityRouteRule(ChooseIndOrDepActivity.class));
        map.put("blxz://page/choose_company", new ActivityRouteRule(ChooseCompanyActivity.class));
        // The key "gov_report" maps to ReportDepDetailActivity, while "ind_report" above maps to
        // ReportIndDetailActivity, so the two report pages have unrelated key names.
        map.put("blxz://page/gov_report", new ActivityRouteRule(ReportDepDetailActivity.class));
        // Here too the key ("risk_information") differs from the class name (RiskNewsActivity), so
        // a search by class name will not find the URI.
        map.put("blxz://page/risk_information", new ActivityRouteRule(RiskNewsActivity.class));
        map.put("blxz://page/dep_report_company_effect", new ActivityRouteRule(DepCompanyEffectActivity.class));
        map.put("blxz://page/ind_report_news_status", new ActivityRouteRule(NewsStatusActivity.class));
        map.put("blxz://page/course", new ActivityRouteRule(CourseActivity.class));
        map.put("blxz://page/feedback", new ActivityRouteRule(FeedbackActivity.class));
        map.put("blxz://page/home", new ActivityRouteRule(HomeActivity.class));
        map.put("blxz://page/search", new ActivityRouteRule(SearchActivity.class));
        map.put("blxz://page/customization_paper_detail_tab", new ActivityRouteRule(CmzReportDetailTabActivity.class));
        map.put("blxz://page/official_index", new ActivityRouteRule(OfficialIndexActivity.class));
        // The caller receives the map itself, which stays mutable, not a read-only view.
        return map;
    }

    /**
     * Returns the two action routes, whose keys use the "action" host instead of "page" and so
     * never collide with the page keys above.
     */
    @Override
    public Map<String, ActionRouteRule> createActionRouteRules() {
        // Kept apart from the Activity map because its values are ActionRouteRule objects, which
        // carry an executor class as well as the target class.
        Map<String, ActionRouteRule> map = new HashMap<>();
        // Both actions run on the main thread.
        map.put("blxz://action/share_to_wx", new ActionRouteRule(ShareToWxAction.class).setExecutorClass(MainThreadExecutor.class));
        // setExecutorClass returns the rule itself, so the configured rule is what gets stored; a
        // new action added without this call keeps whatever executor ActionRouteRule uses by
        // default.
        map.put("blxz://action/close_current_page", new ActionRouteRule(CloseCurrentPageAction.class).setExecutorClass(MainThreadExecutor.class));
        return map;
    }

    /**
     * Returns the third table required by RouteCreator, typed with Object values.
     */
    @Override
    public Map<String, Object> createCreatorRouteRule() {
        // Returns an empty map rather than null, so a caller can iterate or look up keys without a
        // null check and simply finds no entries.
        return new HashMap<>();
    }
}
