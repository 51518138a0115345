/*
 * Wraps each remote endpoint of ApiService in a static method that builds the arguments, either
 * positionally or as named fields of a BaseRequestBean, and hands the resulting Observable to one
 * of two subscribe helpers. Both helpers run the request on RxJava's IO scheduler and deliver
 * results on the Android main thread. Methods taking a BaseObserver receive the whole response
 * envelope, while methods taking an ApiCallback are typed to the envelope's data alone. The shared
 * apiService is built once from ApiBase's Retrofit instance, so every call here goes through the
 * same HTTP client, base URL and interceptors.
 */
package com.fenrarix.saas.http;

import okhttp3.RequestBody;
import okhttp3.MediaType;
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

import java.io.File;
import java.util.List;

/**
 * No method blocks or returns a value; every outcome, including a network error, reaches the
 * caller on the main thread through the callback it passed in.
 */
public class Api extends ApiBase {
    /**
     * Created when Api is first loaded, which calls ApiBase.getRetrofit and so loads
     * HttpClientProvider and its disk cache; the application context must therefore exist before
     * any method here is called.
     */
    protected static final ApiService apiService = getRetrofit().create(ApiService.class);

    /**
     * subscribeOn moves the network call to the IO pool and observeOn posts onNext and onError
     * back to the main thread, where BaseObserver.handleResponse decides between onSuccess and
     * onFailure.
     */
    public static <T extends BaseRspBean> void subscribeCallback(io.reactivex.Observable<T> observable, BaseObserver<T> callback) {
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * Same threading as subscribeCallback; the bound B extends BaseRspBean<D> makes the compiler
     * check that the callback's D matches the data type the endpoint declares, e.g. getOrders
     * pairs List<Order> with ApiCallback<List<Order>>.
     */
    public static <B extends BaseRspBean<D>, D> void subscribeResult(io.reactivex.Observable<B> observable, ApiCallback<D> callback) {
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }

    //用户管理
    public static void updateProfile(String nick, String name, int sex, int provinceId, int cityId, int countryId, String signText, String personalProfile, BaseObserver<BaseRspBean<BaseBean>> callback) {
        // Each setParam key names a field of the request body, and the Java parameter name does
        // not always match it: signText, for example, goes out as "PersonalSign".
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setParam("Nick", nick);
        requestBean.setParam("Name", name);
        requestBean.setParam("Sex", sex);
        requestBean.setParam("ProvinceId", provinceId);
        requestBean.setParam("CityId", cityId);
        requestBean.setParam("CountryId", countryId);
        requestBean.setParam("PersonalSign", signText);
        requestBean.setParam("PersonalProfile", personalProfile);

        subscribeCallback(apiService.perfectUserInfo(requestBean), callback);
    }

    public static void uploadAvatar(File file, BaseObserver<BaseRspBean<UpPicResult>> callback){
        // OkHttp reads the file's bytes when the request body is written on the IO thread, not at
        // this line, so the file has to stay in place until the upload ends.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "image" and the file's own name is sent as the filename.
        MultipartBody.Part part =  MultipartBody.Part.createFormData("image", file.getName(),requestFile);

        subscribeCallback(apiService.uploadHeadImg(part), callback);
    }

    public static void getAttentionInfo(BaseObserver<BaseRspBean<AttentionInfoBean>> callback){
        subscribeCallback(apiService.getAttentionInfo(), callback);
    }

    //关注
    public static void saveSubscriptions(List<String> governmentIds, List<String> industryIds, BaseObserver<BaseRspBean<BaseBean>> callback) {
        BaseRequestBean requestBean = new BaseRequestBean();
        // Each list is set as one whole value under "GovIds" or "IndIds"; how it is encoded on the
        // wire is left to the converter configured in ApiBase.
        requestBean.setParam("GovIds", governmentIds);
        requestBean.setParam("IndIds", industryIds);
        subscribeCallback(apiService.perfectAttention(requestBean), callback);
    }

    //消息
    public static void getMessages(int pageIndex, String deviceNo, BaseObserver<BaseRspBean<List<Message>>> callback) {
        // pageIndex and deviceNo are forwarded unchanged. Which number counts as the first page is
        // decided by the server, not here.
        subscribeCallback(apiService.getMessages(pageIndex, deviceNo), callback);
    }

    /**
     * dataType is a primitive int here, unlike getCollectList, so this filter cannot be left out
     * by passing null.
     */
    public static void getPraiseList(int pageIndex, int dataType, BaseObserver<BaseRspBean<List<DataBean>>> callback) {
        subscribeCallback(apiService.getPraiseList(pageIndex, dataType), callback);
    }

    //收藏
    public static void getCollectList(int pageIndex, Integer dataType, BaseObserver<BaseRspBean<List<DataBean>>> callback) {
        // dataType is boxed, so callers may pass null; it is forwarded to ApiService as is.
        subscribeCallback(apiService.getCollectList(pageIndex, dataType), callback);
    }

    //浏览
    public static void getReadList(int pageIndex, int dataType, BaseObserver<BaseRspBean<List<DataBean>>> callback) {
        // Paged the same way as getPraiseList, with an int pageIndex and an int dataType.
        subscribeCallback(apiService.getReadList(pageIndex, dataType), callback);
    }

    //政策浏览详情
    public static void getPolicyDetail(String id, BaseObserver<BaseRspBean<PolicyDetailBean>> callback){
        // Detail, risks, recommendations and the praise and collect states below are separate
        // requests keyed by the same policy id, so a screen that fires several of them gets the
        // results in no fixed order.
        subscribeCallback(apiService.getPolicyDetail(id), callback);
    }

    //风险
    public static void getRiskList(String id, BaseObserver<BaseRspBean<List<RiskBean>>> callback){
        subscribeCallback(apiService.getPolicyRisks(id), callback);
    }

    //相关推荐
    public static void getPolicyRecommend(String policyId, BaseObserver<BaseRspBean<List<DataBean>>> callback){
        subscribeCallback(apiService.getPolicyRecommend(policyId), callback);
    }

    /**
     * Praise and unpraise are two endpoints rather than a toggle, so the caller must know the
     * current state, which getPolicyPraiseState returns.
     */
    public static void unpraisePolicy(String id, BaseObserver<BaseRspBean<BaseBean>> callback){
        subscribeCallback(apiService.unpraisePolicy(id), callback);
    }

    //获取收藏状态
    public static void getPolicyCollectState(String id, BaseObserver<BaseRspBean<PolicyIsCollectBean>> callback){
        subscribeCallback(apiService.getPolicyCollectStatus(id), callback);
    }

    public static void praisePolicy(String id, BaseObserver<BaseRspBean<BaseBean>> callback){
        subscribeCallback(apiService.praisePolicy(id), callback);
    }

    public static void getPolicyPraiseState(String id, BaseObserver<BaseRspBean<PolicyIsPraiseBean>> callback){
        subscribeCallback(apiService.getPolicyPraiseStatus(id), callback);
    }

    /**
     * Same split as praise: collecting and uncollecting are separate calls, and
     * getPolicyCollectState reports which one applies.
     */
    public static void collectPolicy(String id, BaseObserver<BaseRspBean<BaseBean>> callback){
        subscribeCallback(apiService.collectPolicy(id), callback);
    }

    public static void uncollectPolicy(String id, BaseObserver<BaseRspBean<BaseBean>> callback){
        subscribeCallback(apiService.uncollectPolicy(id), callback);
    }

    public static void sendSuggestion(String content, BaseObserver<BaseRspBean<BaseBean>> callback){
        // The text travels under the single key "Suggest"; an empty string is not checked here and
        // is sent unchanged.
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setParam("Suggest", content);
        subscribeCallback(apiService.submitSuggestion(requestBean), callback);
    }

    public static void getVersion(BaseObserver<BaseRspBean<VersionBean>> callback){
        subscribeCallback(apiService.getVersion(), callback);
    }

    //订单
    public static void getOrders(int pageIndex, ApiCallback<List<Order>> callback){
        // From here on most methods use subscribeResult, so their callbacks get the unwrapped data
        // type rather than the BaseRspBean envelope.
        subscribeResult(apiService.getOrderList(pageIndex), callback);
    }
    /**
     * tradeNo and id are positional Strings, forwarded in that order; swapping them still
     * compiles.
     */
    public static void getOrderStatus(String tradeNo, String id, ApiCallback<OrderStatus> callback){
        subscribeResult(apiService.getOrderStatus(tradeNo, id), callback);
    }
    public static void cancelOrder(String orderId, String code, ApiCallback<BaseBean> callback){
        subscribeResult(apiService.cancelOrder(orderId, code), callback);
    }

    //支付
    public static void getCourse(String id, ApiCallback<Course> callback){
        subscribeResult(apiService.getCourseDetail(id), callback);
    }
    /**
     * Calls the applyCourse endpoint; getApplyDetail below returns the same Apply type but from
     * the buyNews endpoint.
     */
    public static void getApply(String id, ApiCallback<Apply> callback){
        subscribeResult(apiService.applyCourse(id), callback);
    }
    public static void getApplyDetail(String id, ApiCallback<Apply> callback){
        subscribeResult(apiService.buyNews(id), callback);
    }
    public static void payOrder(String bomFrom, String itemsFrom, String orderFrom, ApiCallback<PayParam> callback){
        // The parameter names do not match the keys: bomFrom is sent as "OrderId", itemsFrom as
        // "Code" and orderFrom as "PayType".
        BaseRequestBean params = new BaseRequestBean();
        params.setParam("OrderId", bomFrom);
        params.setParam("Code", itemsFrom);
        params.setParam("PayType", orderFrom);

        subscribeResult(apiService.payFee(params), callback);
    }

    /**
     * Both Strings are forwarded positionally, itemsFrom first and then orderFrom.
     */
    public static void getFeeDetail(String itemsFrom, String orderFrom, ApiCallback<FeeDetailBean> callback){
        subscribeResult(apiService.getFeeDetail(itemsFrom, orderFrom), callback);
    }

    /**
     * queryType is passed through unchanged; its meaning is set by the server.
     */
    public static void getTrades(int pageIndex, int queryType, ApiCallback<List<Trade>> callback){
        subscribeResult(apiService.getTradeList(pageIndex, queryType), callback);
    }

    /**
     * This and getArticles take the same String id but call different endpoints: one returns a
     * single ArticleDetail, the other a list of recommended articles.
     */
    public static void getExpertDetailArticle(String id, ApiCallback<ArticleDetail> callback){
        subscribeResult(apiService.getArticleDetail(id), callback);
    }

    public static void getArticles(String id, ApiCallback<List<ArticleBean>> callback){
        subscribeResult(apiService.getArticleRecommend(id), callback);
    }

    public static void getExperts(int pageIndex, ApiCallback<List<ExpertBean>> callback) {
        subscribeResult(apiService.getExpertList(pageIndex), callback);
    }

    //关注专家
    public static void favorExpert(int id, ApiCallback<BaseBean> callback){
        // Following and unfollowing share the attentExpert endpoint and differ only in "Type", 0
        // here and 1 in unfavorExpert, so swapping those two constants would invert the action.
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setParam("ExpertsId", id);
        requestBean.setParam("Type", 0);
        subscribeResult(apiService.attentExpert(requestBean), callback);
    }

    //取消关注专家
    public static void unfavorExpert(int id, ApiCallback<BaseBean> callback){

        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setParam("ExpertsId", id);
        requestBean.setParam("Type", 1);
        subscribeResult(apiService.attentExpert(requestBean), callback);
    }

    /**
     * expertsId is a String here, while favorExpert and unfavorExpert take the expert id as an
     * int.
     */
    public static void getExpertDetail(String expertsId, ApiCallback<ExpertDetail> callback){
        subscribeResult(apiService.getExpertDetail(expertsId), callback);
    }

    public static void getExpertChoiceNews(String expertsId, int pageIndex, ApiCallback<List<DataBean>> callback){
        subscribeResult(apiService.getExpertChoiceNews(expertsId, pageIndex), callback);
    }

    /**
     * The caller builds the whole body; this method adds no keys and passes it through unchanged,
     * as submitBackLog, login and queryDataList also do.
     */
    public static void syncTerminal(BaseRequestBean requestBean, ApiCallback<BaseBean> callback){
        subscribeResult(apiService.syncTerminal(requestBean), callback);
    }

    //政策详情-》立项流程
    public static void getSkeletons(String policyId, ApiCallback<List<Skeleton>> callback){
        // Keyed by a String policy id; getSkeletonsById returns the same List<Skeleton> type but
        // takes an int id and calls getIndPolicyVein.
        subscribeResult(apiService.getPolicyVeins(policyId), callback);
    }
    //获取大行业
    public static void getBigIndustries(ApiCallback<List<BigInd>> callback) {
        // The top-level list takes no argument; each industry method below takes an int id and
        // maps to exactly one ApiService endpoint.
        subscribeResult(apiService.getBigIndList(), callback);
    }
    //获取小行业
    public static void getSmallIndustries(int id, ApiCallback<List<SmallInd>> callback) {
        subscribeResult(apiService.getSmallIndList(id), callback);
    }
    //行业基础信息
    public static void getIndustryInfo(int id, ApiCallback<IndBaseInfo> callback) {
        subscribeResult(apiService.getIndBaseInfo(id), callback);
    }
    //行业页端
    public static void getIndustryData(int id, ApiCallback<List<DataBean>> callback) {
        subscribeResult(apiService.getIndRecommend(id), callback);
    }
    //行业发改委
    public static void getGovs(int id, ApiCallback<List<Gov>> callback) {
        subscribeResult(apiService.getGovDuty(id), callback);
    }
    //行业发展沿革
    public static void getDevHistory(int id, ApiCallback<List<DevHistory>> callback) {
        subscribeResult(apiService.getDevHistory(id), callback);
    }
    //行业政策趋势
    public static void getPolicyTrend(int id, ApiCallback<PolicyTrend> callback) {
        subscribeResult(apiService.getIndPolicyTrend(id), callback);
    }
    //产业政策
    public static void getFilteredData(int pageIndex, Integer indId, Integer govId, Integer provinceId,
                                       Boolean isPubAgency, Integer emotion, Integer style, Integer indBaikeFilterIndId,
                                       Integer govBaikeFilterGovId, ApiCallback<List<DataBean>> callback) {
        // The boxed parameters let callers pass null for any filter. They are forwarded in this
        // order: pageIndex, indId, govId, provinceId, isPubAgency, emotion, style,
        // indBaikeFilterIndId, govBaikeFilterGovId. getFilteredDataShort uses a different order,
        // with its Boolean third instead of fifth.
        subscribeResult(apiService.getNewestPolicy(pageIndex, indId, govId, provinceId, isPubAgency, emotion, style, indBaikeFilterIndId, govBaikeFilterGovId), callback);
    }
    //产业新闻
    public static void getFilteredDataShort(int pageIndex, Integer indId, Boolean isRisk, Integer companyId, Integer govId, Integer indBaikeFilterIndId, Integer govBaikeFilterGovId, ApiCallback<List<DataBean>> callback) {
        // Order differs from getFilteredData: pageIndex, indId, isRisk, companyId, govId,
        // indBaikeFilterIndId, govBaikeFilterGovId. Swapping two Integer arguments still compiles.
        subscribeResult(apiService.getNewestNews(pageIndex, indId, isRisk, companyId, govId, indBaikeFilterIndId, govBaikeFilterGovId), callback);
    }
    public static void getSkeletonsById(int id, ApiCallback<List<Skeleton>> callback) {
        subscribeResult(apiService.getIndPolicyVein(id), callback);
    }
    //行业风险
    public static void getRiskTrend(int id, ApiCallback<RiskTrend> callback) {
        subscribeResult(apiService.getIndRiskTrend(id), callback);
    }
    //行业企业
    public static void getHotCompanies(int id, ApiCallback<List<HotCompany>> callback) {
        subscribeResult(apiService.getIndHotCompany(id), callback);
    }
    public static void getDisInfo(int id, ApiCallback<Dis> callback) {
        subscribeResult(apiService.getIndDis(id), callback);
    }
    //大部门
    public static void getBigDepartments(ApiCallback<List<BigDep>> callback) {
        // Department methods follow the same shape as the industry ones: one argument-free list,
        // then lookups keyed by an int id.
        subscribeResult(apiService.getBigDepList(), callback);
    }
    //小部门
    public static void getSmallDepartments(int id, ApiCallback<List<SmallDep>> callback) {
        subscribeResult(apiService.getSmallDepList(id), callback);
    }

    public static void getDepBaseInfo(int id, ApiCallback<DepBaseInfo> callback) {
        subscribeResult(apiService.getDepBaseInfo(id), callback);
    }

    public static void getDepData(int id, ApiCallback<List<DataBean>> callback) {
        // The method name and the endpoint differ here, getDepData calling getGovMajorPolicy, so
        // searching for one name will not find the other.
        subscribeResult(apiService.getGovMajorPolicy(id), callback);
    }

    public static void getOfficials(int id, ApiCallback<List<Official>> callback) {
        subscribeResult(apiService.getGovOfficials(id), callback);
    }

    public static void getHotWords(int id, ApiCallback<List<HotWord>> callback) {
        subscribeResult(apiService.getGovHotWords(id), callback);
    }

    public static void getDepPolicyTrend(int id, ApiCallback<DepPolicyTrend> callback) {
        subscribeResult(apiService.getGovPolicyTrend(id), callback);
    }

    public static void getIndEffect(int id, ApiCallback<IndEffect> callback) {
        subscribeResult(apiService.getGovIndEffect(id), callback);
    }

    public static void getCompanyEffects(int id, ApiCallback<List<CompanyEffect>> callback) {
        subscribeResult(apiService.getGovCompanyEffect(id), callback);
    }

    public static void getOfficialIndex(int id, ApiCallback<OfficialIndex> callback) {
        subscribeResult(apiService.getOfficialIndex(id), callback);
    }

    /**
     * Returns one BackLog object; several methods below reuse its nested types BackLog.Text and
     * BackLog.Icon as element types for other list endpoints.
     */
    public static void getBackLog(ApiCallback<BackLog> callback) {
        subscribeResult(apiService.getBackLog(), callback);
    }

    public static void submitBackLog(BaseRequestBean requestBean, ApiCallback<BaseBean> callback){
        subscribeResult(apiService.followBacklog(requestBean), callback);
    }

    public static void getNewestPolicyList(ApiCallback<List<BackLog.Text>> callback) {
        subscribeResult(apiService.getNewestPolicyList(), callback);
    }

    public static void getIndNews(ApiCallback<List<BackLog.Text>> callback) {
        subscribeResult(apiService.getIndNews(), callback);
    }

    /**
     * Another name mismatch: getRecommendSlides calls the getBanners endpoint.
     */
    public static void getRecommendSlides(ApiCallback<List<RecommendSlideBean>> callback){
        subscribeResult(apiService.getBanners(), callback);
    }

    public static void  getRiskStatistics(ApiCallback<RiskStatistics> callback){
        subscribeResult(apiService.getRiskStatistics(), callback);
    }

    public static void getRealTimeTrend(ApiCallback<List<BackLog.Icon>> callback) {
        subscribeResult(apiService.getRealTimeTrend(), callback);
    }

    public static void getProductList(ApiCallback<List<BackLog.Icon>> callback) {
        subscribeResult(apiService.getProductList(), callback);
    }

    //登录/注册
    public static void login(BaseRequestBean requestBean, ApiCallback<Login> callback) {
        // The returned Login is not stored here; HttpClientProvider adds a token only once
        // UserSession reports a login, so the result has to be saved there by the caller.
        subscribeResult(apiService.login(requestBean), callback);
    }

    /**
     * Only the server call is made; the UserSession read by HttpClientProvider is not touched
     * here, so requests keep their Authorization header until the session itself changes.
     */
    public static void logout(ApiCallback<BaseBean> callback){
        subscribeResult(apiService.logout(), callback);
    }

    //获取用户信息
    public static void getUser(ApiCallback<User> callback) {
        subscribeResult(apiService.getUserInfo(), callback);
    }

    /**
     * Unlike the other paged methods, the page index travels in the request body as "PageIndex"
     * together with "Keyword", and the result arrives through a BaseObserver with the full
     * envelope.
     */
    public static void searchData(int pageIndex, String keyword, BaseObserver<BaseRspBean<List<DataBean>>> callback){
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setParam("PageIndex", pageIndex);
        requestBean.setParam("Keyword", keyword);

        subscribeCallback(apiService.searchPolicy(requestBean), callback);
    }

    //宏观数据
    public static void getRealTime(ApiCallback<List<RealTime>> callback) {
        subscribeResult(apiService.getRealTimeData(), callback);
    }

    public static void queryDataList(BaseRequestBean requestBean, BaseObserver<BaseRspBean<List<DataBean>>> callback){
        subscribeCallback(apiService.getChoiceList(requestBean), callback);
    }

    //竞争力
    //竞争力-获取所有公司
    public static void getCompanies(ApiCallback<List<Company>> callback) {
        subscribeResult(apiService.getCompeteCompanies(), callback);
    }

    /**
     * companyId comes first and pageIndex second; both are ints, so swapping them compiles without
     * warning.
     */
    public static void getCompeteNews(int companyId, int pageIndex, ApiCallback<List<DataBean>> callback){
        subscribeResult(apiService.getCompeteNews(companyId, pageIndex), callback);
    }

    /**
     * type comes first and pageIndex second, both ints, so the same swap risk applies.
     */
    public static void getCmzReports(int type, int pageIndex, ApiCallback<List<CmzReportBean>> callback){
        subscribeResult(apiService.getReportList(type, pageIndex), callback);
    }

    public static void getRiskNews(int relatedType, Integer riskLevel, int pageIndex, ApiCallback<List<DataBean>> callback){
        // riskLevel is boxed and may be null, while pageIndex must be given. Arguments go in the
        // order relatedType, riskLevel, pageIndex.
        subscribeResult(apiService.getRiskNews(relatedType, riskLevel, pageIndex), callback);
    }

    /**
     * The report methods below all take the same int reportId; the five column variants share
     * CmzReportColumnBean and differ only in the endpoint they call.
     */
    public static void getCmzReportBaseInfo(int reportId, ApiCallback<CmzReportBaseInfoBean> callback){
        subscribeResult(apiService.getReportBaseInfo(reportId), callback);
    }

    public static void getCmzReportInd(int reportId, ApiCallback<CmzReportColumnBean> callback){
        subscribeResult(apiService.getReportInd(reportId), callback);
    }

    public static void getCmzReportCompany(int reportId, ApiCallback<CmzReportColumnBean> callback){
        subscribeResult(apiService.getReportCompany(reportId), callback);
    }

    public static void getCmzReportGov(int reportId, ApiCallback<CmzReportColumnBean> callback){
        subscribeResult(apiService.getReportGov(reportId), callback);
    }

    public static void getCmzReportOfficial(int reportId, ApiCallback<CmzReportColumnBean> callback){
        subscribeResult(apiService.getReportOfficial(reportId), callback);
    }

    public static void getCmzReportKeywords(int reportId, ApiCallback<CmzReportColumnBean> callback){
        subscribeResult(apiService.getReportKeywords(reportId), callback);
    }

    public static void getReportData(int reportId, int type, String relId, ApiCallback<List<DataBean>> callback){
        // Forwarded in the order reportId, type, relId; both ints compile if swapped.
        subscribeResult(apiService.getReportData(reportId, type, relId), callback);
    }

    /**
     * Following and unfollowing a report map to collectReport and uncollectReport, endpoints named
     * differently from these methods.
     */
    public static void followCmzReport(int id, ApiCallback<BaseBean> callback){
        subscribeResult(apiService.collectReport(id), callback);
    }

    public static void unfollowCmzReport(int id, ApiCallback<BaseBean> callback){
        subscribeResult(apiService.uncollectReport(id), callback);
    }
}
