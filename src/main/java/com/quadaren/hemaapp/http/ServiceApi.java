package com.quadaren.hemaapp.http;

import com.quadaren.hemaapp.model.AccountRecordModel;
import com.quadaren.hemaapp.model.AddressModel;
import com.quadaren.hemaapp.model.BannerModel;
import com.quadaren.hemaapp.model.CheckPhoneModel;
import com.quadaren.hemaapp.model.CommissionModel;
import com.quadaren.hemaapp.model.EvaluateDeveloperModel;
import com.quadaren.hemaapp.model.EvalueteSelectModel;
import com.quadaren.hemaapp.model.HomeDateModel;
import com.quadaren.hemaapp.model.InviteModel;
import com.quadaren.hemaapp.model.JobModel;
import com.quadaren.hemaapp.model.KVModel;
import com.quadaren.hemaapp.model.LoginModel;
import com.quadaren.hemaapp.model.MegagameModel;
import com.quadaren.hemaapp.model.MyProjectInfoModel;
import com.quadaren.hemaapp.model.MyProjectModel;
import com.quadaren.hemaapp.model.NotifyInfoModel;
import com.quadaren.hemaapp.model.NotifyModel;
import com.quadaren.hemaapp.model.OriginalityContentModel;
import com.quadaren.hemaapp.model.OriginalityInfoModel;
import com.quadaren.hemaapp.model.ProjectContentModel;
import com.quadaren.hemaapp.model.ProjectInfoModel;
import com.quadaren.hemaapp.model.PublishModel;
import com.quadaren.hemaapp.model.QueryBankCardModel;
import com.quadaren.hemaapp.model.RealNameModel;
import com.quadaren.hemaapp.model.RecordModel;
import com.quadaren.hemaapp.model.ShowModel;
import com.quadaren.hemaapp.model.TalentsContentModel;
import com.quadaren.hemaapp.model.TalentsInfoModel;
import com.quadaren.hemaapp.model.UserModel;
import com.quadaren.hemaapp.model.UserOtherModel;
import com.quadaren.hemaapp.model.WalletModel;
import com.quadaren.hemaapp.viewmodel.EnterpriseCertificationViewModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ServiceApi {

    /**
     * 上传单张图片
     */
    @Multipart
    @POST("common/file/upload.do")
    Flowable<HttpModel<String>> upload(@Part MultipartBody.Part file);

    /**
     * 批量上传图片
     */
    @Multipart
    @POST("common/file/upload.do")
    Flowable<HttpModel> upload(@Part List<MultipartBody.Part> parts, @Header("Cookie") String sessionId);

    /**
     * 获取图片验证码
     */
    @GET("VerifyCodeServlet")
    Flowable<ResponseBody> getPicCode();

    /**
     * 发送短信验证码接口
     *
     * @param type       发送短信的种类--（1-注册，2-忘记密码，3-修改手机，4-优惠券）
     * @param to         注册手机号
     * @param verifyCode 输入的图片验证码
     */
    @GET("anon/sendCode.do")
    Flowable<HttpModel> getCode(@Query("type") int type, @Query("verifyCode") String verifyCode, @Query("to") String to);

    /**
     * 校验注册手机号，是否存在，错误码1004，存在的话，提示注册手机号已注册
     *
     * @param type       （1：手机号，2：姓名）
     * @param value      值
     */
    @FormUrlEncoded
    @POST("anon/checkUser.do")
    Flowable<HttpModel> registerCheckPhone(@Field("type") int type, @Field("value") String value);

    /**
     * 用户注册接口
     *
     * @param code     验证码
     * @param password 注册密码
     * @param role     角色 1：项目方；2：开发者
     * @param name     昵称
     * @param phone    注册手机号
     */
    @FormUrlEncoded
    @POST("anon/registerUser.do")
    Flowable<HttpModel> registerInfo(@Field("code") String code, @Field("name") String name,
                                     @Field("phone") String phone, @Field("password") String password, @Field("role") int role);

    /**
     * 登录
     *
     * @param alt          是否加密:如果传递,只要不为false,就是加密别的不加密
     * @param userName     用户名
     * @param userPwd      用户密码
     */
    @FormUrlEncoded
    @POST("appLogin.do")
    Flowable<HttpModel<LoginModel>> login(@Field("alt") boolean alt, @Field("userName") String userName,
                                          @Field("userPwd") String userPwd);

    /**
     * 退出登录
     */
    @GET("logout.do")
    Flowable<String> logout(@Header("Cookie") String sessionId);

    /**
     * 获取用户信息
     */
    @GET("getUserInfo.do")
    Flowable<HttpModel<UserModel>> getUser();

    /**
     * 是否设置交易密码
     * @param sessionid sessionid
     */
    @GET("api/execute/hasTransPWD")
    Flowable<HttpModel<String>> hasTransPwd(@Header("Cookie") String sessionid);

    /**
     * 更新用户信息
     *
     * @param params 键值对
     * @param sessionid 用户session
     */
    @FormUrlEncoded
    @POST("api/execute/updateUserInfo")
    Flowable<HttpModel<Boolean>> updateUser(@Header("Cookie") String sessionid, @FieldMap Map<String, String> params);

    /**
     * 更新头像
     * @param sessionId 用户session
     * @param imgId 图片ID
     */
    @FormUrlEncoded
    @POST("api/execute/updateUserHeadImg")
    Flowable<HttpModel<String>> updateImage(@Header("Cookie") String sessionId, @Field("imgId") String imgId);

    /**
     * 根据登录账号跟交易密码为当前用户注册交易密码
     * @param sessionid sessionid
     * @param logpwd 登录密码
     * @param tpwd 交易密码
     */
    @FormUrlEncoded
    @POST("api/execute/setTransactionPwd")
    Flowable<HttpModel> setTranPwd(@Header("Cookie") String sessionid, @Field("tpwd") String tpwd,
                                   @Field("logpwd") String logpwd, @Field("hasTransPWD") String hasTransPWD);

    /**
     * 修改登录密码
     *
     * @param code     验证码
     * @param password 新密码
     * @param phone    注册手机号
     */
    @FormUrlEncoded
    @POST("anon/modifyPassword.do")
    Flowable<HttpModel> changePassword(@Field("code") String code, @Field("password") String password,
                                        @Field("phone") String phone);

    /**
     * 修改电子邮箱
     * @param sessionid 用户sessionId
     * @param email 电子邮箱
     */
    @FormUrlEncoded
    @POST("api/execute/updateUserEmail")
    Flowable<HttpModel> updataEmail(@Header("Cookie") String sessionid, @Field("email") String email);

    /**
     * 修改手机号
     * @param sessionid 用户sessionId
     * @param mobile 手机号
     */
    @FormUrlEncoded
    @POST("api/execute/updateUserMobile")
    Flowable<HttpModel> updataMobile(@Header("Cookie") String sessionid, @Field("mobile") String mobile);

    /**
     * 绑定/修改银行卡
     * @param sessionid 用户sessionId
     * @param params 键值对
     */
    @FormUrlEncoded
    @POST("api/execute/saveBankInfo")
    Flowable<HttpModel<String>> saveBankCard(@Header("Cookie") String sessionid, @FieldMap Map<String, String> params);


    /**
     * 查询银行卡号信息
     * @param sessionid 用户sessionId
     */
    @GET("api/execute/queryUserBanks")
    Flowable<HttpModel<List<QueryBankCardModel>>> queryBankCard(@Header("Cookie") String sessionid);

    /**
     * 获取所有菜单
     */
    @GET("api/execute/getUserMenu")
    Flowable<HttpModel> getMenu();

    /**
     * 项目报名
     * @param sessionid 用户sessionId
     * @param id 项目id
     * @param price 报价
     */
    @FormUrlEncoded
    @POST("api/execute/saveSignInfo")
    Flowable<HttpModel<String>> signProject(@Header("Cookie") String sessionid, @Field("id") String id, @Field("price") String price);

    /**
     * 获取证书里的姓名和身份证号
     * @param sessionid 用户sessionId
     * @param type 类型
     */
    @GET("api/execute/getAWCPUserInfo")
    Flowable<HttpModel<RealNameModel>> getAWCPInfo(@Header("Cookie") String sessionid, @Query("type") int type);


    /**
     * 绑定身份证号和姓名
     * @param sessionid 用户sessionId
     * @param idno 身份证号
     * @param name 姓名
     */
    @FormUrlEncoded
    @POST("api/execute/identifyUserIdentityInfo")
    Flowable<HttpModel> setAWCPInfo(@Header("Cookie") String sessionid, @Field("idno") String idno, @Field("name") String name);

    /**
     * 查看可用余额
     * @param sessionid 用户sessionId
     */
    @GET("api/execute/getBiddingAmount")
    Flowable<HttpModel<String>> getBiddingAmount(@Header("Cookie") String sessionid, @Query("id") String id);

    /**
     * 查询交易明细
     * @param sessionid 用户sessionId
     * @param id 项目资金池id
     */
    @GET("api/execute/queryTransactionDetails")
    Flowable<HttpModel<List<RecordModel>>> getRecordDetails(@Header("Cookie") String sessionid, @Query("id") String id);

    /**
     * 支付项目
     * @param sessionid sessionid
     * @param price 金额
     * @param pwd 密码
     * @param id 项目id
     */
    @FormUrlEncoded
    @POST("api/execute/payProjectAmount")
    Flowable<HttpModel<String>> payPublishMoney(@Header("Cookie") String sessionid, @Field("tranamount") String price,
                                                   @Field("tranpwd") String pwd, @Field("id") String id);

    /**
     * 项目尾款支付和超过支付
     * @param sessionid sessionid
     * @param price 金额
     * @param pwd 密码
     * @param id 项目id
     */
    @FormUrlEncoded
    @POST("api/execute/payProjectRemain")
    Flowable<HttpModel<String>> payProjectRemain(@Header("Cookie") String sessionid, @Field("price") String price,
                                                   @Field("tranpwd") String pwd, @Field("id") String id);

    /**
     * 退回项目余额
     * @param sessionid sessionid
     * @param pwd 密码
     * @param id 项目id
     */
    @FormUrlEncoded
    @POST("api/execute/payProjectSettlement")
    Flowable<HttpModel<String>> payProjectSettlement(@Header("Cookie") String sessionid,
                                                 @Field("tranpwd") String pwd, @Field("id") String id);

    /**
     * 获取消息类型
     * @param sessionid sessionid
     */
    @GET("api/execute/queryNotifyTypes")
    Flowable<HttpModel<List<NotifyModel>>> getNotify(@Header("Cookie") String sessionid);

    /**
     * 获取首页项目列表
     * @param sessionid sessionid
     */
    @GET("api/execute/queryIndexProject")
    Flowable<HttpModel<List<ProjectInfoModel>>> getHomeProject(@Header("Cookie") String sessionid);

    /**
     * 获取消息列表
     * @param sessionid sessionid
     * @param type 消息类型
     */
    @GET("api/execute/getNotifys")
    Flowable<HttpModel<List<NotifyInfoModel>>> getNotifyInfo(@Header("Cookie") String sessionid, @Query("type") String type);

    /**
     * 获取页面活动图片
     */
    @GET("api/execute/getCarouselImg?type=4")
    Flowable<HttpModel<List<BannerModel>>> getBanner();

    /**
     * 获取地域列表
     */
    @GET("api/execute/queryDataDict?name=searcharea")
    Flowable<HttpModel<List<AddressModel>>> getAddress();

    /**
     * 获取职位类型列表
     */
    @GET("api/execute/queryDataDict?name=jobType")
    Flowable<HttpModel<List<JobModel>>> getJob();

    /**
     * 获取数据字典列表
     */
    @GET("api/execute/queryDataDict")
    Flowable<HttpModel<List<KVModel>>> getDictList(@Query("name") String name);

    /**
     * 获取企业认证信息
     * @param sessionId sessionId
     */
    @GET("api/execute/queryMyCompanyInfo")
    Flowable<HttpModel<EnterpriseCertificationViewModel>> getCompanyInfo(@Header("Cookie") String sessionId);

    /**
     * 修改企业认证信息
     * @param sessionId sessionId
     */
    @FormUrlEncoded
    @POST("api/execute/saveCompanyInfoChange")
    Flowable<HttpModel<Boolean>> updateCompatyInfo(@Header("Cookie") String sessionId, @Field("contact") String contact,
                                                   @Field("mobile") String mobile, @Field("qqno") String qqno,
                                                   @Field("wechatno") String wechatno);

    /**
     * 获取用户领域
     * @param sessionId sessionId
     */
    @GET("api/execute/queryGoodDomain")
    Flowable<HttpModel<List<KVModel>>> getDomainList(@Header("Cookie") String sessionId, @Query("job") String job);

    /**
     * 获取首页人才列表
     */
    @GET("api/execute/queryIndexTalents?pageSize=30")
    Flowable<HttpModel<List<TalentsInfoModel>>> getHomeTalents();

    /**
     * 获取人才列表
     */
    @GET("api/execute/queryTalents")
    Flowable<HttpModel<List<TalentsInfoModel>>> getTalentsList(@Header("Cookie") String sessionId, @QueryMap Map<String, String> params);

    /**
     * 获取用户其他属性
     */
    @GET("api/execute/getAWCPCurrentUser")
    Flowable<HttpModel<UserOtherModel>> getUserOther();

    /**
     * 获取人才详情
     * @param sessionId sessionid
     * @param userId 人才id
     */
    @GET("api/execute/talentsInfo")
    Flowable<HttpModel<TalentsContentModel>> getTalentesContent(@Header("Cookie") String sessionId, @Query("userId") String userId);

    /**
     * 获取收藏项目
     * @param sessionId sessionId
     */
    @GET("api/execute/queryCollectionProject")
    Flowable<HttpModel<List<ProjectInfoModel>>> getCollectProject(@Header("Cookie") String sessionId);

    /**
     * 获取收藏原创想法
     * @param sessionId sessionId
     */
    @GET("api/execute/queryCollectionIdea")
    Flowable<HttpModel<List<OriginalityInfoModel>>> getCollectIdea(@Header("Cookie") String sessionId);

    /**
     * 获取收藏原创人才
     * @param sessionId sessionId
     */
    @GET("api/execute/queryCollectionsTalents")
    Flowable<HttpModel<List<TalentsInfoModel>>> getCollectTalents(@Header("Cookie") String sessionId);

    /**
     * 获取首页数据
     */
    @GET("api/execute/getIndexAWCPData")
    Flowable<HttpModel<HomeDateModel>> getHomeData();

    /**
     * 保存项目经历
     * @param params 键值对
     * @param sessionid 用户sessionId
     */
    @FormUrlEncoded
    @POST("api/execute/saveOrUpdateProject")
    Flowable<HttpModel> saveExperience(@Header("Cookie") String sessionid, @FieldMap Map<String, String> params);

    /**
     * 发布项目
     * @param publishMap 键值对
     * @return 返回项目项目id
     */
    @FormUrlEncoded
    @POST("api/execute/savePublishProject")
    Flowable<HttpModel<PublishModel>> publishProject(@Header("Cookie") String sessionId, @FieldMap Map<String, String> publishMap);

    /**
     * 首页获取项目列表
     * @param sessionId sessionId
     */
    @GET("api/execute/queryProjectList")
    Flowable<HttpModel<List<ProjectInfoModel>>> getProjectList(@Header("Cookie") String sessionId, @QueryMap Map<String, String> maps);

    /**
     * 收藏
     * @param sessionId sessionId
     * @param oid 项目id/想法id
     */
    @GET("api/execute/saveCollections")
    Flowable<HttpModel<String>> collect(@Header("Cookie") String sessionId, @Query("type") int type, @Query("oid") String oid);

    /**
     * 我的任务列表
     * @param sessionId sessionId
     * @param status 项目状态2-全部，4-进行中，5-已完成
     */
    @GET("api/execute/queryMyTask")
    Flowable<HttpModel<List<ProjectInfoModel>>> getMyTask(@Header("Cookie") String sessionId, @Query("status") String status);

    /**
     * 删除银行卡
     * @param sessionid  用户sessionId
     * @param id 卡id
     */
    @FormUrlEncoded
    @POST("api/execute/removeUserBank")
    Flowable<HttpModel> delectBankCard(@Header("Cookie") String sessionid, @Field("id") String id);

    /**
     * 验证手机号码的校验码
     * @param to 注册手机号
     * @param code 验证码
     */
    @FormUrlEncoded
    @POST("anon/checkCode.do")
    Flowable<HttpModel> checkCode(@Field("code") String code, @Field("to") String to);

    /**
     * 忘记密码
     * @param phone 注册手机号
     */
    @GET("api/execute/checkHasPhone")
    Flowable<HttpModel<CheckPhoneModel>> forgotCheckPhone(@Query("phone") String phone);

    /**
     * 发送短信验证码接口
     *
     * @param type  发送短信的种类--（1-注册，2-忘记密码，3-修改手机，4-优惠券）
     * @param phone 注册手机号
     */
    @GET("sendCode.do")
    Flowable<HttpModel> sendCode(@Header("Cookie") String sessionid, @Query("type") int type, @Query("to") String phone);

    /**
     * 检测银行卡
     * @param mobile 注册手机号
     * @param bankcard 银行卡号
     */
    @FormUrlEncoded
    @POST("api/execute/getBankInfo")
    Flowable<HttpModel> checkBankCard(@Header("Cookie") String sessionid, @Field("mobile") String mobile, @Field("bankcard") String bankcard);

    /**
     * 我参与的项目列表
     * @param sessionId 用户sessionid
     */
    @GET("api/execute/queryMyProject")
    Flowable<HttpModel<List<MyProjectModel>>> getMyProject(@Header("Cookie") String sessionId, @Query("state")String state, @Query("publishDate")String time);


    /**
     * 我参与的子项目
     * @param sessionId 用户sessionid
     */
    @GET("api/execute/queryMySubProject")
    Flowable<HttpModel<MyProjectModel>> getMySubProject(@Header("Cookie") String sessionId, @Query("id")String id);

    /**
     * 获取收益列表
     * @param sessionId 用户sessionid
     * @param type 类型
     */
    @GET("api/execute/queryMyCommissionList")
    Flowable<HttpModel<List<CommissionModel>>> getCommissionList(@Header("Cookie") String sessionId, @Query("type") int type);

    /**
     * 获取邀请列表
     * @param sessionId 用户sessionid
     */
    @GET("api/execute/queryMyInviteList")
    Flowable<HttpModel<List<InviteModel>>> getInvite(@Header("Cookie") String sessionId,@QueryMap Map<String, String> maps);

    /**
     * 获取我的钱包
     * @param sessionId 用户sessionid
     */
    @GET("api/execute/queryMyCapitalPool")
    Flowable<HttpModel<List<WalletModel>>> getWallet(@Header("Cookie") String sessionId);

    /**
     * 统计收益
     * @param sessionId 用户sessionid
     */
    @GET("api/execute/queryProjectIncome")
    Flowable<HttpModel<List<CommissionModel>>> getIncome(@Header("Cookie") String sessionId);

    /**
     * 获取我的账户记录
     * @param sessionId 用户sessionid
     */
    @GET("api/execute/queryMyAccountRecord")
    Flowable<HttpModel<List<AccountRecordModel>>> getAccountRecord(@Header("Cookie") String sessionId);

    /**
     * 提现
     * @param sessionId 用户sessionid
     * @param bankId 银行卡id
     * @param amount 提现金额
     */
    @GET("api/execute/saveRefundWithdrawals")
    Flowable<HttpModel> withdraw(@Header("Cookie") String sessionId, @Query("bankId") String bankId,
                                 @Query("amount") String amount);

    /**
     * 获取项目经历
     * @param sessionId 用户sessionid
     * @param id 项目id
     */
    @GET("api/execute/getUserProjectById")
    Flowable<HttpModel<ShowModel.ProjectBean>> getExperience(@Header("Cookie") String sessionId, @Query("id") String id);


    /**
     * 获取个人展示
     * @param sessionId 用户sessionid
     */
    @GET("api/execute/userJobAndProject")
    Flowable<HttpModel<ShowModel>> getShow(@Header("Cookie") String sessionId);

    /**
     * 保存职位信息
     * @param sessionId 用户sessionid
     */
    @FormUrlEncoded
    @POST("api/execute/saveOrUpdateJob")
    Flowable<HttpModel> saveJobInfo(@Header("Cookie") String sessionId, @Field("jobtype") String jobtype,
                                    @Field("territory") String territory, @Field("technology") String technology,
                                    @Field("skills") String skills, @Field("id") int id);


    /**
     * 获取原创想法列表
     *
     * @param sessionId 用户session
     */
    @GET("api/execute/queryIdea?pageSize=30&currentPage=1")
    Flowable<HttpModel<List<OriginalityInfoModel>>> getIdeaList(@Header("Cookie") String sessionId);

    /**
     * 获取图片id
     * @param sessionId 用户session
     * @param body 凭证
     */
    @Multipart
    @POST("common/file/upload.do")
    Flowable<HttpModel<String>> getImageId(@Header("Cookie") String sessionId, @Part MultipartBody.Part body);

    /**
     * 发布原创想法
     *
     * @param sessionId 用户session
     * @param body 表单
     */
    @FormUrlEncoded
    @POST("api/execute/saveIdea")
    Flowable<HttpModel<String>> publishIdea(@Header("Cookie") String sessionId, @FieldMap Map<String, String> body);

    /**
     * 获取原创想法
     *
     * @param id        原创想法id
     * @param sessionId 用户session
     */
    @GET("api/execute/getIdea")
    Flowable<HttpModel<OriginalityContentModel>> getIdea(@Header("Cookie") String sessionId, @Query("id") String id);

    /**
     * 支持原创想法
     * @param sessionId 用户session
     * @param ideaId 原创想法id
     * @param tranPwd 交易密码
     * @param price 支持金额
     */
    @FormUrlEncoded
    @POST("api/execute/supportIdea")
    Flowable<HttpModel<String>> supportIdea(@Header("Cookie") String sessionId, @Field("ideaId") String ideaId, @Field("price") double price,
                                            @Field("tranpwd") String tranPwd);

    /**
     * 取消收藏
     * @param sessionId 用户session
     * @param id 收藏id
     */
    @GET("api/execute/cancelMyCollections")
    Flowable<HttpModel<String>> cancelCollect(@Header("Cookie") String sessionId, @Query("id") String id);

    /**
     * 获取用户尚未提交的原创想法记录（id>0）
     * @param sessionId 用户session
     */
    @GET("api/execute/getNoSubmitIdea")
    Flowable<HttpModel<String>> getSaveIdea(@Header("Cookie") String sessionId);

    /**
     * 获取用户提交订单的状态信息
     * @param sessionId 用户session
     */
    @GET("api/execute/getUserOrderStatus")
    Flowable<HttpModel<String>> getOrderState(@Header("Cookie") String sessionId);

    /**
     * 更新原创想法的支持数据
     * @param sessionId 用户session
     * @param type 1-支持数 2- 留言量 3 评论量
     * @param value 1- 金额 ；2-留言量；3- 评论量
     * @param ideaId 原创id
     */
    @FormUrlEncoded
    @POST("api/execute/updateIdeaSupporter")
    Flowable<HttpModel<String>> ideaSupporter(@Header("Cookie") String sessionId, @Field("val") int value,
                                                @Field("type") int type, @Field("id") String ideaId);

    /**
     * 是否VIP用户
     * @param sessionId 用户session
     */
    @GET("api/execute/getVIPUser")
    Flowable<HttpModel> isVip(@Header("Cookie") String sessionId);

    /**
     * 保存用户提交订单的状态信息
     * @param sessionId 用户session
     * @param orderStatus 订单状态
     */
    @FormUrlEncoded
    @POST("api/execute/saveUserOrderStatus")
    Flowable<HttpModel> saveOrderState(@Header("Cookie") String sessionId, @Field("orderStatus") int orderStatus);


    /**
     * 获取项目详情
     *
     * @param id        项目id
     * @param sessionId 用户session
     */
    @GET("api/execute/getProjectInfo")
    Flowable<HttpModel<MyProjectInfoModel>> getProjectInfo(@Header("Cookie") String sessionId, @Query("id") String id);

    /**
     * 获取项目合约
     *
     * @param id        项目id
     * @param sessionId 用户session
     */
    @GET("api/execute/queryProjectContent")
    Flowable<HttpModel<ProjectContentModel>> getProjectContent(@Header("Cookie") String sessionId, @Query("id") String id);

    /**
     * 获取闯关列表
     *
     * @param sessionId 用户session
     */
    @GET("api/execute/queryRewardMatchList")
    Flowable<HttpModel<List<MegagameModel>>> getRewardList(@Header("Cookie") String sessionId);

    /**
     * 报名闯关
     *
     * @param sessionId 用户session
     * @param id 闯关id
     */
    @GET("api/execute/signRewardMatch")
    Flowable<HttpModel<String>> applyReward(@Header("Cookie") String sessionId, @Query("id") String id);

    /**
     * 闯关内容
     *
     * @param sessionId 用户session
     * @param id        闯关id
     */
    @GET("api/execute/queryMatchContent")
    Flowable<HttpModel<MegagameModel>> getRewardContent(@Header("Cookie") String sessionId, @Query("id") String id);

    /**
     * 获取评价标签
     * @param sessionId 用户session
     */
    @GET("api/execute/getEvaluateLabel?type=0")
    Flowable<HttpModel<List<EvalueteSelectModel>>> getEvaluateLabel(@Header("Cookie") String sessionId, @Query("level") int level);

    /**
     * 添加评论
     * @param sessionId 用户session
     * @param userId 开发者用户id
     * @param projectId 项目id
     * @param score 评分
     * @param evaluate 评价内容
     */
    @FormUrlEncoded
    @POST("api/execute/addDevEvaluate")
    Flowable<HttpModel> addDevEvaluate(@Header("Cookie") String sessionId, @Field("score") int score, @Field("user_id") String userId,
                                     @Field("project_id") String projectId, @Field("evaluate") String evaluate);

    /**
     * 获取项目开发者
     * @param sessionId 用户session
     * @param id 项目id
     */
    @GET("api/execute/getProjectDev")
    Flowable<HttpModel<List<EvaluateDeveloperModel>>> getProjectDev(@Header("Cookie") String sessionId, @Query("id") String id);
}
