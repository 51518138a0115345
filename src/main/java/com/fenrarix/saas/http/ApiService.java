/*
 * Declares the server's REST endpoints for Retrofit, which turns each method into an HTTP call
 * whose relative path is resolved against the versioned base URL from BaseUrl.buildUrl. Every
 * method returns an Observable of BaseRspBean wrapping the payload type; ResponseBodyConverter
 * parses the JSON into that wrapper, and ResponseHandler.handle then separates code 200 from the
 * rest. @Body arguments go through RequestBodyConverter, which sends a BaseRequestBean's params as
 * JSON. Boxed Integer or Boolean @Query arguments may be null, and Retrofit then leaves that
 * parameter out of the URL, while int arguments are always sent.
 */
package com.fenrarix.saas.http;

import okhttp3.MultipartBody;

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
import com.fenrarix.saas.bean.PolicyIsPraiseBean;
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

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

/**
 * Paths here have no leading slash, so they resolve beneath the base URL's version directory; a
 * leading slash would resolve from the host root and drop the version segment.
 */
public interface ApiService {

    @GET("User/Attention/Info")
    Observable<BaseRspBean<AttentionInfoBean>> getAttentionInfo();

    @GET("User/order/List")
    Observable<BaseRspBean<List<Order>>> getOrderList(@Query("PageIndex") int PageIndex);

    @GET("User/Praise/List")
    Observable<BaseRspBean<List<DataBean>>> getPraiseList(@Query("PageIndex") int PageIndex, @Query("DataType") int DataType);

    /**
     * Unlike getPraiseList, DataType here is boxed: passing null omits it from the query string
     * instead of sending a value.
     */
    @GET("User/Collect/List")
    Observable<BaseRspBean<List<DataBean>>> getCollectList(@Query("PageIndex") int PageIndex, @Query("DataType") Integer DataType);

    /**
     * RiskLevel may be null to leave out the level filter; RelatedType and PageIndex are
     * primitives and always appear.
     */
    @GET("Data/Risk/News")
    Observable<BaseRspBean<List<DataBean>>> getRiskNews(@Query("RelatedType") int RelatedType, @Query("RiskLevel") Integer RiskLevel, @Query("PageIndex") int PageIndex);

    /**
     * Only the non-null filters appear in the query, in parameter order, e.g. getNewestNews(1, 5,
     * null, null, null, null, null) sends PageIndex=1&IndId=5.
     */
    @GET("Data/News/Newest")
    Observable<BaseRspBean<List<DataBean>>> getNewestNews(@Query("PageIndex") int PageIndex, @Query("IndId") Integer IndId, @Query("IsRisk") Boolean IsRisk, @Query("CompanyId") Integer CompanyId, @Query("GovId") Integer GovId, @Query("IndBaikeFilterIndId") Integer IndBaikeFilterIndId, @Query("GovBaikeFilterGovId") Integer GovBaikeFilterGovId);

    /**
     * Same optional-filter scheme as getNewestNews with more filters; a set IsPubAgency is written
     * as true or false.
     */
    @GET("Data/Policy/Newest")
    Observable<BaseRspBean<List<DataBean>>> getNewestPolicy(@Query("PageIndex") int PageIndex, @Query("IndId") Integer IndId, @Query("GovId") Integer GovId, @Query("ProvinceId") Integer ProvinceId, @Query("IsPubAgency") Boolean IsPubAgency, @Query("Emotion") Integer Emotion, @Query("Style") Integer Style, @Query("IndBaikeFilterIndId") Integer IndBaikeFilterIndId, @Query("GovBaikeFilterGovId") Integer GovBaikeFilterGovId);

    @GET("User/Msg/Query")
    Observable<BaseRspBean<List<Message>>> getMessages(@Query("PageIndex") int PageIndex, @Query("DeviceNo") String DeviceNo);

    /**
     * Retrofit passes a MultipartBody.Part through unchanged, without RequestBodyConverter, so the
     * caller builds the part with its own name, file name and media type.
     */
    @Multipart
    @POST("User/Info/UpHeadImg")
    Observable<BaseRspBean<UpPicResult>> uploadHeadImg(@Part MultipartBody.Part part);

    /**
     * RequestBodyConverter serializes only getParams() of the bean, so the request JSON is exactly
     * those params; the other BaseRequestBean posts below work the same way.
     */
    @POST("User/Info/Perfect")
    Observable<BaseRspBean<BaseBean>> perfectUserInfo(@Body BaseRequestBean bean);

    @GET("Report/Custom/{ReportId}/BaseInfo")
    Observable<BaseRspBean<CmzReportBaseInfoBean>> getReportBaseInfo(@Path("ReportId") Integer reportId);

    @GET("Report/Custom/List")
    Observable<BaseRspBean<List<CmzReportBean>>> getReportList(@Query("Type") Integer type, @Query("PageIndex") int pageIndex);

    /**
     * Type is always sent; a null RelId is dropped from the query.
     */
    @GET("Report/Custom/{ReportId}/Data")
    Observable<BaseRspBean<List<DataBean>>> getReportData(@Path("ReportId") Integer reportId, @Query("Type") int type, @Query("RelId") String relId);

    @GET("Course/{CourseId}/Detail")
    Observable<BaseRspBean<Course>> getCourseDetail(@Path("CourseId") String courseId);

    @GET("Experts/{ExpertsId}/ChoiceNewsList")
    Observable<BaseRspBean<List<DataBean>>> getExpertChoiceNews(@Path("ExpertsId") String expertsId, @Query("PageIndex") int pageIndex);

    /**
     * Takes the same OrderId and Code pair as cancelOrder and getFeeDetail.
     */
    @GET("User/order/Status")
    Observable<BaseRspBean<OrderStatus>> getOrderStatus(@Query("OrderId") String OrderId, @Query("Code") String Code);

    @GET("Other/Version")
    Observable<BaseRspBean<VersionBean>> getVersion();

    @GET("Experts/List")
    Observable<BaseRspBean<List<ExpertBean>>> getExpertList(@Query("PageIndex") int PageIndex);

    @GET("User/Read/List")
    Observable<BaseRspBean<List<DataBean>>> getReadList(@Query("PageIndex") int PageIndex, @Query("DataType") int DataType);

    @POST("User/Attention/Perfect")
    Observable<BaseRspBean<BaseBean>> perfectAttention(@Body BaseRequestBean bean);

    /**
     * Ind, Company, Gov, Official and Keyword all return the same CmzReportColumnBean shape for a
     * report, differing only in the last path segment.
     */
    @GET("Report/Custom/{ReportId}/Ind")
    Observable<BaseRspBean<CmzReportColumnBean>> getReportInd(@Path("ReportId") Integer reportId);

    /**
     * A PUT with only a path value, so no body is converted; applyCourse and buyNews both answer
     * with Apply.
     */
    @PUT("Course/{CourseId}/Apply")
    Observable<BaseRspBean<Apply>> applyCourse(@Path("CourseId") String CourseId);

    @GET("User/Order/Cancel")
    Observable<BaseRspBean<BaseBean>> cancelOrder(@Query("OrderId") String OrderId, @Query("Code") String Code);

    /**
     * Two-level industry catalogue: getBigIndList gives the top level, then getSmallIndList
     * fetches entries for the int IndId placed in the path.
     */
    @GET("Baike/Ind/Big/List")
    Observable<BaseRspBean<List<BigInd>>> getBigIndList();

    @GET("Baike/Ind/{IndId}/Small/List")
    Observable<BaseRspBean<List<SmallInd>>> getSmallIndList(@Path("IndId") int IndId);

    @GET("Fee/Trade/List")
    Observable<BaseRspBean<List<Trade>>> getTradeList(@Query("PageIndex") int PageIndex, @Query("QueryType") int QueryType);

    @POST("Other/Suggest")
    Observable<BaseRspBean<BaseBean>> submitSuggestion(@Body BaseRequestBean bean);

    @GET("Report/Custom/{ReportId}/Company")
    Observable<BaseRspBean<CmzReportColumnBean>> getReportCompany(@Path("ReportId") Integer reportId);

    @PUT("ChoiceNews/{NewsId}/Buy")
    Observable<BaseRspBean<Apply>> buyNews(@Path("NewsId") String NewsId);

    @GET("Fee/Detail")
    Observable<BaseRspBean<FeeDetailBean>> getFeeDetail(@Query("OrderId") String OrderId, @Query("Code") String Code);

    /**
     * The department catalogue follows the same pattern: getBigDepList lists groups and
     * getSmallDepList takes a group id as its path value.
     */
    @GET("Baike/Gov/Group/List")
    Observable<BaseRspBean<List<BigDep>>> getBigDepList();

    /**
     * The Baike/Ind/{IndId} endpoints below all key off the same int IndId; being primitive, it
     * can never be null and is always encoded into the path.
     */
    @GET("Baike/Ind/{IndId}/BaseInfo")
    Observable<BaseRspBean<IndBaseInfo>> getIndBaseInfo(@Path("IndId") int IndId);

    @GET("Data/Compete/News")
    Observable<BaseRspBean<List<DataBean>>> getCompeteNews(@Query("CompanyId") int CompanyId, @Query("PageIndex") int PageIndex);

    @POST("Fee/Pay")
    Observable<BaseRspBean<PayParam>> payFee(@Body BaseRequestBean bean);

    @GET("Report/Custom/{ReportId}/Gov")
    Observable<BaseRspBean<CmzReportColumnBean>> getReportGov(@Path("ReportId") Integer reportId);

    @GET("Experts/{ExpertsId}/Detail")
    Observable<BaseRspBean<ExpertDetail>> getExpertDetail(@Path("ExpertsId") String ExpertsId);

    @GET("Home/BackLog")
    Observable<BaseRspBean<BackLog>> getBackLog();

    @GET("Baike/Ind/{IndId}/Recommend")
    Observable<BaseRspBean<List<DataBean>>> getIndRecommend(@Path("IndId") int IndId);

    @POST("Experts/Attention")
    Observable<BaseRspBean<BaseBean>> attentExpert(@Body BaseRequestBean bean);

    @GET("Report/Custom/{ReportId}/Official")
    Observable<BaseRspBean<CmzReportColumnBean>> getReportOfficial(@Path("ReportId") Integer reportId);

    @GET("Data/Policy/{PolicyId}/VeinVeins")
    Observable<BaseRspBean<List<Skeleton>>> getPolicyVeins(@Path("PolicyId") String policyId);

    /**
     * Home feed endpoints reuse BackLog's nested Text and Icon types for their list items.
     */
    @GET("Home/NewestPolicy")
    Observable<BaseRspBean<List<BackLog.Text>>> getNewestPolicyList();

    @GET("Baike/Ind/{IndId}/GovDuty")
    Observable<BaseRspBean<List<Gov>>> getGovDuty(@Path("IndId") int indId);

    @POST("Other/SyncTerminal")
    Observable<BaseRspBean<BaseBean>> syncTerminal(@Body BaseRequestBean bean);

    @GET("Report/Custom/{ReportId}/Keyword")
    Observable<BaseRspBean<CmzReportColumnBean>> getReportKeywords(@Path("ReportId") Integer reportId);

    @GET("Data/Choice/{NewsId}/Detail")
    Observable<BaseRspBean<ArticleDetail>> getArticleDetail(@Path("NewsId") String NewsId);

    @GET("Home/IndNews")
    Observable<BaseRspBean<List<BackLog.Text>>> getIndNews();

    @GET("Baike/Ind/{IndId}/DevHistory")
    Observable<BaseRspBean<List<DevHistory>>> getDevHistory(@Path("IndId") int IndId);

    @POST("Home/BacklogFollow")
    Observable<BaseRspBean<BaseBean>> followBacklog(@Body BaseRequestBean bean);

    @PUT("Report/Custom/{ReportId}/Collect")
    Observable<BaseRspBean<BaseBean>> collectReport(@Path("ReportId") Integer ReportId);

    @GET("Data/Policy/{PolicyId}/Detail")
    Observable<BaseRspBean<PolicyDetailBean>> getPolicyDetail(@Path("PolicyId") String PolicyId);

    @GET("Home/Banner")
    Observable<BaseRspBean<List<RecommendSlideBean>>> getBanners();

    @GET("Baike/Ind/{IndId}/PolicyTrend")
    Observable<BaseRspBean<PolicyTrend>> getIndPolicyTrend(@Path("IndId") int IndId);

    /**
     * Login posts the params JSON; logout below is a POST that takes no arguments.
     */
    @POST("User/Auth/Login")
    Observable<BaseRspBean<Login>> login(@Body BaseRequestBean bean);

    @PUT("Report/Custom/{ReportId}/UnCollect")
    Observable<BaseRspBean<BaseBean>> uncollectReport(@Path("ReportId") Integer ReportId);

    @GET("Data/Policy/{PolicyId}/Risk")
    Observable<BaseRspBean<List<RiskBean>>> getPolicyRisks(@Path("PolicyId") String PolicyId);

    @GET("Home/Risk/Statistics")
    Observable<BaseRspBean<RiskStatistics>> getRiskStatistics();

    @GET("Baike/Ind/{IndId}/PolicyVein")
    Observable<BaseRspBean<List<Skeleton>>> getIndPolicyVein(@Path("IndId") int IndId);

    /**
     * searchPolicy and getChoiceList are POSTs, so their filters travel in the params JSON rather
     * than the query string.
     */
    @POST("Data/Policy/Search")
    Observable<BaseRspBean<List<DataBean>>> searchPolicy(@Body BaseRequestBean bean);

    @GET("Data/Policy/{PolicyId}/Recommend")
    Observable<BaseRspBean<List<DataBean>>> getPolicyRecommend(@Path("PolicyId") String PolicyId);

    @GET("Home/RealTime/Trend")
    Observable<BaseRspBean<List<BackLog.Icon>>> getRealTimeTrend();

    @GET("Baike/Ind/{IndId}/RiskTrend")
    Observable<BaseRspBean<RiskTrend>> getIndRiskTrend(@Path("IndId") int IndId);

    @POST("Data/Choice/List")
    Observable<BaseRspBean<List<DataBean>>> getChoiceList(@Body BaseRequestBean bean);

    /**
     * Policy collect and praise come in pairs: IsCollect and IsPraise read the current state,
     * while Collect/UnCollect and Praise/UnPraise change it with PUTs that send no body; the
     * praise PUTs sit under Policy/ and the others under Data/Policy/.
     */
    @PUT("Policy/{PolicyId}/UnPraise")
    Observable<BaseRspBean<BaseBean>> unpraisePolicy(@Path("PolicyId") String PolicyId);

    @PUT("Policy/{PolicyId}/Praise")
    Observable<BaseRspBean<BaseBean>> praisePolicy(@Path("PolicyId") String PolicyId);

    @GET("Home/Product/List")
    Observable<BaseRspBean<List<BackLog.Icon>>> getProductList();

    @GET("Baike/Ind/{IndId}/HotCompany")
    Observable<BaseRspBean<List<HotCompany>>> getIndHotCompany(@Path("IndId") int IndId);

    @GET("Data/Policy/{PolicyId}/IsCollect")
    Observable<BaseRspBean<PolicyIsCollectBean>> getPolicyCollectStatus(@Path("PolicyId") String PolicyId);

    @GET("Data/Policy/{PolicyId}/IsPraise")
    Observable<BaseRspBean<PolicyIsPraiseBean>> getPolicyPraiseStatus(@Path("PolicyId") String PolicyId);

    @POST("User/Auth/LoginOut")
    Observable<BaseRspBean<BaseBean>> logout();

    /**
     * The Baike/Gov/{GovId} endpoints below share the int GovId from the department catalogue.
     */
    @GET("Baike/Ind/{IndId}/Dis")
    Observable<BaseRspBean<Dis>> getIndDis(@Path("IndId") int IndId);

    @PUT("Data/Policy/{PolicyId}/Collect")
    Observable<BaseRspBean<BaseBean>> collectPolicy(@Path("PolicyId") String PolicyId);

    @GET("User/Info/Query")
    Observable<BaseRspBean<User>> getUserInfo();

    @GET("Baike/Gov/{GroupId}/Small/List")
    Observable<BaseRspBean<List<SmallDep>>> getSmallDepList(@Path("GroupId") int GroupId);

    @PUT("Data/Policy/{PolicyId}/UnCollect")
    Observable<BaseRspBean<BaseBean>> uncollectPolicy(@Path("PolicyId") String PolicyId);

    @GET("Data/RealTime")
    Observable<BaseRspBean<List<RealTime>>> getRealTimeData();

    @GET("Baike/Gov/{GovId}/BaseInfo")
    Observable<BaseRspBean<DepBaseInfo>> getDepBaseInfo(@Path("GovId") int GovId);

    @GET("Data/Choice/{NewsId}/Recommend")
    Observable<BaseRspBean<List<ArticleBean>>> getArticleRecommend(@Path("NewsId") String NewsId);

    /**
     * getCompeteCompanies lists companies; getCompeteNews takes a CompanyId as an int query value,
     * so it is always sent.
     */
    @GET("Data/Compete/Company")
    Observable<BaseRspBean<List<Company>>> getCompeteCompanies();

    @GET("Baike/Gov/{GovId}/MajorPolicy")
    Observable<BaseRspBean<List<DataBean>>> getGovMajorPolicy(@Path("GovId") int GovId);

    @GET("Baike/Gov/{GovId}/Official")
    Observable<BaseRspBean<List<Official>>> getGovOfficials(@Path("GovId") int GovId);

    @GET("Baike/Gov/{GovId}/HotWord")
    Observable<BaseRspBean<List<HotWord>>> getGovHotWords(@Path("GovId") int GovId);

    @GET("Baike/Gov/{GovId}/PolicyTrend")
    Observable<BaseRspBean<DepPolicyTrend>> getGovPolicyTrend(@Path("GovId") int GovId);

    @GET("Baike/Gov/{GovId}/IndEffect")
    Observable<BaseRspBean<IndEffect>> getGovIndEffect(@Path("GovId") int GovId);

    @GET("Baike/Gov/{GovId}/CompanyEffect")
    Observable<BaseRspBean<List<CompanyEffect>>> getGovCompanyEffect(@Path("GovId") int GovId);

    /**
     * Keyed by OfficialId under Baike/Gov/Official rather than by GovId.
     */
    @GET("Baike/Gov/Official/{OfficialId}/Index")
    Observable<BaseRspBean<OfficialIndex>> getOfficialIndex(@Path("OfficialId") int OfficialId);
}
