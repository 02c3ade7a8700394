/*
 * Declares the server endpoints as Retrofit methods, each returning an RxJava Observable that
 * sends its request when it is subscribed. All but getCode and groupon are form-encoded POSTs
 * whose @Field parameters become body fields, and many carry a userToken. Methods typed
 * Observable<String> get the raw response body through the scalars converter; the rest are parsed
 * by Gson into entity classes. Instances come from ApiRetrofit, which binds each path to the base
 * URL and the OkHttp cache.
 */
package com.valdebex.nofriends.api;

import com.valdebex.nofriends.entity.Alipayentity;
import com.valdebex.nofriends.entity.Bannerentity;
import com.valdebex.nofriends.entity.Codeentity;
import com.valdebex.nofriends.entity.Contactentity;
import com.valdebex.nofriends.entity.Loginentity;
import com.valdebex.nofriends.entity.Menberentity;
import com.valdebex.nofriends.entity.MyInvitationentity;
import com.valdebex.nofriends.entity.Resourcesentity;
import com.valdebex.nofriends.entity.SecindInvitationentity;
import com.valdebex.nofriends.entity.UserInfoentity;
import com.valdebex.nofriends.entity.Versionentity;
import com.valdebex.nofriends.entity.Wxplyentity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * 获得验证码
     */
    @FormUrlEncoded
    @POST("/Weituyun/Login/sendVerifyMsg")
    Observable<Codeentity> getcode(@Field("phone") String phone);


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/Weituyun/Loginchange/register")
    Observable<Loginentity> login(@Field
            ("phone") String phone, @Field("verifyCode") String verifyCode, @Field("appStore") String appStore, @Field
            ("facilityNum") String facilityNum, @Field("downloadSource") String downloadSource, @Field
            ("apppackageName") String apppackageName, @Field("appversionNum") String appversionNum, @Field
            ("phoneBrand") String phoneBrand, @Field("mobilephoneModels") String mobilephoneModels, @Field
            ("phoneserialNum") String phoneserialNum, @Field("joinType") String joinType);

    /**
     * 快捷登录
     */
    @FormUrlEncoded
    @POST("/Weituyun/Loginchange/quickLogin")
    Observable<Loginentity> quickLogin(@Field
            ("access_token") String access_token, @Field("appStore") String appStore, @Field
            ("facilityNum") String facilityNum, @Field("downloadSource") String downloadSource, @Field
            ("apppackageName") String apppackageName, @Field("appversionNum") String appversionNum, @Field
            ("phoneBrand") String phoneBrand, @Field("mobilephoneModels") String mobilephoneModels, @Field
            ("phoneserialNum") String phoneserialNum, @Field("joinType") String joinType);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/Weituyun/Wtypro/obtainUserInfo")
    Observable<UserInfoentity> getUserInfo(@Field("userToken") String userToken, @Field
            ("joinType") String
                                                   joinType);

    /**
     * 记录启动次数-开启唤醒
     */
    @FormUrlEncoded
    @POST("/Weituyun/Log/addOpenAPP")
    Observable<String> addOpenAPP(@Field("userID") String userID, @Field("appStore") String appStore, @Field
            ("status") String status, @Field("sourceName") String sourceName, @Field("source") String source, @Field
                                          ("version") String version, @Field("ip") String ip, @Field("model") String
                                          model, @Field("equipmentNo") String equipmentNo);

    /**
     * 记录广告点击
     */
    @FormUrlEncoded
    @POST("/Weituyun/Banner/bannerClickLog")
    Observable<String> bannerClickLog(@Field("userToken") String userToken, @Field("bannerType") String bannerType);

    /**
     * 推荐好友
     */
    @FormUrlEncoded
    @POST("/Weituyun/Wtypro/agencyPage")
    Observable<MyInvitationentity> myFriend(@Field("userToken") String userToken, @Field("orderDesc") String
            orderDesc, @Field("orderField") String orderField);

    /**
     * 二级好友
     */
    @FormUrlEncoded
    @POST("/Weituyun/Wtypro/secondInvitation")
    Observable<SecindInvitationentity> SecondFriend(@Field
            ("userToken") String userToken, @Field("id") String id, @Field("orderDesc") String orderDesc,
                                                    @Field("orderField") String orderField);

    /**
     * 绑定兑换码
     */
    @FormUrlEncoded
    @POST("/Weituyun/Redeemcode/useRedeemCode")
    Observable<Codeentity> exchangeRedeemCode(@Field("userToken") String userToken, @Field("redeemcode") String
            redeemcode);

    /**
     * 资源列表
     */
    @FormUrlEncoded
    @POST("/Weituyun/Resources/getResourcesList")
    Observable<Resourcesentity> getResources(@Field("userToken") String userToken, @Field("pageIndex") String
            pageIndex, @Field("pageSize") String pageSize);

    /**
     * 微信支付下单 wxpay
     */
    @FormUrlEncoded
    @POST("/Weituyun/Wxpaycreorder/wsqljsfCreateOrder")
    Observable<Wxplyentity> addPreTradingRecord(@Field("userToken") String userToken, @Field("total_amount") String
            total_amount, @Field("vtype") String vtype);

    /**
     * APP支付宝支付下单
     */
    @FormUrlEncoded
    @POST("/Weituyun/Alipaysettleorder/wsqljsfAlipay")
    Observable<Alipayentity> alipay(@Field("userToken") String userToken, @Field("total_amount") String
            total_amount, @Field("vtype") String vtype);

    /**
     * 获取销售微信号
     */
    @FormUrlEncoded
    @POST("/Weituyun/Salewxcode/getSaleCode")
    Observable<Contactentity> getSaleCode(@Field("joinType") String joinType, @Field("userToken") String userToken);

    /**
     * 获取客服微信号
     */
    @GET("/Weituyun/Salewxcode/getkefuWx")
    Observable<Contactentity> getCode();

    /**
     * 编辑用户名/头像
     */
    @FormUrlEncoded
    @POST("/Weituyun/User/editUserName")
    Observable<Codeentity> editUserName(@Field("userToken") String userToken, @Field("nickname") String nickname,
                                        @Field("headTmg") String headTmg);

    /**
     * 提交建议
     */
    @FormUrlEncoded
    @POST("/Weituyun/User/addSuggestions")
    Observable<Codeentity> addSuggestions(@Field("userToken") String userToken, @Field("content") String content,
                                          @Field("resourceUrl1") String resourceUrl1);

    /**
     * 注销账户
     */
    @FormUrlEncoded
    @POST("/Weituyun/Userextend/zhuxiaoUser")
    Observable<Codeentity> Cancellation(@Field("userToken") String userToken);

    /**
     * 提交设备信息
     */
    @FormUrlEncoded
    @POST
    Observable<Codeentity> adddevices(@Url String url, @Field("android") String android, @Field
            ("resolvingpower") String resolvingpower, @Field("androidsystiem") String androidsystiem, @Field
                                              ("model") String
                                              model, @Field("appname") String appname, @Field("versionname") String
                                              versionname, @Field ("qundao") String qundao, @Field("joinType") String
                                              joinType);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("/Weituyun/User/logout")
    Observable<String> logout(@Field("userToken") String userToken, @Field("facilityNum") String facilityNum);

    /**
     * 获取版本信息
     */
    @FormUrlEncoded
    @POST("/Weituyun/Softwarenew/getSoftware")
    Observable<Versionentity> getversion(@Field("joinType") String joinType);

    /**
     * 设置版本信息
     */
    @FormUrlEncoded
    @POST("/Weituyun/Softwarenew/updateVersion")
    Observable<String> setversion(@Field("versionNumber") String versionNumber, @Field("updateContent") String
            updateContent, @Field("joinType") String joinType);

    /**
     * 添加APP行为埋点日志
     */
    @FormUrlEncoded
    @POST("/Weituyun/Log/addAPPBehavior")
    Observable<Codeentity> addAPPBehavior(@Field("userToken") String userToken, @Field("pageName") String pageName,
                                          @Field("pageBehavior") String pageBehavior, @Field("equipmentNo") String
                                                  equipmentNo);

    /**
     * 获取支付页信息
     */
    @FormUrlEncoded
    @POST("/Weituyun/Wtypro/getPaymentPageData")
    Observable<Menberentity> bbnamePaymentPage(@Field("userToken") String userToken, @Field("joinType") String
            joinType, @Field("versionNum") String versionNum);

    /**
     * 获取轮播图和banner
     */
    @GET("/Weituyun/Banner/wsqljsftwoBannerList")
    Observable<Bannerentity> groupon();

}
