package com.fenrarix.saas.http;

import c.w;

import com.fenrarix.saas.bean.Apply;
import com.fenrarix.saas.bean.ArticleBean;
import com.fenrarix.saas.bean.ArticleDetail;
import com.fenrarix.saas.bean.AttentionInfoBean;
import com.fenrarix.saas.bean.BackLog;
import com.fenrarix.saas.bean.BaseBean;
import com.fenrarix.saas.bean.BaseRequestBean;
import com.fenrarix.saas.bean.BaseRspBean;
import com.fenrarix.saas.bean.BigDep;
import com.fenrarix.saas.bean.BigInd;
import com.fenrarix.saas.bean.CmzReportBaseInfoBean;
import com.fenrarix.saas.bean.CmzReportBean;
import com.fenrarix.saas.bean.CmzReportColumnBean;
import com.fenrarix.saas.bean.Company;
import com.fenrarix.saas.bean.CompanyEffect;
import com.fenrarix.saas.bean.Course;
import com.fenrarix.saas.bean.DataBean;
import com.fenrarix.saas.bean.DepBaseInfo;
import com.fenrarix.saas.bean.DepPolicyTrend;
import com.fenrarix.saas.bean.DevHistory;
import com.fenrarix.saas.bean.Dis;
import com.fenrarix.saas.bean.ExpertBean;
import com.fenrarix.saas.bean.ExpertDetail;
import com.fenrarix.saas.bean.FeeDetailBean;
import com.fenrarix.saas.bean.Gov;
import com.fenrarix.saas.bean.HotCompany;
import com.fenrarix.saas.bean.HotWord;
import com.fenrarix.saas.bean.IndBaseInfo;
import com.fenrarix.saas.bean.IndEffect;
import com.fenrarix.saas.bean.Login;
import com.fenrarix.saas.bean.Message;
import com.fenrarix.saas.bean.Official;
import com.fenrarix.saas.bean.OfficialIndex;
import com.fenrarix.saas.bean.Order;
import com.fenrarix.saas.bean.OrderStatus;
import com.fenrarix.saas.bean.PayParam;
import com.fenrarix.saas.bean.PolicyDetailBean;
import com.fenrarix.saas.bean.PolicyIsCollectBean;
import com.fenrarix.saas.bean.PolicyTrend;
import com.fenrarix.saas.bean.RealTime;
import com.fenrarix.saas.bean.RecommendSlideBean;
import com.fenrarix.saas.bean.RiskBean;
import com.fenrarix.saas.bean.RiskStatistics;
import com.fenrarix.saas.bean.RiskTrend;
import com.fenrarix.saas.bean.Skeleton;
import com.fenrarix.saas.bean.SmallDep;
import com.fenrarix.saas.bean.SmallInd;
import com.fenrarix.saas.bean.Trade;
import com.fenrarix.saas.bean.UpPicResult;
import com.fenrarix.saas.bean.User;
import com.fenrarix.saas.bean.VersionBean;

import e.b.o;
import e.b.p;
import e.b.q;
import e.b.s;
import e.b.t;

import java.util.List;

/**
 * Paths have no leading slash, and buildUrl() output ends with one. Every result is wrapped in
 * BaseRspBean, whose code ResponseHandler.handle checks. RequestBodyConverter reduces any
 * BaseRequestBean argument to its getParams().
 */
public interface ApiService {

    @e.b.f(a = "User/Attention/Info")
    a.a.e_2<BaseRspBean<AttentionInfoBean>> getAttentionInfo();

    /**
     * PageIndex is a primitive int on every paged call, so it always carries a value.
     */
    @e.b.f(a = "User/order/List")
    a.a.e_2<BaseRspBean<List<Order>>> getOrderList(@t(a = "PageIndex") int PageIndex);

    @e.b.f(a = "User/Praise/List")
    a.a.e_2<BaseRspBean<List<DataBean>>> getPraiseList(@t(a = "PageIndex") int PageIndex, @t(a = "DataType") int DataType);

    /**
     * DataType is a boxed Integer here, unlike getPraiseList and getReadList, so callers may pass
     * null.
     */
    @e.b.f(a = "User/Collect/List")
    a.a.e_2<BaseRspBean<List<DataBean>>> getCollectList(@t(a = "PageIndex") int PageIndex, @t(a = "DataType") Integer DataType);

    /**
     * RiskLevel may be null; RelatedType and PageIndex are primitives and always carry a value.
     */
    @e.b.f(a = "Data/Risk/News")
    a.a.e_2<BaseRspBean<List<DataBean>>> getRiskNews(@t(a = "RelatedType") int RelatedType, @t(a = "RiskLevel") Integer RiskLevel, @t(a = "PageIndex") int PageIndex);

    /**
     * Every filter except PageIndex is boxed, so any of them may be left null.
     */
    @e.b.f(a = "Data/News/Newest")
    a.a.e_2<BaseRspBean<List<DataBean>>> getNewestNews(@t(a = "PageIndex") int PageIndex, @t(a = "IndId") Integer IndId, @t(a = "IsRisk") Boolean IsRisk, @t(a = "CompanyId") Integer CompanyId, @t(a = "GovId") Integer GovId, @t(a = "IndBaikeFilterIndId") Integer IndBaikeFilterIndId, @t(a = "GovBaikeFilterGovId") Integer GovBaikeFilterGovId);

    /**
     * Same pattern with nine parameters. The two Baike filter ids come last in both this list and
     * getNewestNews, so positional callers must keep that order.
     */
    @e.b.f(a = "Data/Policy/Newest")
    a.a.e_2<BaseRspBean<List<DataBean>>> getNewestPolicy(@t(a = "PageIndex") int PageIndex, @t(a = "IndId") Integer IndId, @t(a = "GovId") Integer GovId, @t(a = "ProvinceId") Integer ProvinceId, @t(a = "IsPubAgency") Boolean IsPubAgency, @t(a = "Emotion") Integer Emotion, @t(a = "Style") Integer Style, @t(a = "IndBaikeFilterIndId") Integer IndBaikeFilterIndId, @t(a = "GovBaikeFilterGovId") Integer GovBaikeFilterGovId);

    @e.b.f(a = "User/Msg/Query")
    a.a.e_2<BaseRspBean<List<Message>>> getMessages(@t(a = "PageIndex") int PageIndex, @t(a = "DeviceNo") String DeviceNo);

    @e.b.l
    @o(a = "User/Info/UpHeadImg")
    a.a.e_2<BaseRspBean<UpPicResult>> uploadHeadImg(@q w.b_2 part);

    @o(a = "User/Info/Perfect")
    a.a.e_2<BaseRspBean<BaseBean>> perfectUserInfo(@e.b.a_2 BaseRequestBean bean);

    /**
     * All Report/Custom/{ReportId} calls take a boxed Integer. Keep the placeholder and the name
     * on the argument identical when renaming either.
     */
    @e.b.f(a = "Report/Custom/{ReportId}/BaseInfo")
    a.a.e_2<BaseRspBean<CmzReportBaseInfoBean>> getReportBaseInfo(@s(a = "ReportId") Integer reportId);

    /**
     * Type is boxed here but a primitive int in getReportData.
     */
    @e.b.f(a = "Report/Custom/List")
    a.a.e_2<BaseRspBean<List<CmzReportBean>>> getReportList(@t(a = "Type") Integer type, @t(a = "PageIndex") int pageIndex);

    /**
     * Mixes the path id with Type and a String RelId.
     */
    @e.b.f(a = "Report/Custom/{ReportId}/Data")
    a.a.e_2<BaseRspBean<List<DataBean>>> getReportData(@s(a = "ReportId") Integer reportId, @t(a = "Type") int type, @t(a = "RelId") String relId);

    @e.b.f(a = "Course/{CourseId}/Detail")
    a.a.e_2<BaseRspBean<Course>> getCourseDetail(@s(a = "CourseId") String courseId);

    @e.b.f(a = "Experts/{ExpertsId}/ChoiceNewsList")
    a.a.e_2<BaseRspBean<List<DataBean>>> getExpertChoiceNews(@s(a = "ExpertsId") String expertsId, @t(a = "PageIndex") int pageIndex);

    /**
     * Order calls identify an order by OrderId together with Code. cancelOrder and getFeeDetail
     * take the same pair.
     */
    @e.b.f(a = "User/order/Status")
    a.a.e_2<BaseRspBean<OrderStatus>> getOrderStatus(@t(a = "OrderId") String OrderId, @t(a = "Code") String Code);

    @e.b.f(a = "Other/Version")
    a.a.e_2<BaseRspBean<VersionBean>> getVersion();

    @e.b.f(a = "Experts/List")
    a.a.e_2<BaseRspBean<List<ExpertBean>>> getExpertList(@t(a = "PageIndex") int PageIndex);

    @e.b.f(a = "User/Read/List")
    a.a.e_2<BaseRspBean<List<DataBean>>> getReadList(@t(a = "PageIndex") int PageIndex, @t(a = "DataType") int DataType);

    @o(a = "User/Attention/Perfect")
    a.a.e_2<BaseRspBean<BaseBean>> perfectAttention(@e.b.a_2 BaseRequestBean bean);

    @e.b.f(a = "Report/Custom/{ReportId}/Ind")
    a.a.e_2<BaseRspBean<CmzReportColumnBean>> getReportInd(@s(a = "ReportId") Integer reportId);

    /**
     * Course, news, expert and policy ids are Strings, while IndId, GovId, GroupId and OfficialId
     * are ints.
     */
    @p(a = "Course/{CourseId}/Apply")
    a.a.e_2<BaseRspBean<Apply>> applyCourse(@s(a = "CourseId") String CourseId);

    @e.b.f(a = "User/Order/Cancel")
    a.a.e_2<BaseRspBean<BaseBean>> cancelOrder(@t(a = "OrderId") String OrderId, @t(a = "Code") String Code);

    @e.b.f(a = "Baike/Ind/Big/List")
    a.a.e_2<BaseRspBean<List<BigInd>>> getBigIndList();

    @e.b.f(a = "Baike/Ind/{IndId}/Small/List")
    a.a.e_2<BaseRspBean<List<SmallInd>>> getSmallIndList(@s(a = "IndId") int IndId);

    @e.b.f(a = "Fee/Trade/List")
    a.a.e_2<BaseRspBean<List<Trade>>> getTradeList(@t(a = "PageIndex") int PageIndex, @t(a = "QueryType") int QueryType);

    @o(a = "Other/Suggest")
    a.a.e_2<BaseRspBean<BaseBean>> submitSuggestion(@e.b.a_2 BaseRequestBean bean);

    @e.b.f(a = "Report/Custom/{ReportId}/Company")
    a.a.e_2<BaseRspBean<CmzReportColumnBean>> getReportCompany(@s(a = "ReportId") Integer reportId);

    @p(a = "ChoiceNews/{NewsId}/Buy")
    a.a.e_2<BaseRspBean<Apply>> buyNews(@s(a = "NewsId") String NewsId);

    @e.b.f(a = "Fee/Detail")
    a.a.e_2<BaseRspBean<FeeDetailBean>> getFeeDetail(@t(a = "OrderId") String OrderId, @t(a = "Code") String Code);

    @e.b.f(a = "Baike/Gov/Group/List")
    a.a.e_2<BaseRspBean<List<BigDep>>> getBigDepList();

    @e.b.f(a = "Baike/Ind/{IndId}/BaseInfo")
    a.a.e_2<BaseRspBean<IndBaseInfo>> getIndBaseInfo(@s(a = "IndId") int IndId);

    @e.b.f(a = "Data/Compete/News")
    a.a.e_2<BaseRspBean<List<DataBean>>> getCompeteNews(@t(a = "CompanyId") int CompanyId, @t(a = "PageIndex") int PageIndex);

    @o(a = "Fee/Pay")
    a.a.e_2<BaseRspBean<PayParam>> payFee(@e.b.a_2 BaseRequestBean bean);

    @e.b.f(a = "Report/Custom/{ReportId}/Gov")
    a.a.e_2<BaseRspBean<CmzReportColumnBean>> getReportGov(@s(a = "ReportId") Integer reportId);

    @e.b.f(a = "Experts/{ExpertsId}/Detail")
    a.a.e_2<BaseRspBean<ExpertDetail>> getExpertDetail(@s(a = "ExpertsId") String ExpertsId);

    @e.b.f(a = "Home/BackLog")
    a.a.e_2<BaseRspBean<BackLog>> getBackLog();

    @e.b.f(a = "Baike/Ind/{IndId}/Recommend")
    a.a.e_2<BaseRspBean<List<DataBean>>> getIndRecommend(@s(a = "IndId") int IndId);

    @o(a = "Experts/Attention")
    a.a.e_2<BaseRspBean<BaseBean>> attentExpert(@e.b.a_2 BaseRequestBean bean);

    @e.b.f(a = "Report/Custom/{ReportId}/Official")
    a.a.e_2<BaseRspBean<CmzReportColumnBean>> getReportOfficial(@s(a = "ReportId") Integer reportId);

    @e.b.f(a = "Data/Policy/{PolicyId}/VeinVeins")
    a.a.e_2<BaseRspBean<List<Skeleton>>> getPolicyVeins(@s(a = "PolicyId") String policyId);

    /**
     * Returns the nested BackLog.Text type, the same element type as getIndNews.
     */
    @e.b.f(a = "Home/NewestPolicy")
    a.a.e_2<BaseRspBean<List<BackLog.Text>>> getNewestPolicyList();

    @e.b.f(a = "Baike/Ind/{IndId}/GovDuty")
    a.a.e_2<BaseRspBean<List<Gov>>> getGovDuty(@s(a = "IndId") int indId);

    @o(a = "Other/SyncTerminal")
    a.a.e_2<BaseRspBean<BaseBean>> syncTerminal(@e.b.a_2 BaseRequestBean bean);

    @e.b.f(a = "Report/Custom/{ReportId}/Keyword")
    a.a.e_2<BaseRspBean<CmzReportColumnBean>> getReportKeywords(@s(a = "ReportId") Integer reportId);

    @e.b.f(a = "Data/Choice/{NewsId}/Detail")
    a.a.e_2<BaseRspBean<ArticleDetail>> getArticleDetail(@s(a = "NewsId") String NewsId);

    @e.b.f(a = "Home/IndNews")
    a.a.e_2<BaseRspBean<List<BackLog.Text>>> getIndNews();

    @e.b.f(a = "Baike/Ind/{IndId}/DevHistory")
    a.a.e_2<BaseRspBean<List<DevHistory>>> getDevHistory(@s(a = "IndId") int IndId);

    @o(a = "Home/BacklogFollow")
    a.a.e_2<BaseRspBean<BaseBean>> followBacklog(@e.b.a_2 BaseRequestBean bean);

    /**
     * Collect and UnCollect pairs take the same argument and return only a BaseBean.
     */
    @p(a = "Report/Custom/{ReportId}/Collect")
    a.a.e_2<BaseRspBean<BaseBean>> collectReport(@s(a = "ReportId") Integer ReportId);

    @e.b.f(a = "Data/Policy/{PolicyId}/Detail")
    a.a.e_2<BaseRspBean<PolicyDetailBean>> getPolicyDetail(@s(a = "PolicyId") String PolicyId);

    @e.b.f(a = "Home/Banner")
    a.a.e_2<BaseRspBean<List<RecommendSlideBean>>> getBanners();

    @e.b.f(a = "Baike/Ind/{IndId}/PolicyTrend")
    a.a.e_2<BaseRspBean<PolicyTrend>> getIndPolicyTrend(@s(a = "IndId") int IndId);

    @o(a = "User/Auth/Login")
    a.a.e_2<BaseRspBean<Login>> login(@e.b.a_2 BaseRequestBean bean);

    @p(a = "Report/Custom/{ReportId}/UnCollect")
    a.a.e_2<BaseRspBean<BaseBean>> uncollectReport(@s(a = "ReportId") Integer ReportId);

    @e.b.f(a = "Data/Policy/{PolicyId}/Risk")
    a.a.e_2<BaseRspBean<List<RiskBean>>> getPolicyRisks(@s(a = "PolicyId") String PolicyId);

    @e.b.f(a = "Home/Risk/Statistics")
    a.a.e_2<BaseRspBean<RiskStatistics>> getRiskStatistics();

    @e.b.f(a = "Baike/Ind/{IndId}/PolicyVein")
    a.a.e_2<BaseRspBean<List<Skeleton>>> getIndPolicyVein(@s(a = "IndId") int IndId);

    /**
     * Search and choice listing send their filters inside a BaseRequestBean rather than as
     * separate arguments.
     */
    @o(a = "Data/Policy/Search")
    a.a.e_2<BaseRspBean<List<DataBean>>> searchPolicy(@e.b.a_2 BaseRequestBean bean);

    @e.b.f(a = "Data/Policy/{PolicyId}/Recommend")
    a.a.e_2<BaseRspBean<List<DataBean>>> getPolicyRecommend(@s(a = "PolicyId") String PolicyId);

    /**
     * Element type is the nested BackLog.Icon, shared with getProductList.
     */
    @e.b.f(a = "Home/RealTime/Trend")
    a.a.e_2<BaseRspBean<List<BackLog.Icon>>> getRealTimeTrend();

    @e.b.f(a = "Baike/Ind/{IndId}/RiskTrend")
    a.a.e_2<BaseRspBean<RiskTrend>> getIndRiskTrend(@s(a = "IndId") int IndId);

    @o(a = "Data/Choice/List")
    a.a.e_2<BaseRspBean<List<DataBean>>> getChoiceList(@e.b.a_2 BaseRequestBean bean);

    @p(a = "Policy/{PolicyId}/UnPraise")
    a.a.e_2<BaseRspBean<BaseBean>> unpraisePolicy(@s(a = "PolicyId") String PolicyId);

    @e.b.f(a = "Home/Product/List")
    a.a.e_2<BaseRspBean<List<BackLog.Icon>>> getProductList();

    @e.b.f(a = "Baike/Ind/{IndId}/HotCompany")
    a.a.e_2<BaseRspBean<List<HotCompany>>> getIndHotCompany(@s(a = "IndId") int IndId);

    @e.b.f(a = "Data/Policy/{PolicyId}/IsCollect")
    a.a.e_2<BaseRspBean<PolicyIsCollectBean>> getPolicyCollectStatus(@s(a = "PolicyId") String PolicyId);

    /**
     * Takes no argument; every other method with this annotation takes one.
     */
    @o(a = "User/Auth/LoginOut")
    a.a.e_2<BaseRspBean<BaseBean>> logout();

    @e.b.f(a = "Baike/Ind/{IndId}/Dis")
    a.a.e_2<BaseRspBean<Dis>> getIndDis(@s(a = "IndId") int IndId);

    @p(a = "Data/Policy/{PolicyId}/Collect")
    a.a.e_2<BaseRspBean<BaseBean>> collectPolicy(@s(a = "PolicyId") String PolicyId);

    @e.b.f(a = "User/Info/Query")
    a.a.e_2<BaseRspBean<User>> getUserInfo();

    @e.b.f(a = "Baike/Gov/{GroupId}/Small/List")
    a.a.e_2<BaseRspBean<List<SmallDep>>> getSmallDepList(@s(a = "GroupId") int GroupId);

    @p(a = "Data/Policy/{PolicyId}/UnCollect")
    a.a.e_2<BaseRspBean<BaseBean>> uncollectPolicy(@s(a = "PolicyId") String PolicyId);

    @e.b.f(a = "Data/RealTime")
    a.a.e_2<BaseRspBean<List<RealTime>>> getRealTimeData();

    @e.b.f(a = "Baike/Gov/{GovId}/BaseInfo")
    a.a.e_2<BaseRspBean<DepBaseInfo>> getDepBaseInfo(@s(a = "GovId") int GovId);

    @e.b.f(a = "Data/Choice/{NewsId}/Recommend")
    a.a.e_2<BaseRspBean<List<ArticleBean>>> getArticleRecommend(@s(a = "NewsId") String NewsId);

    @e.b.f(a = "Data/Compete/Company")
    a.a.e_2<BaseRspBean<List<Company>>> getCompeteCompanies();

    @e.b.f(a = "Baike/Gov/{GovId}/MajorPolicy")
    a.a.e_2<BaseRspBean<List<DataBean>>> getGovMajorPolicy(@s(a = "GovId") int GovId);

    @e.b.f(a = "Baike/Gov/{GovId}/Official")
    a.a.e_2<BaseRspBean<List<Official>>> getGovOfficials(@s(a = "GovId") int GovId);

    @e.b.f(a = "Baike/Gov/{GovId}/HotWord")
    a.a.e_2<BaseRspBean<List<HotWord>>> getGovHotWords(@s(a = "GovId") int GovId);

    @e.b.f(a = "Baike/Gov/{GovId}/PolicyTrend")
    a.a.e_2<BaseRspBean<DepPolicyTrend>> getGovPolicyTrend(@s(a = "GovId") int GovId);

    @e.b.f(a = "Baike/Gov/{GovId}/IndEffect")
    a.a.e_2<BaseRspBean<IndEffect>> getGovIndEffect(@s(a = "GovId") int GovId);

    @e.b.f(a = "Baike/Gov/{GovId}/CompanyEffect")
    a.a.e_2<BaseRspBean<List<CompanyEffect>>> getGovCompanyEffect(@s(a = "GovId") int GovId);

    /**
     * OfficialId sits under Baike/Gov/Official, with no GovId in the path.
     */
    @e.b.f(a = "Baike/Gov/Official/{OfficialId}/Index")
    a.a.e_2<BaseRspBean<OfficialIndex>> getOfficialIndex(@s(a = "OfficialId") int OfficialId);
}
