/*
 * Declares the Retrofit HTTP contract for the app's backend and a few outside hosts. Each method
 * maps one request to an endpoint and returns an RxJava Observable or Single (renewJwt returns a
 * Retrofit Call) that emits the parsed response model. Relative paths resolve against the base URL
 * of whichever Retrofit instance builds the implementation, while absolute annotation URLs and
 * @Url arguments replace that base. Many paths embed SOURCE through string templates, and some
 * GETs attach a Cache-Control request header. The interface holds no state, so each method stands
 * alone and can be called in any order.
 */
package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.data.remote.AppConfig
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.data.remote.OauthToken
import com.renlenor.mybuilder.data.remote.Success
import com.renlenor.mybuilder.data.remote.Translations
import com.renlenor.mybuilder.data.remote.address.CanUserShipStateResponse
import com.renlenor.mybuilder.data.remote.address.ParsedAddress
import com.renlenor.mybuilder.data.remote.address.VerifiedAddressResponse
import com.renlenor.mybuilder.data.remote.assets.AssetDetail
import com.renlenor.mybuilder.data.remote.facebook_compliance.ComplianceResponse
import com.renlenor.mybuilder.data.remote.facebook_graph.GraphResponse
import com.renlenor.mybuilder.data.remote.markets.Markets
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers
import com.renlenor.mybuilder.data.remote.notifications.NotificationsWrapper
import com.renlenor.mybuilder.data.remote.quick_launch.QuickLaunchParameters
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult
import com.renlenor.mybuilder.data.remote.users.CheckResult
import com.renlenor.mybuilder.features.add_video.models.MetadataJson
import com.renlenor.mybuilder.features.downline_reporting.models.DownlineReportingApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.TileContainerApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.features.downline_reporting.models.server.CreateLinkResponse
import com.renlenor.mybuilder.features.drips_campaign.data.DripWrapper
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.Campaigns
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.DripItemsIndex
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.learn.models.AwardsWrapper
import com.renlenor.mybuilder.features.learn.models.BannersWrapper
import com.renlenor.mybuilder.features.learn.models.CoursesWrapper
import com.renlenor.mybuilder.features.learn.models.LessonsWrapper
import com.renlenor.mybuilder.features.learn.models.PathsWrapper
import com.renlenor.mybuilder.features.learn.models.QuizzesWrapper
import com.renlenor.mybuilder.features.learn.models.RewardsWrapper
import com.renlenor.mybuilder.features.learn.models.UserState
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import com.renlenor.mybuilder.features.media_list.data.BannerWrapper
import com.renlenor.mybuilder.features.news_feed.data.FeedInteractions
import com.renlenor.mybuilder.features.news_feed.data.Message
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import com.renlenor.mybuilder.features.samples.data.DetailedCharges
import com.renlenor.mybuilder.features.samples.data.response.PaymentResponse
import com.renlenor.mybuilder.features.settings.data.SocialSites
import com.renlenor.mybuilder.features.subscribe.models.PurchaseResponse
import com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations. Each parameter is turned
 * into text with toString, so Int and Long arguments reach the server as plain decimal strings.
 */
interface ApiService {

    /**
     * The template expands to users/check_login_details.json?source=android, and Retrofit appends
     * username and password after it with &. The credentials therefore travel in the URL of a POST
     * with no body.
     */
    @POST("users/check_login_details.json?${SOURCE}")
    fun getLoginDetails(
        @Query("username") username: String,
        @Query("password") password: String
    ): Observable<CheckLoginResult>

    /**
     * This overload calls the same endpoint as a GET and adds id_token and access_token. Kotlin
     * tells the two apart by their parameter count, so callers choose one by the arguments they
     * pass.
     */
    @GET("users/check_login_details.json?${SOURCE}")
    fun getLoginDetails(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("id_token") idToken: String,
        @Query("access_token") accessToken: String
    ): Observable<CheckLoginResult>

    @GET("jwt/refresh.json")
    fun refreshJwt(
        @Query("jwt") jwt: String
    ): Observable<CheckLoginResult>

    /**
     * This returns a Call instead of an Rx type, so the caller runs it with execute() or
     * enqueue(). When jwt is null, Retrofit leaves the jwt parameter out of the URL instead of
     * sending an empty value.
     */
    @GET("jwt/renew.json")
    fun renewJwt(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("jwt") jwt: String?
    ): Call<CheckLoginResult>

    /**
     * The fixed output[...] flags and the source pair are all part of the path string, so every
     * call asks for the same response sections and the method takes no arguments.
     */
    @GET("users/check.json?output[display]=true" +
            "&output[address]=true" +
            "&output[app]=true" +
            "&output[feature_groups]=true" +
            "&output[social_sites]=true" +
            "&output[lead_capture]=true" +
            "&${SOURCE}"
    )
    /**
     * A request-side max-age of 86400 seconds lets a cached response up to one day old satisfy
     * this call. Changes to the user profile may therefore not show here until that cached copy
     * expires.
     */
    @Headers("Cache-Control: max-age=86400")
    fun getUser(): Observable<CheckResult>

    @GET("users/add.json")
    fun addUser(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    @GET("users/edit.json")
    fun editUser(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    @Multipart
    @POST("users/edit.json")
    fun editUser(@Part image: MultipartBody.Part): Observable<RequestStatus>

    /**
     * The map goes into the query string while the image goes into the multipart body. This lets
     * one request change fields and upload a picture together, and Kotlin tells it apart from the
     * two editUser overloads above by its parameter list.
     */
    @Multipart
    @POST("users/edit.json")
    fun editUser(@QueryMap fields: Map<String, String>, @Part image: MultipartBody.Part): Observable<RequestStatus>

    @DELETE("users/delete.json")
    fun deleteAccount(): Observable<RequestStatus>

    @GET("users/check_login.json")
    fun checkLogin(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    /**
     * The response is cached for up to a day and varies by site_id and market_id. Each site and
     * market pair therefore has its own cached config.
     */
    @GET("sites/app_config.json")
    @Headers("Cache-Control: max-age=86400")
    fun getAppConfig(
        @Query("site_id") siteId: String,
        @Query("market_id") marketId: String
    ): Observable<AppConfig>

    @GET("assets/tracking_link.json?${SOURCE}")
    fun getTrackingLink(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    /**
     * This uses the same assets/detail.json endpoint as getAssetDetails but parses the body as
     * DripWrapper and sends no cache header. The same asset_id can be read as either model.
     */
    @GET("assets/detail.json")
    fun getDrip(@Query("asset_id") assetId: String): Observable<DripWrapper>

    @GET("asset_sections/index.json")
    fun getMediaSections(@Query("preferred_language") preferredLanguage: String): Observable<AssetSection.Container>

    @GET("assets/detail.json")
    @Headers("Cache-Control: max-age=86400")
    fun getAssetDetails(@Query("asset_id") assetKey: String): Observable<AssetDetail>

    @GET("drip_recipients/add.json")
    fun startDripCampaign(@QueryMap contactCampaign: Map<String, String>): Observable<RequestStatus>

    @GET("drip_recipients/delete.json")
    fun stopDripCampaign(@Query("id") campaignId: String): Observable<RequestStatus>

    @GET("users/request_magic_link.json")
    fun requestMagicLink(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    /**
     * The fixed context=assets stays in the path, and market_id is appended after it. getLanguages
     * below reaches the same endpoint with a caller-supplied context.
     */
    @GET("languages/index.json?context=assets")
    @Headers("Cache-Control: max-age=86400")
    fun getToolLanguages(@Query("market_id") marketId: String): Observable<RequestStatus>

    @GET("user_device_tokens/add.json")
    fun addPushToken(
        @Query("token") token: String,
        @Query("app_id") appId: String
    ): Observable<RequestStatus>

    @GET("user_device_tokens/delete.json")
    fun deletePushToken(@Query("token") token: String): Observable<RequestStatus>

    @GET("notifications/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getNotifications(): Observable<NotificationsWrapper>

    @GET("notifications/trigger_list.json")
    @Headers("Cache-Control: max-age=86400")
    fun getNotificationTriggers(): Observable<NotificationTriggers>

    @GET("notifications/edit.json")
    fun editNotifications(@QueryMap parameters: Map<String, String>): Observable<RequestStatus>

    /**
     * The fixed query notifications[]=[] is sent as literal text. Unlike editNotifications, this
     * method gives callers no way to pass other values.
     */
    @GET("notifications/edit.json?notifications[]=[]")
    fun stopNotifications(): Observable<RequestStatus>

    @GET("notifications/send_test.json")
    fun sendTestNotifications(): Observable<RequestStatus>

    @GET("users/agree_to_current_terms.json")
    fun agreeTerms(): Observable<Success>

    @GET("users/agree_to_current_tools_terms.json")
    fun agreeAddToolsTerms(): Observable<Success>

    @GET("languages/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getLanguages(@Query("context") context: String): Observable<RequestStatus>

    /**
     * Messages are paged by page and limit. includeRead is an Int rather than a Boolean, so the
     * caller sends the numeric flag directly. Responses may be reused from a cache for up to an
     * hour.
     */
    @GET("messages/index.json")
    @Headers("Cache-Control: max-age=3600")
    fun getMessages(@Query("page") pageNumber: Int,
                    @Query("limit") limitNumber: Int,
                    @Query("include_read") includeRead: Int,
                    @Query("contact_id") contactId: String
    ): Observable<Message.MessageList>

    /**
     * The username is placed in the path, and paging values are passed as strings. lastSyncedDate
     * defaults to null, which leaves as_of_date out of the URL.
     */
    @GET("contacts/index/{username}.json")
    fun getContacts(
        @Path("username") userName: String,
        @Query("page") pageNumber: String,
        @Query("limit") contactsLimit: String,
        @Query("as_of_date") lastSyncedDate: String?=null
    ): Observable<ContactsWrapper>

    /**
     * Retrofit sends each list element as its own parameter. For example, ids ["7","9"] with asset
     * "3" give create?calculate&asset_id=3&contact_id[]=7&contact_id[]=9.
     */
    @GET("myship_orders/create?calculate")
    fun calculatePayment(
        @Query("asset_id") sampleId: String,
        @Query("contact_id[]") recipientIds: List<String>
    ): Single<DetailedCharges>

    /**
     * This uses the same create path as calculatePayment without the calculate flag. Stripe token
     * and source default to null, and Retrofit omits any that are null, so a caller can send
     * either, both or neither.
     */
    @GET("myship_orders/create?")
    fun pay(
        @Query("asset_id") sampleId: String,
        @Query("contact_id[]") recipientIds: List<String>,
        @Query("amount") amount: Int,
        @Query("stripe_token") token: String? = null,
        @Query("stripe_source") source: String? = null
    ): Single<PaymentResponse>

    @FormUrlEncoded
    @POST("myship_orders/stripe_ephemeral_key.json")
    fun createEphemeralKey(@FieldMap apiVersionMap : Map<String, String>): Observable<ResponseBody>


    @GET("launch_step_containers/index.json")
    fun getLaunchContainers(): Observable<LaunchContainer>

    @GET("launch_step_containers/mark.json")
    fun markLaunchStep(@Query("launch_step_id") stepId: String): Observable<RequestStatus>

    @GET("launch_step_containers/unmark.json")
    fun unmarkLaunchStep(): Observable<RequestStatus>

    /**
     * The full or relative URL comes from the caller at call time. A relative value still resolves
     * against the base URL, while an absolute one replaces it.
     */
    @GET
    fun getMetadata(@Url url: String) : Single<MetadataJson>


    //subscribe section
    @GET("products/index.json")
    fun loadSubscribe(): Observable<SubscribeResponse>

    /**
     * The purchase details go in the query string of a POST that has no body. All four values are
     * non-null Strings, so each one is always sent.
     */
    @POST("products/purchase.json")
    fun purchase(
        @Query("id") id: String,
        @Query("stripe_token") stripeToken: String,
        @Query("iap_type") type: String,
        @Query("iap_id") iapId: String
    ): Observable<PurchaseResponse>

    /**
     * getCreditsSummaryObservable below calls the same endpoint. The two differ only in the Rx
     * type they return, so callers can use whichever fits their chain.
     */
    @GET("myship_allowances/summary.json")
    fun getCreditsSummary(): Single<AllowanceSummaryResponse>

    @GET("myship_allowances/summary.json")
    fun getCreditsSummaryObservable(): Observable<AllowanceSummaryResponse>

    /**
     * The description value is fixed in the path, so every call sends the same text and takes no
     * arguments.
     */
    @GET("myship_allowances/add.json?description=android_test")
    fun addCredits(): Observable<RequestStatus>

    /**
     * The limit of 100 is fixed in the path, so callers cannot request a different page size
     * through this method.
     */
    @GET("markets/index.json?limit=100")
    fun getMarkets(): Observable<Markets>

    /**
     * The country is fixed in the path and the address fields are appended as query parameters.
     * All five are non-null, so empty strings are sent as empty values rather than left out.
     */
    @POST("address/verification.json?country=US")
    fun verifyAddress(
        @Query("address") address: String,
        @Query("address2") address2: String,
        @Query("city") city: String,
        @Query("state") state: String,
        @Query("zip") zip: String
    ): Observable<VerifiedAddressResponse>

    @GET("address/parse.json")
    fun parseAddress(@Query("address") address: String): Single<ParsedAddress>

    /**
     * contactId is a Long that Retrofit turns into decimal text. The asset id stays a String.
     */
    @POST("address/can_send_asset_to_contact.json")
    fun canShipToContact(
        @Query("contact_id") contactId: Long,
        @Query("myship_asset_id") myshipAssetId: String
    ): Observable<CanUserShipStateResponse>

    @GET("tile_containers/index.json")
    fun getBusinessTileContainers(@Query("preferred_language") preferredLanguage: String,
                                  @Query("market_id") marketId: String
    ): Observable<DownlineReportingApiReturn>

    /**
     * The container id fills {id}, and language and market are always appended.
     * getRankAdvancementTileDetail adds rank_id to the same path shape.
     */
    @GET("tile_containers/{id}.json")
    fun getBusinessTileDetail(@Path("id") tileId: String,
                           @Query("preferred_language") preferredLanguage: String,
                           @Query("market_id") marketId: String
    ): Observable<TileContainerApiReturn>

    @GET("tile_containers/set_user_sort_order.json")
    fun setTilesOrder(@QueryMap tilesOrder: Map<String, String>): Observable<RequestStatus>

    /**
     * The container id is fixed in the path, so only rank, language and market change between
     * calls. rankId is an Int here, while the methods below take rank ids as Strings.
     */
    @GET("tile_containers/2.json")
    fun getRankReportLevel(@Query("rank_id") rankId: Int,
                           @Query("preferred_language") preferredLanguage: String,
                           @Query("market_id") marketId: String): Observable<TileContainerApiReturn>

    @GET("tile_containers/{widget_id}.json")
    fun getRankAdvancementTileDetail(@Path("widget_id") widgetId: String,
                                     @Query("preferred_language") preferredLanguage: String,
                                     @Query("market_id") marketId: String,
                                     @Query("rank_id") rankId: String
    ): Observable<TileContainerApiReturn>

    /**
     * Two path segments are filled: {id} from widgetId and {tile_id} from tileId. The response is
     * parsed as RankReportExigo instead of TileContainerApiReturn.
     */
    @GET("tile_containers/{id}/tile_items/{tile_id}.json")
    fun getBusinessRankTileDetail(
        @Path("id") widgetId: String,
        @Path("tile_id") tileId: String,
        @Query("preferred_language") preferredLanguage: String,
        @Query("market_id") marketId: String,
        @Query("rank_id") rankId: String): Observable<RankReportExigo>

    @GET("contact_activities/interactions.json")
    fun getFeedInteractions(@Query("asset_id") assetId: String,
                            @Query("contact_id") contactId: String
    ): Observable<FeedInteractions>

    @GET("asset_sections/set_user_sort_order.json")
    fun sortAssetSections(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    @GET("task_logs/add.json")
    fun logTask(@QueryMap parameters: Map<String, String>): Observable<RequestStatus>

    @GET("drip_items/index.json")
    fun getDripItems(@Query("drip_id") dripId: String,
                     @Query("contact_id") contactId: String
    ): Observable<DripItemsIndex>

    @GET("users/request_access_code.json")
    fun passwordReset(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    @POST("users/add_source_activity.json")
    fun addUserActivity(@Query("title") title: String,
                        @Query("item") itemType: String
    ): Observable<RequestStatus>

    @GET("messages/mark.json")
    fun markMessage(@QueryMap params: Map<String, String>): Observable<RequestStatus>

    @GET("banners/index.json")
    fun getBanners(@Query("language") language: String): Observable<BannerWrapper>

    /**
     * The absolute URL replaces the base URL for this call. Its fixed client and redirect
     * parameters stay in place, and Retrofit appends code after them with &.
     */
    @POST("https://api.partner-one.example/oauth2/token?client_id=YOUR_CLIENT_ID&grant_type=authorization_code&redirect_uri=com.example.shareapp://callback")
    fun getXyngularToken(@Query("code") code: String): Single<OauthToken>

    /**
     * All five values are sent as form fields in the POST body to an absolute host. Each is a
     * non-null String, so every field is always present.
     */
    @FormUrlEncoded
    @POST("https://www.partner-two.example/api/oauth/IAT/token.php")
    fun getLifeVantageToken(@Field("client_id") clientId: String,
                            @Field("client_secret") clientSecret: String,
                            @Field("grant_type") grantType: String,
                            @Field("redirect_uri") redirectUri: String,
                            @Field("code") code: String): Single<OauthToken>

    /**
     * The learning methods from here to getRewards take the whole URL from the caller and share no
     * fixed path. Any language or paging parameters must already be in the string.
     */
    @GET
    fun getLearnBanners(@Url url: String): Single<BannersWrapper>

    @GET
    fun getPaths(@Url url: String): Observable<PathsWrapper>

    @GET
    fun getCourses(@Url url: String): Observable<CoursesWrapper>

    @GET
    fun getLessons(@Url url: String): Observable<LessonsWrapper>

    @GET
    fun getQuizzes(@Url url: String): Observable<QuizzesWrapper>

    @GET
    fun getUserState(@Url url: String): Single<UserState>

    @GET
    fun getAwards(@Url url: String): Observable<AwardsWrapper>

    @GET
    fun getRewards(@Url url: String): Observable<RewardsWrapper>

    /**
     * Scalar values and both lists go into the form body. Each list element becomes its own tags[]
     * or markets[] field, so an empty list adds no field for that key.
     */
    @FormUrlEncoded
    @POST("videos/add.json")
    fun addVideo(@Field("title") title: String,
                 @Field("description") description: String,
                 @Field("nfusz_id") nfuszId: String,
                 @Field("language") languageIso2: String,
                 @Field("length") length: String,
                 @Field("has_actions") hasActions: Int,
                 @Field("tags[]") tags: List<String>,
                 @Field("markets[]") markets: List<String>
    ): Observable<RequestStatus>

    /**
     * This sends the video fields as query parameters on a POST instead of as form fields. The
     * hasActions value travels under the name interactions, not has_actions as in addVideo.
     */
    @POST("videos/edit.json")
    fun editVideo(@Query("id") id: String,
                  @Query("title") title: String,
                  @Query("description") description: String,
                  @Query("language") languageIso2: String,
                  @Query("interactions") hasActions: Int,
                  @Query("tags[]") tags: List<String>,
                  @Query("markets[]") markets: List<String>
    ): Observable<RequestStatus>

    /**
     * This POSTs to the same edit endpoint with a fixed removed=1 and the id appended. Only the id
     * varies between calls.
     */
    @POST("videos/edit.json?removed=1")
    fun removeVideo(@Query("id") id: String): Observable<RequestStatus>

    @GET("contacts/add.json")
    fun addContact(@QueryMap contact: Map<String, String>): Observable<RequestStatus>

    @GET("contacts/view/{contactId}.json")
    fun getContact(@Path("contactId") contactId: String): Observable<ContactsWrapper>

    @DELETE("contacts/delete/{contact_id}.json")
    fun deleteContact(@Path("contact_id") contactId: String): Observable<RequestStatus>

    @GET("contacts/edit/{contactId}.json")
    fun editContact(@Path("contactId") contactId: String, @QueryMap contactDetails: Map<String, String>): Observable<RequestStatus>

    @GET("contacts/drips/{contactId}.json")
    fun getDripCampaigns(@Path("contactId") contactId: String,
                         @Query("output_view") outputView: String
    ): Observable<Campaigns>

    /**
     * When email is null, send_list is left out of the request entirely. The DELETE carries no
     * body.
     */
    @DELETE("contacts/delete_all.json")
    fun deleteAllContacts(@Query("send_list") email: String? = null): Observable<RequestStatus>

    @GET("assets/index.json?output_type=detail&output_view=object")
    fun getSectionItems(@Query("asset_type") assetType: String,
                        @Query("tag") tag: String,
                        @Query("language") language: String
    ): Observable<AssetsContainer>

    @GET("translations/app_translations.json")
    @Headers("Cache-Control: max-age=86400")
    fun getAppTranslations(@Query("preferred_language") language: String,
                           @Query("site_id") siteId: String
    ): Observable<Translations>

    @GET("assets/index.json?output_type=detail&limit=1000&&asset_type=myship_asset&output_view=object")
    fun getSamples(): Single<AssetsContainer>

    /**
     * The absolute Graph API URL bypasses the base URL. Retrofit skips a null Authorization
     * header, so the request is then sent without one.
     */
    @GET("https://graph.facebook.com/v3.0/{post_id}")
    fun getPost(@Path("post_id") postId: String,
                @Header("Authorization") accessToken: String?): Observable<GraphResponse>

    /**
     * This uses an absolute host with facebook_id filled into the path. Every value, including the
     * post content, is sent in the query string of a POST with no body.
     */
    @POST("https://api.compliance.example/facebook_users/{facebook_id}/posts")
    fun postFacebook(@Path("facebook_id") facebookId: String,
                     @Query("access_token") accessToken: String,
                     @Query("facebook_app_id") appId: String,
                     @Query("post_content") postContent: String,
                     @Query("post_id") postId: String): Observable<ComplianceResponse>

    @GET("assets/like.json")
    fun likeAsset(@QueryMap params: Map<String, String>): Observable<RequestStatus>

    @GET("assets/remove_tag.json")
    fun dislikeAsset(@QueryMap params: Map<String, String>): Observable<RequestStatus>

    @GET("social_sites/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getSocialSites(): Observable<SocialSites>

    @GET("user_custom_fields/index.json")
    fun getCustomFields(): Observable<UserCustomFields>

    @GET("user_custom_fields/edit.json")
    fun editCustomField(@QueryMap parameters: Map<String, String>): Observable<RequestStatus>

    @GET("user_custom_fields/add.json")
    fun addCustomField(@Query("name") name: String, @Query("value") value: String): Observable<RequestStatus>

    @GET("jwt/shorten_lifespan.json")
    fun shorten(): Observable<RequestStatus>

    @GET("users/edit/{userId}.json")
    fun editBio(@Path("userId") userId: String,
                @Query("display_bio") bio: String): Observable<RequestStatus>

    @GET("quick_launch/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getQuickLaunch(): Observable<QuickLaunchParameters>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    @GET("users/create_autologin_link.json")
    fun createAutologinLink(@Query("provider") provider: String): Observable<CreateLinkResponse>

    companion object {
        // This must stay a const val. Kotlin only allows compile-time constants in the annotation
        // string templates above that expand to source=android.
        const val SOURCE = "source=android"
    }
}
