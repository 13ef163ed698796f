/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, covering code login, sign-in,
 * city lists, messages, recycler and merchant accounts, recovery-ware listings, orders, waste
 * stations, version checks and the points shop. Retrofit builds each request from the relative
 * path in the annotation. Each method returns an RxJava Observable of BaseResponse wrapping the
 * decoded payload type, or Any where the caller needs no data back. Paged lists share the
 * PageIndex, PageSize and ReloadTime parameters. The existing docs say ReloadTime is left empty on
 * the first request, so the first page goes out with ReloadTime null.
 */
package com.hl.hxb.service

import com.hl.hxb.data.BuyWareListData
import com.hl.hxb.data.CenterInfoData
import com.hl.hxb.data.CityData
import com.hl.hxb.data.InfoData
import com.hl.hxb.data.IntegralListData
import com.hl.hxb.data.IntegralShopData
import com.hl.hxb.data.LoginData
import com.hl.hxb.data.MerchantListData
import com.hl.hxb.data.MessageListData
import com.hl.hxb.data.OrderDetailsData
import com.hl.hxb.data.RecyclerListData
import com.hl.hxb.data.SalvageListData
import com.hl.hxb.data.VersionData
import com.hl.hxb.data.WareDetailsData
import com.hl.hxb.network.response.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * 获取短信验证码
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("Login/GetCode")
    fun getCode(@Field("Phone") phone: String): Observable<BaseResponse<Any>>

    /**
     * 登录
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("Login/CodeLogin")
    fun CodeLogin(@Field("Phone") phone: String,
                  @Field("Code") code: String,
                  @Field("PushId") PushId: String?): Observable<BaseResponse<LoginData>>


    /**
     * 获取登录用户信息
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Login/GetLoginInfo")
    fun getLoginInfo(@Field("a") id: String?): Observable<BaseResponse<LoginData>>


    /**
     * 用户签到
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("account/signin")
    fun signin(@Field("a") id: String?): Observable<BaseResponse<Any>>


    /**
     * 获取三级省市区列表
     * @param id
     * @return
     */
    @GET("Address/Citys")
    fun getAddress(@Query("a") id: String): Observable<BaseResponse<CityData>>

    /**
     * 消息通知列表
     * @param PageIndex
     * @param PageSize
     * @param ReloadTime
     * @return
     */
    @GET("System/MessageList")
    fun mssageList(@Query("PageIndex") PageIndex: Int?,
                   @Query("PageSize") PageSize: Int?,
                   @Query("ReloadTime") ReloadTime: String?): Observable<BaseResponse<MessageListData>>

    /********************************************************************************************************
     *********************************************  回收商  *************************************************
     ********************************************************************************************************/
    /**
     * 查询账户状态
     * @return
     */
    @GET("Account/UserStatus")
    fun userStatus(): Observable<BaseResponse<Int>>

    /**
     * 查询回收商账户信息
     * @return
     */
    @GET("Account/RecyclerCenterInfo")
    fun recyclerCenterInfo(): Observable<BaseResponse<CenterInfoData>>

    /**
     * 查询回收商货源订单列表
     * @param SelectType   状态
     * @param PageIndex    分页索引
     * @param PageSize     分页大小
     * @param ReloadTime   时间（首次传空）
     * @return
     */
    @GET("Order/RecyclerList")
    fun recyclerList(@Query("SelectType") SelectType: String,
                     @Query("PageIndex") PageIndex: String,
                     @Query("PageSize") PageSize: String,
                     @Query("ReloadTime") ReloadTime: String?): Observable<BaseResponse<RecyclerListData>>

    /**
     * 申请成为回收商
     * @param Name     姓名
     * @param Avatar   头像地址
     * @param Synopsis 简述
     * @param Lng      经度位置
     * @param Lat      纬度位置
     * @param IdCard   身份证号
     * @param Remarks  申请说明
     * @param Province 省
     * @param City     市
     * @param District 区
     * @param Location 地址
     * @return
     */
    @FormUrlEncoded
    @POST("Apply/Recycler")
    fun recycler(@Field("Name") Name: String, @Field("Avatar") Avatar: String?,
                 @Field("Synopsis") Synopsis: String?, @Field("Lng") Lng: String,
                 @Field("Lat") Lat: String, @Field("IdCard") IdCard: String,
                 @Field("Remarks") Remarks: String?, @Field("Province") Province: String?,
                 @Field("City") City: String?, @Field("District") District: String?,
                 @Field("Location") Location: String): Observable<BaseResponse<InfoData>>


    /**
     * 抢一个回收商货源的客户
     * @param id  订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("Order/Rob")
    fun rob(@Field("OrderId") id: String): Observable<BaseResponse<Any>>


    /**
     * 更新登录用户详细信息
     * @param Avatar  头像
     * @param Synopsis 简述
     * @return
     */
    @FormUrlEncoded
    @POST("Account/UpdateUserInfo")
    fun updateUserInfo(@Field("Avatar") Avatar: String?,
                       @Field("Synopsis") Synopsis: String): Observable<BaseResponse<Any>>

    /**
     * 修改登录用户地址
     * @return
     */
    @FormUrlEncoded
    @POST("Account/UpdateAddress")
    fun updateAddress(@Field("Province") Province: String?,
                      @Field("City") City: String?,
                      @Field("District") District: String?,
                      @Field("Location") Location: String,
                      @Field("Lng") Lng: String,
                      @Field("Lat") Lat: String,
                      @Field("Reason") Reason: String?): Observable<BaseResponse<Any>>


    /********************************************************************************************************
     *********************************************  卖货源  *************************************************
     ********************************************************************************************************/

    /**
     * 发布回收物资
     * @param RecoveryType 回收品类
     * @param Price 回收单价
     * @param Unit  回收单位
     * @param PriceRemarks 价格说明
     * @param WareRemarks 回收信息说 明
     * @return
     */
    @FormUrlEncoded
    @POST("RecoveryWare/Add")
    fun add(@Field("RecoveryType") RecoveryType: String,
            @Field("Price") Price: String,
            @Field("Unit") Unit: String,
            @Field("PriceRemarks") PriceRemarks: String,
            @Field("WareRemarks") WareRemarks: String): Observable<BaseResponse<Any>>

    /**
     * Sends the same five form fields as add, plus Id. Because Id is nullable, a null Id is left
     * out of the body by Retrofit, and the request then carries exactly the fields that add sends
     * but goes to the Update path. The five other values are non-null Strings, so a field the user
     * did not change still has to be sent with its current value, since it cannot be omitted. The
     * result type is Any, so the caller gets no updated listing back and has to reload a list to
     * show the new values.
     */
    @FormUrlEncoded
    @POST("RecoveryWare/Update")
    fun update(@Field("Id") Id: String?,
               @Field("RecoveryType") RecoveryType: String,
               @Field("Price") Price: String,
               @Field("Unit") Unit: String,
               @Field("PriceRemarks") PriceRemarks: String,
               @Field("WareRemarks") WareRemarks: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("RecoveryWare/Up")
    fun up(@Field("Id") Id: String): Observable<BaseResponse<Any>>

    /**
     * Down returns Any, so its response carries no listing data. After a successful call, any list
     * on screen is brought up to date either by editing it locally or by requesting merchantList
     * again. For example, the first page of taken-down listings is requested with IsDown=true,
     * PageIndex=1 and ReloadTime null, where the null ReloadTime is omitted from the query as on
     * any first page.
     */
    @FormUrlEncoded
    @POST("RecoveryWare/Down")
    fun down(@Field("Id") Id: String): Observable<BaseResponse<Any>>

    /**
     * Like up and down, this call posts the listing Id as its single form field and returns Any.
     * The three methods have identical signatures and differ only in their path, so passing an Id
     * to the wrong one still compiles, and nothing but the server response shows the mistake. The
     * waste-station counterpart, salvageDelete, follows the same shape with one Id field posted to
     * WasteStation/Delete. Callers therefore distinguish listing and station removal only by which
     * method they call, not by the argument.
     */
    @FormUrlEncoded
    @POST("RecoveryWare/Delete")
    fun detele(@Field("Id") Id: String): Observable<BaseResponse<Any>>


    /**
     * 回收商货源列表
     * @param IsDown 是否下架
     * @param PageIndex
     * @param PageSize
     * @param ReloadTime
     * @return
     */
    @GET("RecoveryWare/MerchantList")
    fun merchantList(@Query("IsDown") IsDown: Boolean?,
                     @Query("PageIndex") PageIndex: Int?,
                     @Query("PageSize") PageSize: Int?,
                     @Query("ReloadTime") ReloadTime: String?): Observable<BaseResponse<MerchantListData>>


    /**
     * 查询卖货源账户信息
     * @return
     */
    @GET("Account/MerchantCenterInfo")
    fun merchantCenterInfo(): Observable<BaseResponse<CenterInfoData>>

    /**
     * 查询卖货源货源订单列表
     * @param SelectType   状态
     * @param PageIndex    分页索引
     * @param PageSize     分页大小
     * @param ReloadTime   时间（首次传空）
     * @return
     */
    @GET("Order/MerchantList")
    fun merchantList(@Query("SelectType") SelectType: String,
                     @Query("SearchTime") SearchTime: String?,
                     @Query("PageIndex") PageIndex: String,
                     @Query("PageSize") PageSize: String,
                     @Query("ReloadTime") ReloadTime: String?): Observable<BaseResponse<RecyclerListData>>


    /********************************************************************************************************
     *********************************************  我的—我的订单  *********************************************
     ********************************************************************************************************/
    /**
     * 我的订单详情
     * @return
     */
    @GET("Order/Details")
    fun orderDetails(@Query("Id") Id: String): Observable<BaseResponse<OrderDetailsData>>


    /********************************************************************************************************
     *********************************************  我的—我的废品站  *********************************************
     ********************************************************************************************************/
    /**
     * 添加废品站
     * @return
     */
    @FormUrlEncoded
    @POST("WasteStation/Add")
    fun salvageAdd(@Field("Name") Name: String,  //废品站名称
                   @Field("UserName") UserName: String,  //联系人
                   @Field("Phone") Phone: String,  //联系方式
                   @Field("Remarks") Remarks: String,  //外观描述
                   @Field("Location") Location: String,  //详细地址
                   @Field("District") District: String?,  //区
                   @Field("City") City: String?,  //市
                   @Field("Province") Province: String?,  //省
                   @Field("Lng") Lng: Double?,  //经度
                   @Field("Lat") Lat: Double?): Observable<BaseResponse<Any>>  //纬度


    /**
     * 修改废品站
     * @return
     */
    @FormUrlEncoded
    @POST("WasteStation/Update")
    fun salvageUpdate(@Field("Id") Id: String?,  //id
                      @Field("Name") Name: String,  //废品站名称
                      @Field("UserName") UserName: String,  //联系人
                      @Field("Phone") Phone: String,  //联系方式
                      @Field("Remarks") Remarks: String,  //外观描述
                      @Field("Location") Location: String,  //详细地址
                      @Field("District") District: String?,  //区
                      @Field("City") City: String?,  //市
                      @Field("Province") Province: String?,  //省
                      @Field("Lng") Lng: Double?,  //经度
                      @Field("Lat") Lat: Double?): Observable<BaseResponse<Any>>  //纬度

    /**
     * 删除废品站
     * @return
     */
    @FormUrlEncoded
    @POST("WasteStation/Delete")
    fun salvageDelete(@Field("Id") id: String): Observable<BaseResponse<Any>>

    /**
     * 获取废品站列表
     * @param PageIndex
     * @param PageSize
     * @param ReloadTime
     * @return
     */
    @GET("WasteStation/MerchantList")
    fun salvageList(@Query("PageIndex") PageIndex: Int?,
                    @Query("PageSize") PageSize: Int?,
                    @Query("ReloadTime") ReloadTime: String?): Observable<BaseResponse<SalvageListData>>


    /**
     * 查询系统版本信息
     * @return
     */
    @GET("System/Version")
    fun getVersion(@Query("type") id: Int?): Observable<BaseResponse<VersionData>>


    /********************************************************************************************************
     *********************************************  商城  **************************************************
     ********************************************************************************************************/

    /**
     * 积分商城商品列表
     * @return
     */
    @GET("Integral/Shop")
    fun integralShop(@Query("PageIndex") PageIndex: Int?,
                     @Query("PageSize") PageSize: Int?,
                     @Query("ReloadTime") ReloadTime: String?): Observable<BaseResponse<IntegralShopData>>

    /**
     * 商城积分详情
     * @return
     */
    @GET("Integral/WareDetails")
    fun wareDetails(@Query("Id") Id: String?): Observable<BaseResponse<WareDetailsData>>

    /**
     * 积分兑换购买
     * @return
     */
    @FormUrlEncoded
    @POST("Integral/BuyWare")
    fun buyWare(@Field("Id") Id: String?,
                @Field("ReceiverName") ReceiverName: String?,
                @Field("ReceiverPhone") ReceiverPhone: String?,
                @Field("Address") Address: String,
                @Field("PostCode") PostCode: String?): Observable<BaseResponse<Any>>


    /**
     * 积分兑换记录列表
     * @return
     */
    @GET("Integral/BuyWareList")
    fun buyWareList(@Query("PageIndex") PageIndex: Int?,
                    @Query("PageSize") PageSize: Int?,
                    @Query("ReloadTime") ReloadTime: String?): Observable<BaseResponse<BuyWareListData>>


    /**
     * 积分收支明细列表
     * @return
     */
    @GET("Integral/List")
    fun integralList(@Query("PageIndex") PageIndex: Int?,
                     @Query("PageSize") PageSize: Int?,
                     @Query("ReloadTime") ReloadTime: String?): Observable<BaseResponse<IntegralListData>>


}
