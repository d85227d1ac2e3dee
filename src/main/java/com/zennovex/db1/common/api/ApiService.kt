/*
 * Builds the Retrofit client for the app's server and declares its endpoints as three interfaces
 * of suspend functions grouped by area. Every access to userApi, orderApi or commonApi goes
 * through retrofit(). That function reuses the cached Retrofit while the server root from HttpUtil
 * is unchanged; otherwise it builds a new OkHttp client and Moshi converter for the new root.
 * Endpoints that need a signed-in user are marked with the TOKEN header. Bodies and answers are
 * JSON through Moshi, with one extra adapter so ArrayList fields can be read.
 */
package com.zennovex.db1.common.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zennovex.common.http.utils.HttpUtil
import com.zennovex.db1.common.bean.Response
import com.zennovex.db1.common.bean.common.RightsResponse
import com.zennovex.db1.common.bean.common.UploadResponse
import com.zennovex.db1.common.bean.order.ExecutorCurrentListResponse
import com.zennovex.db1.common.bean.order.ExecutorSelectListResponse
import com.zennovex.db1.common.bean.order.OrderCreateRequest
import com.zennovex.db1.common.bean.order.OrderDetailResponse
import com.zennovex.db1.common.bean.order.ProcedureDetailResponse
import com.zennovex.db1.common.bean.order.ProcedureGroupResponse
import com.zennovex.db1.common.bean.order.ProcedureOpenRequest
import com.zennovex.db1.common.bean.order.ProcedureReportRequest
import com.zennovex.db1.common.bean.order.ProcedureSaveRequest
import com.zennovex.db1.common.bean.order.ProcedureSearchResponse
import com.zennovex.db1.common.bean.order.ProcedureTaskListResponse
import com.zennovex.db1.common.bean.order.ProceduresByProductResponse
import com.zennovex.db1.common.bean.order.ProceduresResponse
import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.common.bean.order.ProductCreateRequest
import com.zennovex.db1.common.bean.order.ProductSearchResponse
import com.zennovex.db1.common.bean.order.StationProcedureResponse
import com.zennovex.db1.common.bean.order.StationSelectListResponse
import com.zennovex.db1.common.bean.order.StationsResponse
import com.zennovex.db1.common.bean.order.StatisticsOrderResponse
import com.zennovex.db1.common.bean.order.StatisticsProductResponse
import com.zennovex.db1.common.bean.order.StatisticsTaskResponse
import com.zennovex.db1.common.bean.order.WorkOrderListResponse
import com.zennovex.db1.common.bean.user.CheckAccountResult
import com.zennovex.db1.common.bean.user.CompanyScaleResult
import com.zennovex.db1.common.bean.user.IndustryCategoryResult
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.bean.user.MemberInfo
import com.zennovex.db1.common.bean.user.TenantChoiceResponse
import com.zennovex.db1.common.bean.user.TenantInfo
import com.zennovex.db1.common.bean.user.TenantSelect
import com.zennovex.db1.common.bean.user.UserItemBean
import com.zennovex.db1.common.interceptor.PutHeaderInterceptor
import com.zennovex.db1.common.interceptor.TokenCheckerInterceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.lang.reflect.ParameterizedType

/**
 * 需要登录的接口：PutHeaderInterceptor 将此请求头换成 Blade-Auth
 */
private const val TOKEN = "Token: required"

/**
 * 服务器接口，地址为 HttpUtil.getBaseUrl()
 */
object ApiService {

    /**
     * Read and replaced only inside the synchronized retrofit(), so concurrent callers never build
     * two instances for the same root.
     */
    private var retrofit: Retrofit? = null

    /**
     * Built again when the server setting that HttpUtil reads has changed since the last call.
     */
    @Synchronized
    private fun retrofit(): Retrofit {
        val baseUrl = HttpUtil.getBaseUrl()
        // A matching root returns the cached instance. Any difference builds a fresh client, so a
        // settings change takes effect on the next access.
        retrofit?.let { if (it.baseUrl().toString() == baseUrl) return it }
        // Application interceptors run in the order they are added, so PutHeaderInterceptor sees
        // each request before TokenCheckerInterceptor does.
        val client = OkHttpClient.Builder()
            .addInterceptor(PutHeaderInterceptor())
            .addInterceptor(TokenCheckerInterceptor())
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(arrayLists).build()))
            .build()
            .also { retrofit = it }
    }

    /**
     * The beans' generated adapters ask for ArrayList fields (OrderDetailResponse.taskOrders and
     * others), which Moshi serves only as List: they are read and written as a List.
     */
    private val arrayLists = JsonAdapter.Factory { type, annotations, moshi ->
        if (type !is ParameterizedType || type.rawType != ArrayList::class.java || annotations.isNotEmpty()) return@Factory null
        // Example: ArrayList<Product> asks Moshi for List<Product>, whose element adapter is
        // resolved as usual. Annotated ArrayLists are left to other factories, since their
        // qualifiers would be lost here.
        val list = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, *type.actualTypeArguments))
        object : JsonAdapter<ArrayList<Any?>>() {
            // A JSON null gives null instead of an empty list. Any array is copied into a new
            // ArrayList.
            override fun fromJson(reader: JsonReader) = list.fromJson(reader)?.let { ArrayList(it) }
            // Writing needs no conversion, since an ArrayList already is a List.
            override fun toJson(writer: JsonWriter, value: ArrayList<Any?>?) = list.toJson(writer, value)
        }
    }

    /**
     * These are getters, not stored values. Each read calls retrofit() and create, so after the
     * root changes the next read targets the new root. A reference a caller keeps still points at
     * the old one.
     */
    val userApi: UserApi get() = retrofit().create(UserApi::class.java)
    val orderApi: OrderApi get() = retrofit().create(OrderApi::class.java)
    val commonApi: CommonApi get() = retrofit().create(CommonApi::class.java)

    /**
     * 账号、企业与成员
     */
    interface UserApi {
        @GET("blade-system/user/checkAccount")
        suspend fun checkAccount(@Query("account") number: String): Response<CheckAccountResult>

        // Moshi writes a Map<String, String> body as a flat JSON object of string values, with
        // whatever keys the caller supplies.
        @POST("blade-system/user/login")
        suspend fun login(@Body body: Map<String, String>): Response<LoginResult>

        // Response<Any> leaves data untyped, so Moshi turns it into maps, lists, strings, Doubles
        // or booleans.
        @GET("blade-system/user/getCode")
        suspend fun getCode(@Query("phoneNumber") phoneNumber: String): Response<Any>

        @POST("blade-system/user/register")
        suspend fun register(@Body body: Map<String, String>): Response<LoginResult>

        @POST("blade-system/user/updatePassword")
        suspend fun updatePassword(@Body body: Map<String, String>): Response<Any>

        // From here on, every UserApi call carries the TOKEN header.
        @Headers(TOKEN)
        @GET("blade-system/dict/dictionary")
        suspend fun getScalesConfig(@Query("code") code: String): Response<CompanyScaleResult>

        @Headers(TOKEN)
        @GET("blade-system/dict/industryCategory")
        suspend fun getIndustryCategoryConfig(): Response<IndustryCategoryResult>

        @Headers(TOKEN)
        @POST("blade-system/tenant/create")
        suspend fun createCompany(@Body body: Map<String, String>): Response<TenantChoiceResponse>

        @Headers(TOKEN)
        @GET("blade-system/tenant/bound")
        suspend fun getBoundCompany(): Response<TenantInfo>

        @Headers(TOKEN)
        @POST("blade-system/tenant/list")
        suspend fun getCompanies(@Body body: Map<String, String>): Response<TenantSelect>

        @Headers(TOKEN)
        @POST("blade-system/tenant/choice")
        suspend fun choiceTenant(@Body body: Map<String, String>): Response<TenantChoiceResponse>

        @Headers(TOKEN)
        @POST("blade-system/tenant/update")
        suspend fun updateCompany(@Body body: Map<String, String>): Response<Any>

        @Headers(TOKEN)
        @POST("blade-system/member/detail")
        suspend fun getMemberWithTenant(@Body body: Map<String, String>): Response<MemberInfo>

        @Headers(TOKEN)
        @POST("blade-system/member/add")
        suspend fun addMember(@Body body: Map<String, String>): Response<Any>

        @Headers(TOKEN)
        @POST("blade-system/member/list")
        suspend fun getMemberList(@Body body: Map<String, String>): Response<UserItemBean>
    }

    /**
     * 权限、统计与文件
     */
    interface CommonApi {
        /**
         * Every CommonApi call carries TOKEN and sends no body, except the upload.
         */
        @Headers(TOKEN)
        @GET("blade-system/menu/appRights")
        suspend fun getRights(): Response<RightsResponse>

        @Headers(TOKEN)
        @GET("blade-system/statistics/order")
        suspend fun getStatisticsOrder(): Response<StatisticsOrderResponse>

        @Headers(TOKEN)
        @GET("blade-system/statistics/product")
        suspend fun getStatisticsProduct(@Query("type") type: String): Response<StatisticsProductResponse>

        @Headers(TOKEN)
        @GET("blade-system/statistics/task")
        suspend fun getStatisticsTask(): Response<StatisticsTaskResponse>

        @Headers(TOKEN)
        @Multipart
        @POST("blade-system/tenant/file/upload")
        suspend fun uploadSingle(@Part file: MultipartBody.Part): Response<UploadResponse>
    }

    /**
     * 工单、产品、工序、报工与工位
     */
    interface OrderApi {
        /**
         * Paged lists send the page as current and a filter as a further query. For example,
         * listWorkOrder(2, 1) requests "...workOrder/list?current=2&status=1".
         */
        @Headers(TOKEN)
        @GET("blade-system/workOrder/list")
        suspend fun listWorkOrder(@Query("current") page: Int, @Query("status") status: Int): Response<WorkOrderListResponse>

        @Headers(TOKEN)
        @GET("blade-system/workOrder/search")
        suspend fun listWorkOrderWithKey(@Query("current") page: Int, @Query("key") searchKey: String): Response<WorkOrderListResponse>

        @Headers(TOKEN)
        @GET("blade-system/workOrder/manageList")
        suspend fun manageWorkOrder(@Query("current") page: Int, @Query("status") status: Int): Response<WorkOrderListResponse>

        /**
         * moveUpOrder and moveDownOrder differ only in their path, and both take a string map.
         */
        @Headers(TOKEN)
        @POST("blade-system/workOrder/moveUp")
        suspend fun moveUpOrder(@Body body: Map<String, String>): Response<Any>

        @Headers(TOKEN)
        @POST("blade-system/workOrder/moveDown")
        suspend fun moveDownOrder(@Body body: Map<String, String>): Response<Any>

        @Headers(TOKEN)
        @POST("blade-system/workOrder/remove")
        suspend fun remove(@Body body: Map<String, String>): Response<Any>

        @Headers(TOKEN)
        @GET("blade-system/workOrder/detail")
        suspend fun getWorkOrderDetail(@Query("id") id: String): Response<OrderDetailResponse>

        @Headers(TOKEN)
        @GET("blade-system/workOrder/editDetail")
        suspend fun getWorkOrderEdit(@Query("id") id: String): Response<OrderDetailResponse>

        @Headers(TOKEN)
        @POST("blade-system/workOrder/dispatch")
        suspend fun dispatch(@Body body: Map<String, String>): Response<Any>

        @Headers(TOKEN)
        @GET("blade-system/workOrder/fields")
        suspend fun getWorkOrderFields(@Query("id") id: String): Response<OrderDetailResponse>

        /**
         * Moshi serializes the request bean into the JSON body. Adding and editing both answer
         * with an OrderDetailResponse.
         */
        @Headers(TOKEN)
        @POST("blade-system/workOrder/save")
        suspend fun addWorkOrder(@Body request: OrderCreateRequest): Response<OrderDetailResponse>

        @Headers(TOKEN)
        @POST("blade-system/workOrder/update")
        suspend fun editWorkOrder(@Body request: OrderCreateRequest): Response<OrderDetailResponse>

        @Headers(TOKEN)
        @GET("blade-system/product/detail")
        suspend fun getProductDetail(@Query("id") id: String): Response<OrderDetailResponse>

        @Headers(TOKEN)
        @GET("blade-system/product/fields")
        suspend fun getProductParams(): Response<OrderDetailResponse>

        @Headers(TOKEN)
        @POST("blade-system/product/save")
        suspend fun saveProduct(@Body request: ProductCreateRequest): Response<Product>

        @Headers(TOKEN)
        @GET("blade-system/product/list")
        suspend fun getProductByKey(@Query("key") key: String): Response<ProductSearchResponse>

        @Headers(TOKEN)
        @GET("blade-system/product/byNo")
        suspend fun getProductByNo(@Query("productNo") productNo: String): Response<ProductSearchResponse>

        @Headers(TOKEN)
        @GET("blade-system/product/procedures")
        suspend fun listProcedureById(@Query("productId") productId: String): Response<ProceduresByProductResponse>

        @Headers(TOKEN)
        @GET("blade-system/operation/list")
        suspend fun getProcedures(): Response<ProcedureSearchResponse>

        @Headers(TOKEN)
        @POST("blade-system/operation/save")
        suspend fun saveProcedure(@Body request: ProcedureSaveRequest): Response<Any>

        @Headers(TOKEN)
        @GET("blade-system/processPlan/list")
        suspend fun listProcedureGroup(): Response<ProcedureGroupResponse>

        @Headers(TOKEN)
        @GET("blade-system/processPlan/operations")
        suspend fun listProcedure(@Query("processId") processId: String): Response<ProceduresResponse>

        /**
         * This overload shares its name with the one above but hits task/search. Kotlin picks by
         * argument list, so listProcedure("7") goes to processPlan/operations and listProcedure(1,
         * "bolt", 0) comes here.
         */
        @Headers(TOKEN)
        @GET("blade-system/task/search")
        suspend fun listProcedure(
            @Query("current") page: Int, @Query("key") searchKey: String, @Query("isSelf") status: Int
        ): Response<ProcedureTaskListResponse>

        @Headers(TOKEN)
        @GET("blade-system/task/openList")
        suspend fun listProcedureWithType(@Query("current") page: Int, @Query("isSelf") type: Int): Response<ProcedureTaskListResponse>

        @Headers(TOKEN)
        @GET("blade-system/task/reportList")
        suspend fun listProcedureReportWithType(@Query("current") page: Int, @Query("isSelf") type: Int): Response<ProcedureTaskListResponse>

        @Headers(TOKEN)
        @GET("blade-system/task/detail")
        suspend fun getProcedureDetail(@Query("id") id: String, @Query("recordId") recordId: String): Response<ProcedureDetailResponse>

        @Headers(TOKEN)
        @POST("blade-system/task/open")
        suspend fun openProcedure(@Body request: ProcedureOpenRequest): Response<ProcedureDetailResponse>

        @Headers(TOKEN)
        @POST("blade-system/task/openCancel")
        suspend fun openCancel(@Body body: Map<String, String>): Response<Any>

        @Headers(TOKEN)
        @POST("blade-system/task/update")
        suspend fun updateTask(@Body body: Map<String, String>): Response<Any>

        @Headers(TOKEN)
        @POST("blade-system/task/report")
        suspend fun reportProcedure(@Body request: ProcedureReportRequest): Response<Any>

        @Headers(TOKEN)
        @GET("blade-system/task/recordDetail")
        suspend fun getRecordDetail(@Query("id") id: String): Response<ProcedureDetailResponse>

        @Headers(TOKEN)
        @POST("blade-system/task/revoke")
        suspend fun openComplete(@Body body: Map<String, String>): Response<Any>

        /**
         * Pages like the task lists above, with isSelf as an Int filter.
         */
        @Headers(TOKEN)
        @GET("blade-system/task/records")
        suspend fun getRecords(@Query("current") page: Int, @Query("isSelf") isSelf: Int): Response<ProcedureTaskListResponse>

        /**
         * listPersonAll is a GET with no input. The next two post a string map, and the
         * current-executor call answers with a different bean.
         */
        @Headers(TOKEN)
        @GET("blade-system/member/executors")
        suspend fun listPersonAll(): Response<ExecutorSelectListResponse>

        @Headers(TOKEN)
        @POST("blade-system/task/executorsToAdd")
        suspend fun listPersonAdd(@Body body: Map<String, String>): Response<ExecutorSelectListResponse>

        @Headers(TOKEN)
        @POST("blade-system/task/executors")
        suspend fun listPersonCurrent(@Body body: Map<String, String>): Response<ExecutorCurrentListResponse>

        /**
         * getStations and getStationProcedure page with current. listAllWorkStations takes no
         * page.
         */
        @Headers(TOKEN)
        @GET("blade-system/position/list")
        suspend fun getStations(@Query("current") page: Int): Response<StationsResponse>

        @Headers(TOKEN)
        @GET("blade-system/position/records")
        suspend fun getStationProcedure(@Query("id") id: String, @Query("current") page: Int): Response<StationProcedureResponse>

        @Headers(TOKEN)
        @GET("blade-system/position/all")
        suspend fun listAllWorkStations(): Response<StationSelectListResponse>

        /**
         * Posts a string map like the other simple saves. The answer's data stays untyped.
         */
        @Headers(TOKEN)
        @POST("blade-system/position/save")
        suspend fun addWorkStation(@Body body: Map<String, String>): Response<Any>
    }
}
