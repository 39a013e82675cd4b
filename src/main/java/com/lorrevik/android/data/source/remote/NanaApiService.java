/*
 * Declares the HTTP endpoints of the backend as a Retrofit service interface; Retrofit builds the
 * implementation at runtime from the annotations, so each method maps one request method and
 * relative path to a Java call. Path placeholders are filled from @Path arguments, @Query and
 * @QueryMap arguments become the query string in parameter order, and @Body objects pass through
 * the configured converter. Calls that hand back data return an RxJava Single, while calls whose
 * outcome is only success or failure return a Completable. Many resources appear as a POST and
 * DELETE pair on one path, and several paths are declared more than once as overloads that differ
 * only in parameters or body type.
 */
package com.lorrevik.android.data.source.remote;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.model.live.BackgroundImage;
import com.lorrevik.android.model.network.request.ChangeSocialPublicStatusRequest;
import com.lorrevik.android.model.network.request.CommunitiesThreadsThreadRequest;
import com.lorrevik.android.model.network.request.CreateChannelsRequest;
import com.lorrevik.android.model.network.request.PostCommentRequest;
import com.lorrevik.android.model.network.request.PostCommunitiesRequest;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostDeviceIdRequest;
import com.lorrevik.android.model.network.request.PostLatencyRequest;
import com.lorrevik.android.model.network.request.PostLiveGiftRequest;
import com.lorrevik.android.model.network.request.PostLiveRefererRequest;
import com.lorrevik.android.model.network.request.PostLoginRequest;
import com.lorrevik.android.model.network.request.PostMyPageEmailRequest;
import com.lorrevik.android.model.network.request.PostMyPagePurchaseRequest;
import com.lorrevik.android.model.network.request.PostPartyChannelsGiftRequest;
import com.lorrevik.android.model.network.request.PostPlayerGiftRequest;
import com.lorrevik.android.model.network.request.PostPlaylistsRequest;
import com.lorrevik.android.model.network.request.PostPointExchangeRequest;
import com.lorrevik.android.model.network.request.PostPointsPurchaseRequest;
import com.lorrevik.android.model.network.request.PostPointsValidateAddRequest;
import com.lorrevik.android.model.network.request.PostPostsPostIdEndRequest;
import com.lorrevik.android.model.network.request.PostPostsPostIdPlayErrorRequest;
import com.lorrevik.android.model.network.request.PostPostsPostIdPlayRequest;
import com.lorrevik.android.model.network.request.PostReservationRequest;
import com.lorrevik.android.model.network.request.PostResetPasswordRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.request.PostSupportAdRequest;
import com.lorrevik.android.model.network.request.PostTipExchangeRequest;
import com.lorrevik.android.model.network.request.PostUsersBulkFollowRequest;
import com.lorrevik.android.model.network.request.PostValidateEmailRequest;
import com.lorrevik.android.model.network.request.PostValidateInvitationCodeRequest;
import com.lorrevik.android.model.network.request.PostValidateOauthRequest;
import com.lorrevik.android.model.network.request.PostValidatePasswordRequest;
import com.lorrevik.android.model.network.request.PostValidateScreenNameRequest;
import com.lorrevik.android.model.network.request.PutChangeEmailRequest;
import com.lorrevik.android.model.network.request.PutChangePasswordRequest;
import com.lorrevik.android.model.network.request.PutCollabLaterRequest;
import com.lorrevik.android.model.network.request.PutCommunityRequest;
import com.lorrevik.android.model.network.request.PutDownloadPermissionRequest;
import com.lorrevik.android.model.network.request.PutMyPageRequest;
import com.lorrevik.android.model.network.request.PutNewsFilterRequest;
import com.lorrevik.android.model.network.request.PutPartyChannelsMicrophoneRequestToGuest;
import com.lorrevik.android.model.network.request.PutPartyChannelsMicrophoneRequestToHost;
import com.lorrevik.android.model.network.request.PutPlaylistsPlaylistIdRequest;
import com.lorrevik.android.model.network.request.PutPostsForPostIDRequest;
import com.lorrevik.android.model.network.request.PutPurchaseUseStatusRequest;
import com.lorrevik.android.model.network.request.RepostRequest;
import com.lorrevik.android.model.network.request.SendReportRequest;
import com.lorrevik.android.model.network.request.TrackingRequest;
import com.lorrevik.android.model.network.request.TrackingWithIsFirstSelectedRequest;
import com.lorrevik.android.model.network.request.TrackingWithPopupTapRequest;
import com.lorrevik.android.model.network.request.live.CreateLiveRequest;
import com.lorrevik.android.model.network.request.live.LiveCommentRequest;
import com.lorrevik.android.model.network.request.live.SetListItemRequest;
import com.lorrevik.android.model.network.request.live.SetListPlayListRequest;
import com.lorrevik.android.model.network.response.AllDailyPlayCountResponse;
import com.lorrevik.android.model.network.response.ApplauseByUserResponse;
import com.lorrevik.android.model.network.response.CampaignPopupResponse;
import com.lorrevik.android.model.network.response.ChannelResponse;
import com.lorrevik.android.model.network.response.CommentResponse;
import com.lorrevik.android.model.network.response.CommunityCreateResponse;
import com.lorrevik.android.model.network.response.CommunityDetailThreadResponse;
import com.lorrevik.android.model.network.response.CommunityResponse;
import com.lorrevik.android.model.network.response.CountryResponse;
import com.lorrevik.android.model.network.response.CredentialValidateResponse;
import com.lorrevik.android.model.network.response.DailyCountPostResponse;
import com.lorrevik.android.model.network.response.DepositoriesResponse;
import com.lorrevik.android.model.network.response.DeviceAppReviewResponse;
import com.lorrevik.android.model.network.response.DeviceCheckUpdateResponse;
import com.lorrevik.android.model.network.response.DownloadPermissionResponse;
import com.lorrevik.android.model.network.response.EmailResponse;
import com.lorrevik.android.model.network.response.EnterChannelBackgroundDataResponse;
import com.lorrevik.android.model.network.response.EnterChannelDataResponse;
import com.lorrevik.android.model.network.response.EventCountResponse;
import com.lorrevik.android.model.network.response.EventResponse;
import com.lorrevik.android.model.network.response.FeedResponse;
import com.lorrevik.android.model.network.response.FeedSingleResponse;
import com.lorrevik.android.model.network.response.FeedUserResponse;
import com.lorrevik.android.model.network.response.FriendFeedResponse;
import com.lorrevik.android.model.network.response.GenreResponse;
import com.lorrevik.android.model.network.response.GiftByUserResponse;
import com.lorrevik.android.model.network.response.GuessMusicKeyResponse;
import com.lorrevik.android.model.network.response.LatencyResponse;
import com.lorrevik.android.model.network.response.LivePointMenusResponse;
import com.lorrevik.android.model.network.response.LiveShareMessageResponse;
import com.lorrevik.android.model.network.response.LiveTokenResponse;
import com.lorrevik.android.model.network.response.LiveUserResponse;
import com.lorrevik.android.model.network.response.LiveUtadamaResponse;
import com.lorrevik.android.model.network.response.MyPageCoverResponse;
import com.lorrevik.android.model.network.response.MyPagePictureResponse;
import com.lorrevik.android.model.network.response.MyPageResponse;
import com.lorrevik.android.model.network.response.NewsFilterResponse;
import com.lorrevik.android.model.network.response.NoticeResponse;
import com.lorrevik.android.model.network.response.OAuthResponse;
import com.lorrevik.android.model.network.response.OfferwallUrlResponse;
import com.lorrevik.android.model.network.response.PartyPointMenusResponse;
import com.lorrevik.android.model.network.response.PlayerPointMenusResponse;
import com.lorrevik.android.model.network.response.PlaylistDetailResponse;
import com.lorrevik.android.model.network.response.PointBonusResponse;
import com.lorrevik.android.model.network.response.PointExchangeMenuResponse;
import com.lorrevik.android.model.network.response.PointsHistoryResponse;
import com.lorrevik.android.model.network.response.PointsPurchaseMenuResponse;
import com.lorrevik.android.model.network.response.PointsPurchaseResponse;
import com.lorrevik.android.model.network.response.PointsValidateAddResponse;
import com.lorrevik.android.model.network.response.PostCommunityThreadResponse;
import com.lorrevik.android.model.network.response.PostMyPagePurchaseResponse;
import com.lorrevik.android.model.network.response.PostPlaylistsResponse;
import com.lorrevik.android.model.network.response.PremiumStatusResponse;
import com.lorrevik.android.model.network.response.PremiumTicketsUseResponse;
import com.lorrevik.android.model.network.response.PromotionValidateResponse;
import com.lorrevik.android.model.network.response.SimpleResponse;
import com.lorrevik.android.model.network.response.SocialIntegrationResponse;
import com.lorrevik.android.model.network.response.SoundLyricResponse;
import com.lorrevik.android.model.network.response.SubmenuResponse;
import com.lorrevik.android.model.network.response.SupportAdRateResponse;
import com.lorrevik.android.model.network.response.SupportAdResponse;
import com.lorrevik.android.model.network.response.TipExchangeResponse;
import com.lorrevik.android.model.network.response.TipsHistoryResponse;
import com.lorrevik.android.model.network.response.UserListResponse;
import com.lorrevik.android.model.network.response.UserProductsResponse;
import com.lorrevik.android.model.network.response.UserProfileResponse;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.model.network.response.UtadamaListResponse;
import com.lorrevik.android.model.network.response.ValidateOauthResponse;
import com.lorrevik.android.model.network.response.VolumeResponse;
import com.lorrevik.android.model.network.response.live.EnterLiveDataResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Interface for retrofit.
 */
public interface NanaApiService {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant that
     * callers read as NanaApiService.RESPONSE_SUCCESS without any instance; Retrofit ignores
     * fields and builds no request from it.
     */
    String RESPONSE_SUCCESS = "success";

    /**
     * No path here starts with a slash, so each is resolved under the base URL's path instead of
     * replacing it. Signup and login both answer with a UserResponse, so callers can handle a new
     * and a returning account through one response type.
     */
    @POST("signup")
    Single<UserResponse> signup(@Body PostSignUpRequest postSignUpRequest);

    @POST("login")
    Single<UserResponse> login(@Body PostLoginRequest postLoginRequest);

    /**
     * Returns a Completable because no response body is read; a subscriber only learns whether the
     * request succeeded or failed.
     */
    @POST("logout")
    Completable postLogout();

    /**
     * The validate endpoints form a family: each takes its own request type but all except the
     * OAuth check share CredentialValidateResponse, so one handler can process screen name, email,
     * password and invitation code checks.
     */
    @POST("validate/screen_name")
    Single<CredentialValidateResponse> validateScreenName(
            @Body PostValidateScreenNameRequest request);

    @POST("validate/email")
    Single<CredentialValidateResponse> validateEmail(@Body PostValidateEmailRequest request);

    @POST("validate/password")
    Single<CredentialValidateResponse> validatePassword(
            @Body PostValidatePasswordRequest request);

    @POST("validate/invitation_code")
    Single<CredentialValidateResponse> validateInvitationCode(
            @Body PostValidateInvitationCodeRequest request);

    @POST("validate/oauth")
    Single<ValidateOauthResponse> validateOauth(
            @Body PostValidateOauthRequest request);

    /**
     * Like the other Completable calls, a failed request reaches the subscriber as an error rather
     * than as a value.
     */
    @POST("reset_password")
    Completable resetPassword(@Body PostResetPasswordRequest request);

    /**
     * Offset-based paging: count and offset are plain ints, so both are always sent. With count 20
     * and offset 40 the query string is count=20&offset=40, in the order the parameters are
     * declared.
     */
    @GET("my_page/collabo_history")
    Single<List<FeedResponse>> getMyPageCollabHistory(
            @Query("count") int count,
            @Query("offset") int offset);

    @GET("my_page/collabo/later")
    Single<List<FeedResponse>> getMyPageCollabLater(
            @Query("count") int count,
            @Query("offset") int offset);

    /**
     * Both PUT and GET use my_page/collabo/later; the HTTP method alone tells them apart.
     */
    @PUT("my_page/collabo/later")
    Completable putMyPageCollabLater(@Body PutCollabLaterRequest request);

    /**
     * Two overloads share this path. This one sends a PostLiveRefererRequest as the body; the next
     * sends a POST with no body at all. Java picks the overload from the arguments, and Retrofit
     * reads the annotations of whichever method is called.
     */
    @POST("my_page/collabo/later/add/{post_id}")
    Completable postMyPageCollabLaterAddPostId(@Path("post_id") long postId,
            @Body PostLiveRefererRequest postLiveRefererRequest);

    /**
     * Bodiless variant of the previous call; the post id is still placed in the path.
     */
    @POST("my_page/collabo/later/add/{post_id}")
    Completable postMyPageCollabLaterAddPostId(@Path("post_id") long postId);

    /**
     * DELETE and GET on my_page/play_history: this one clears the resource and returns nothing,
     * while the GET below pages through it with count and offset.
     */
    @DELETE("my_page/play_history")
    Completable deleteMyPagePlayHistory();

    @GET("my_page/play_history")
    Single<List<FeedResponse>> getMyPagePlayHistory(
            @Query("count") int count,
            @Query("offset") int offset);

    /**
     * PUT my_page returns the updated MyPageResponse, unlike most PUT calls here, which are
     * Completable.
     */
    @PUT("my_page")
    Single<MyPageResponse> putMyPage(@Body PutMyPageRequest request);

    @GET("my_page/email")
    Single<EmailResponse> getMyPageEmail();

    /**
     * GET, PUT and POST all target my_page/email; PUT takes a PutChangeEmailRequest and POST a
     * PostMyPageEmailRequest, and both answer with a SimpleResponse.
     */
    @PUT("my_page/email")
    Single<SimpleResponse> putMyPageEmail(@Body PutChangeEmailRequest request);

    @POST("my_page/email")
    Single<SimpleResponse> postMyPageEmail(@Body PostMyPageEmailRequest request);

    @PUT("my_page/password")
    Single<SimpleResponse> putMyPagePassword(@Body PutChangePasswordRequest request);

    @DELETE("my_page")
    Completable deleteMyPage();

    @GET("my_page/oauth")
    Single<OAuthResponse> getMyPageOauth();

    /**
     * Facebook and Twitter links are removed by separate DELETE paths; the GET above returns both
     * as one OAuthResponse.
     */
    @DELETE("my_page/oauth/facebook")
    Completable deleteMyPageOauthFacebook();

    @DELETE("my_page/oauth/twitter")
    Completable deleteMyPageOauthTwitter();

    @Multipart
    @POST("my_page/picture")
    Single<MyPagePictureResponse> postMyPagePicture(@Part MultipartBody.Part file);

    @Multipart
    @POST("my_page/cover")
    Single<MyPageCoverResponse> postMyPageCover(@Part MultipartBody.Part file);

    /**
     * Only the cover has a DELETE; the profile picture is only uploaded.
     */
    @DELETE("my_page/cover")
    Completable deleteMyPageCover();

    /**
     * The body goes in the request while productId is sent as the query parameter subscription_id,
     * so the call becomes POST my_page/purchase/android?subscription_id=<productId>. A null
     * productId drops that parameter.
     */
    @POST("my_page/purchase/android")
    Single<PostMyPagePurchaseResponse> postMyPagePurchase(
            @Body PostMyPagePurchaseRequest request,
            @Query("subscription_id") String productId);

    @GET("my_page/purchase/premium_status")
    Single<PremiumStatusResponse> getPremiumStatus();

    /**
     * Post ids are long throughout, while user, community and playlist ids are int; the path value
     * is the decimal form, so 123 becomes posts/123.
     */
    @GET("posts/{feed_id}")
    Single<FeedResponse> getPostsFeed(@Path("feed_id") long feedId);

    @DELETE("posts/{post_id}")
    Completable deletePostsPostId(@Path("post_id") long postId);

    /**
     * The post id fills the path and the error details travel in the body, so the same request
     * type serves every post.
     */
    @POST("posts/{post_id}/play_error")
    Completable postPostsPostIdPlayError(@Path("post_id") long postId,
               @Body PostPostsPostIdPlayErrorRequest request);

    /**
     * User endpoints use int ids; a value passed here is written into users/{user_id} as its
     * decimal string.
     */
    @GET("users/{user_id}")
    Single<FeedUserResponse> getUsersUser(@Path("user_id") int userId);

    /**
     * Favorite and mute each use POST to add and DELETE to remove on the same path, and neither
     * sends a body.
     */
    @POST("users/{user_id}/favorite")
    Completable postUsersFavorite(@Path("user_id") int userId);

    @DELETE("users/{user_id}/favorite")
    Completable deleteUsersFavorite(@Path("user_id") int userId);

    @POST("users/{user_id}/mute")
    Completable postUsersMute(@Path("user_id") int userId);

    @DELETE("users/{user_id}/mute")
    Completable deleteUsersMute(@Path("user_id") int userId);

    /**
     * The device group is read-only apart from postDeviceId; each GET takes no arguments and
     * returns one response object.
     */
    @GET("device/latency")
    Single<LatencyResponse> getDeviceLatency();

    @GET("device/app_reviews")
    Single<DeviceAppReviewResponse> getDeviceAppReview();

    @GET("device/volume")
    Single<VolumeResponse> getDeviceVolume();

    @GET("device/check_update")
    Single<DeviceCheckUpdateResponse> getDeviceCheckUpdate();

    /**
     * The body parameter is named displayDevice but its type is PostDeviceIdRequest; the type
     * decides what the converter writes.
     */
    @POST("device/id")
    Completable postDeviceId(@Body PostDeviceIdRequest displayDevice);

    @GET("my_page/download_permission")
    Single<DownloadPermissionResponse> getMyPageDownloadPermission();

    @PUT("my_page/download_permission")
    Completable putMyPageDownloadPermission(@Body PutDownloadPermissionRequest request);

    /**
     * Returns a list, one SocialIntegrationResponse per entry; the PUT calls below take the same
     * ChangeSocialPublicStatusRequest type for Twitter and Facebook.
     */
    @GET("my_page/integration")
    Single<List<SocialIntegrationResponse>> getMyPageIntegration();

    @PUT("my_page/integration/twitter")
    Completable putMyPageIntegrationTwitter(@Body ChangeSocialPublicStatusRequest request);

    @PUT("my_page/integration/facebook")
    Completable putMyPageIntegrationFacebook(@Body ChangeSocialPublicStatusRequest request);

    /**
     * Paging plus token values go in the query string; a null oauthToken or oauthTokenSecret is
     * left out of the URL rather than sent empty.
     */
    @GET("users/friends/twitter")
    Single<UserListResponse> getUsersFriendsTwitter(
            @Query("count") int count, @Query("offset") int offset,
            @Query("oauth_token") String oauthToken,
            @Query("oauth_token_secret") String oauthTokenSecret);

    /**
     * Only count is sent; no offset or max_id is declared, so every call asks for the same window.
     */
    @GET("posts/recommendation")
    Single<List<FeedResponse>> getPostsRecommendation(@Query("count") int count);

    @GET("posts/key/{blob_id}")
    Single<FeedResponse> getPostsKeyBlob(@Path("blob_id") String blobId);

    @GET("users/friends/facebook")
    Single<UserListResponse> getUsersFriendsFacebook(
            @Query("count") int count, @Query("offset") int offset,
            @Query("oauth_token") String oauthToken);

    /**
     * Same count and offset paging as the friend lists above, with no token parameters.
     */
    @GET("users/recommendation")
    Single<UserListResponse> getUsersRecommendation(
            @Query("count") int count, @Query("offset") int offset);

    @GET("users/recommendation/keyword")
    Single<UserListResponse> getUsersRecommendationKeyword();

    /**
     * Communities share CommunityResponse for list results; the categories call returns the nested
     * Category type instead.
     */
    @GET("communities")
    Single<List<CommunityResponse>> getCommunities(
            @Query("count") int count, @Query("offset") int offset);

    @GET("communities/categories")
    Single<List<CommunityResponse.Category>> getCommunitiesCategories();

    @GET("communities/hot")
    Single<List<CommunityResponse>> getCommunitiesHot(
            @Query("count") int count, @Query("offset") int offset);

    /**
     * Query parameters follow declaration order, so this sends name, offset, count and sort in
     * that order; a null name or sort is left out.
     */
    @GET("communities/search")
    Single<List<CommunityResponse>> getCommunitiesSearch(
            @Query("name") String name, @Query("offset") int offset,
            @Query("count") int count, @Query("sort") String sort);

    /**
     * Category id fills the path while paging and sort stay in the query, using the same order as
     * the search above.
     */
    @GET("communities/categories/{category_id}")
    Single<List<CommunityResponse>> getCommunitiesCategoriesCategory(
            @Path("category_id") int categoryId, @Query("offset") int offset,
            @Query("count") int count, @Query("sort") String sort);

    /**
     * Joining and leaving a community use POST and DELETE on one members path with no body.
     */
    @POST("communities/{community_id}/members")
    Completable postCommunitiesCommunityMembers(@Path("community_id") int communityId);

    @DELETE("communities/{community_id}/members")
    Completable deleteCommunitiesCommunityMembers(@Path("community_id") int communityId);

    @DELETE("communities/comments/{comment_id}")
    Completable deleteCommunitiesCommentsComment(@Path("comment_id") int commentId);

    @DELETE("communities/{community_id}")
    Completable deleteCommunitiesCommunity(@Path("community_id") int communityId);

    @POST("communities")
    Single<CommunityCreateResponse> postCommunities(@Body PostCommunitiesRequest request);

    @GET("communities/{community_id}")
    Single<CommunityResponse> getCommunitiesCommunity(@Path("community_id") int communityId);

    /**
     * Answers with Completable, so a caller that needs the updated community has to fetch it again
     * with the GET above.
     */
    @PUT("communities/{community_id}")
    Completable putCommunitiesCommunity(@Path("community_id") int communityId,
                                        @Body PutCommunityRequest putCommunityRequest);

    /**
     * Mixes a path value with a multipart part; the community id goes in the URL and the image
     * goes as the single form part.
     */
    @Multipart
    @POST("communities/{community_id}/picture")
    Completable postCommunitiesCommunityPicture(@Path("community_id") int communityId,
                                                @Part MultipartBody.Part file);

    /**
     * Cursor paging by max_id instead of offset. Because maxId is a nullable Long, passing null
     * omits max_id entirely, while passing 500 sends max_id=500 alongside count.
     */
    @GET("friend_feed")
    Single<List<FriendFeedResponse>> getPostsFriendFeed(
            @Query("count") int count, @Query("max_id") @Nullable Long maxId);

    /**
     * Supporters and applause for a post page by count and offset; both need the post id as a
     * long.
     */
    @GET("posts/{post_id}/supporters")
    Single<List<GiftByUserResponse>> getPostsPostGift(
            @Path("post_id") long postId, @Query("count") int count, @Query("offset") int offset);

    @GET("posts/{post_id}/applause")
    Single<List<ApplauseByUserResponse>> getPostsPostApplause(
            @Path("post_id") long postId, @Query("count") int count, @Query("offset") int offset);

    @GET("posts/{post_id}/collabos")
    Single<List<FeedResponse>> getPostCollabos(@Path("post_id") long postId);

    /**
     * maxId is a primitive int, so max_id is always sent; a caller cannot omit it here, and 0 goes
     * out as max_id=0.
     */
    @GET("posts/{post_id}/comments")
    Single<List<CommentResponse>> getPostComments(
            @Path("post_id") long postId,
            @Query("count") int count,
            @Query("max_id") int maxId);

    @GET("posts/{post_id}/first_supporter")
    Single<GiftByUserResponse> getFirstSupporterGift(@Path("post_id") long postId);

    /**
     * Two path placeholders are filled independently, giving
     * posts/{post_id}/comments/{comment_id}.
     */
    @DELETE("posts/{post_id}/comments/{comment_id}")
    Completable deletePostComment(
            @Path("post_id") long postId, @Path("comment_id") long commentId);

    /**
     * Search overload with the acc parameter. Nullable boxed arguments (text, part, pitch,
     * genreId) are omitted when null, while the ints are always sent. The searchMap entries are
     * appended after the named parameters without replacing them, so a map entry for sort produces
     * a second sort parameter; a null key or value in the map makes Retrofit reject the call.
     */
    @GET("posts/search")
    Single<List<FeedResponse>> getPostsSearch(
            @Query("text") @Nullable String text,
            @Query("acc") int accompaniment,
            @Query("add_collabo_waiting") int addCollaboWaiting,
            @Query("sort") String sort,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("part_id") @Nullable Integer part,
            @Query("pitch") @Nullable String pitch,
            @Query("genre_id") @Nullable Integer genreId,
            @QueryMap Map<String, String> searchMap);

    /**
     * Same path as the previous overload without acc; calling this one leaves acc out of the URL
     * instead of sending a default.
     */
    @GET("posts/search")
    Single<List<FeedResponse>> getPostsSearch(
            @Query("text") @Nullable String text,
            @Query("add_collabo_waiting") int addCollaboWaiting,
            @Query("sort") String sort,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("part_id") @Nullable Integer part,
            @Query("pitch") @Nullable String pitch,
            @Query("genre_id") @Nullable Integer genreId,
            @QueryMap Map<String, String> searchMap);

    @GET
    Single<List<FeedResponse>> getPostsSearch(
            @Url String url,
            @Query("text") @Nullable String text,
            @Query("sort") String sort,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("part_id") @Nullable Integer part,
            @Query("genre_id") @Nullable Integer genreId,
            @QueryMap Map<String, String> searchMap);

    /**
     * Adds referer and live_id to the search query. Both are String, so a null value is left out
     * and a non-null one is sent as-is.
     */
    @GET("posts/search")
    Single<List<FeedResponse>> getPostsSearch(
            @Query("text") @Nullable String text,
            @Query("add_collabo_waiting") int addCollaboWaiting,
            @Query("sort") String sort,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("referer") String referer,
            @Query("live_id") String liveId,
            @Query("part_id") @Nullable Integer part,
            @Query("pitch") @Nullable String pitch,
            @Query("genre_id") @Nullable Integer genreId,
            @QueryMap Map<String, String> searchMap);

    /**
     * Targets the same search path but sends caption instead of text, with no add_collabo_waiting
     * or pitch.
     */
    @GET("posts/search")
    Single<List<FeedResponse>> getCaptionSearch(
            @Query("caption") @Nullable String caption,
            @Query("sort") String sort,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("part_id") @Nullable Integer part,
            @Query("genre_id") @Nullable Integer genreId,
            @QueryMap Map<String, String> searchMap);

    @GET("channels/submenu")
    Single<List<SubmenuResponse>> getChannelsSubmenu(
            @Query("count") int count,
            @Query("offset") int offset);

    @GET("posts/{post_id}/overdubs")
    Single<List<FeedResponse>> getPostsPostOverdubs(
            @Path("post_id") long postId,
            @Query("count") int count,
            @Query("offset") int offset);

    /**
     * One lyric object per post, fetched by the post id.
     */
    @GET("posts/{post_id}/lyric")
    Single<SoundLyricResponse> getLyric(@Path("post_id") long postId);

    /**
     * Gift point menus exist per context: this one for posts, and separate ones below for live
     * rooms and party channels.
     */
    @GET("gifts/point_menus")
    Single<PlayerPointMenusResponse> getPlayerPointMenus();

    @POST("gifts/posts/{post_id}")
    Completable postPlayerGifts(
            @Path("post_id") Long postId,
            @Body PostPlayerGiftRequest request);

    @GET("points/exchange/menu")
    Single<PointExchangeMenuResponse> getPointsExchangeMenu();

    /**
     * Point exchange posts to tips/exchange/point while its menu is read from
     * points/exchange/menu.
     */
    @POST("tips/exchange/point")
    Completable postPointExchange(@Body PostPointExchangeRequest requestBody);

    @GET("points/purchase/menu")
    Single<PointsPurchaseMenuResponse> getPointsPurchaseMenu();

    /**
     * Purchase and validation are separate calls, each with its own request and response type.
     */
    @POST("points/purchase/android")
    Single<PointsPurchaseResponse> postPointsPurchase(@Body PostPointsPurchaseRequest request);

    @POST("points/validate/add")
    Single<PointsValidateAddResponse> postPointsValidationAdd(
            @Body PostPointsValidateAddRequest request);

    /**
     * Same nullable max_id paging as the friend feed: null leaves the parameter out, an Integer
     * sends it.
     */
    @GET("points/history")
    Single<PointsHistoryResponse> getPointsHistory(
            @Query("count") int count,
            @Query("max_id") @Nullable Integer pointHistoryId);

    @POST("points/bonus")
    Single<PointBonusResponse> postPointsBonus();

    @GET("tips/history")
    Single<TipsHistoryResponse> getTipsHistory(
            @Query("count") int count,
            @Query("max_id") @Nullable Integer tipId);

    @GET("depositories")
    Single<DepositoriesResponse> getDepositories();

    /**
     * Exchange to a gift code returns a TipExchangeResponse, unlike the point exchange above,
     * which returns nothing.
     */
    @POST("tips/exchange/gift_code")
    Single<TipExchangeResponse> postTipExchange(@Body PostTipExchangeRequest requestBody);

    /**
     * The request id is a String path value and is URL-encoded before it is placed in
     * depositories/{request_id}.
     */
    @POST("depositories/{request_id}")
    Single<FeedSingleResponse> postDepositories(
            @Path("request_id") String requestId,
            @Body PostDepositoriesRequest request);

    /**
     * Two multipart parts go in one body in parameter order: the WAV part first, then the JSON
     * part.
     */
    @Multipart
    @POST("depositories/{request_id}/upload")
    Completable postDepositoriesUpload(
            @Path("request_id") String requestId,
            @Part MultipartBody.Part wavfile,
            @Part MultipartBody.Part jsonfile);

    @GET("gifts/support_ad_rate")
    Single<SupportAdRateResponse> getSupportAdRate();

    /**
     * Besides the path id and body, a query parameter named randomNumber is sent from the double
     * argument in its decimal string form, so 0.25 becomes randomNumber=0.25.
     */
    @PUT("posts/{post_id}")
    Single<FeedSingleResponse> putPostsForPostID(
            @Path("post_id") long postID,
            @Body PutPostsForPostIDRequest body,
            @Query("randomNumber") double randomNumber);

    @GET("notices/now")
    Single<List<NoticeResponse>> getNoticesNow();

    @GET("posts/genres")
    Single<List<GenreResponse>> getPostsGenres();

    /**
     * Reposting sends a body while removing a repost needs only the post id.
     */
    @POST("posts/{post_id}/repost")
    Completable postRepost(@Path("post_id") long postId, @Body RepostRequest request);

    @DELETE("posts/{post_id}/repost")
    Completable deleteRepost(@Path("post_id") long postId);

    /**
     * Live listing pages by a String last_id; a null lastId is left out of the query.
     */
    @GET("live")
    Single<List<EnterLiveDataResponse.LiveResponse>> getLive(
            @Query("count") int count,
            @Query("last_id") String lastId);

    /**
     * Live ids are Strings, unlike the numeric post and user ids, and are URL-encoded into the
     * path.
     */
    @DELETE("live/{live_id}")
    Completable deleteLive(@Path("live_id") String liveId);

    /**
     * Entering a live room is a POST that answers with the full EnterLiveDataResponse, the same
     * type returned when a live room is created.
     */
    @POST("live/{live_id}/members")
    Single<EnterLiveDataResponse> postLiveMembers(@Path("live_id") String liveId);

    /**
     * Leaving names both the live room and the user in the path, so the user id has to be supplied
     * by the caller.
     */
    @DELETE("live/{live_id}/members/{user_id}")
    Completable leaveLive(@Path("live_id") String liveId,
                          @Path("user_id") int userId);

    /**
     * Candidates are added with no user id in the path, while removing or approving one names the
     * user id explicitly.
     */
    @POST("live/{live_id}/candidates")
    Completable postLiveCandidate(@Path("live_id") String liveId);

    @DELETE("live/{live_id}/candidates/{user_id}")
    Completable deleteLiveCandidate(@Path("live_id") String liveId,
                                    @Path("user_id") int userId);

    @POST("live/{live_id}/candidates/{user_id}/approve")
    Completable approveLiveCandidate(@Path("live_id") String liveId,
                                     @Path("user_id") int userId);

    @DELETE("live/{live_id}/guests/{user_id}")
    Completable deleteLiveGuest(@Path("live_id") String liveId,
                                @Path("user_id") int userId);

    /**
     * Uploads a single image part and returns the BackgroundImage parsed from the reply.
     */
    @Multipart
    @POST("live/background_image")
    Single<BackgroundImage> postBackgroundImage(@Part MultipartBody.Part file);

    @POST("live/{live_id}/comments")
    Completable postComment(
            @Path("live_id") String liveId, @Body LiveCommentRequest request);

    /**
     * GET and POST share live/{live_id}/utadama; the POST sends no body and returns nothing.
     */
    @GET("live/{live_id}/utadama")
    Single<LiveUtadamaResponse> getLiveUtadama(@Path("live_id") String liveId);

    @POST("live/{live_id}/utadama")
    Completable postLiveUtadama(@Path("live_id") String liveId);

    /**
     * All three query values are primitives and always sent; parameter names differ from the keys,
     * so maxEventID goes as max_id and id goes as filter.
     */
    @GET("events")
    Single<List<EventResponse>> getEvents(
            @Query("max_id") long maxEventID,
            @Query("count") int count,
            @Query("filter") int id);

    /**
     * GET reads the event count and DELETE on the same path clears it.
     */
    @GET("events/count")
    Single<EventCountResponse> getEventsCount();

    @DELETE("events/count")
    Completable deleteEventsCount();

    @PUT("analytics/play_count/check_best")
    Completable putAnalyticsPlayCountCheckBest();

    @GET("analytics/play_count/daily/all")
    Single<AllDailyPlayCountResponse> getAnalyticsAllDailyPlayCount();

    /**
     * The date is sent as a caller-formatted String; this interface does no date formatting.
     */
    @GET("analytics/play_count/daily/post")
    Single<List<DailyCountPostResponse>> getAnalyticsDailyPlayCountPost(
            @Query("date") String date,
            @Query("count") int count,
            @Query("offset") int offset);

    /**
     * The report body type is SendReportRequest; the post id fills the path.
     */
    @POST("posts/{post_id}/report")
    Completable postPostsPostIdReport(@Path("post_id") long postId,
                            @Body SendReportRequest postsReportPostIDRequest);

    /**
     * Creating a live room returns the same EnterLiveDataResponse as entering one.
     */
    @POST("live")
    Single<EnterLiveDataResponse> postLive(
            @Body CreateLiveRequest request);

    @GET("points/offerwall/url")
    Single<OfferwallUrlResponse> getOfferwallUrl();

    /**
     * Three tracking overloads post to one path, chosen by the body type; each body is serialised
     * by the converter from its own class.
     */
    @POST("tracking")
    Completable postTracking(@Body TrackingRequest trackingRequest);

    @POST("tracking")
    Completable postTracking(@Body TrackingWithPopupTapRequest trackingRequest);

    @POST("tracking")
    Completable postTracking(@Body TrackingWithIsFirstSelectedRequest trackingRequest);

    @GET("live/{live_id}/share_message")
    Single<LiveShareMessageResponse> getLiveShareMessage(@Path("live_id") String liveId);

    /**
     * The place id selects which popup set is returned; the impression call below reports a
     * campaign id instead.
     */
    @GET("campaigns/popups/place/{place_id}")
    Single<CampaignPopupResponse> getCampaignsPopups(@Path("place_id") int placeId);

    @POST("campaigns/{campaignId}/impression")
    Completable postCampaignsImpression(@Path("campaignId") int campaignId);

    @GET("events/settings/filter")
    Single<List<NewsFilterResponse>> getNewsFilterList();

    @PUT("events/settings/filter")
    Completable putNewsFilter(@Body PutNewsFilterRequest request);

    /**
     * Movie ids are Strings here, while post ids elsewhere are longs.
     */
    @POST("posts/movie/{movie_id}/retry")
    Completable postMovieRetry(@Path("movie_id") String movieId);

    @DELETE("posts/movie/{movie_id}")
    Completable deletePostMovie(@Path("movie_id") String movieId);

    /**
     * Sends a raw RequestBody, which bypasses the converter; the body's bytes and content type are
     * exactly what the caller built.
     */
    @POST("posts")
    Single<FeedSingleResponse> postMovieCollab(@Body RequestBody params);

    /**
     * Same path and signature shape as the movie variant; only the caller's RequestBody differs.
     */
    @POST("posts")
    Single<FeedSingleResponse> postImageCollab(@Body RequestBody params);

    /**
     * Shares posts/suggest with getSearchSuggestionList; this variant adds a type parameter, and a
     * null text or type is left out.
     */
    @GET("posts/suggest")
    Single<List<SearchedSuggestion>> getPostsSuggest(@Query("text") String text,
                                                     @Query("type") String type,
                                                     @Query("count") int count);

    /**
     * Paged by count and offset against a caller-supplied url, so one method serves any feed path
     * the caller picks.
     */
    @GET
    Single<List<FeedResponse>> getSoundList(@Url String url,
                                            @Query("count") int count,
                                            @Query("offset") int offset);

    @GET
    Single<List<FeedResponse>> getSoundFeed(@Url String url,
                                            @Query("count") int count,
                                            @Query("max_id") long maxId);

    /**
     * Play and end events for a post each carry their own body type on separate sub-paths.
     */
    @POST("posts/{post_id}/play")
    Completable postPostsPostIdPlay(@Path("post_id") long postId,
                          @Body PostPostsPostIdPlayRequest postsPostIDPlayRequest);

    @POST("posts/{post_id}/end")
    Completable postPostsPostIdEnd(@Path("post_id") long postId,
                         @Body PostPostsPostIdEndRequest postsPostIDEndRequest);

    /**
     * Two path placeholders: the live id and a String setlist item key, both URL-encoded.
     */
    @POST("live/{live_id}/setlist/items/{setlist_item_key}/play")
    Completable postLivePlay(@Path("live_id") String liveId,
                             @Path("setlist_item_key") String setListItemKey);

    /**
     * Pause and end act on the current item, so only the live id is needed.
     */
    @POST("live/{live_id}/setlist/items/pause")
    Completable postLivePause(@Path("live_id") String liveId);

    @POST("live/{live_id}/setlist/items/end")
    Completable postLiveStop(@Path("live_id") String liveId);

    /**
     * Adding a single item and adding a playlist go to different sub-paths with different body
     * types.
     */
    @POST("live/{live_id}/setlist/items")
    Completable postSetListItem(@Path("live_id") String liveId,
                                @Body SetListItemRequest setListItemRequest);

    /**
     * The parameter named setListItemId fills the setlist_item_key placeholder.
     */
    @DELETE("live/{live_id}/setlist/items/{setlist_item_key}")
    Completable deleteSetListItem(@Path("live_id") String liveId,
                                  @Path("setlist_item_key") String setListItemId);

    @POST("live/{live_id}/setlist/items/playlists")
    Completable postSetListPlayList(@Path("live_id") String liveId,
                                    @Body SetListPlayListRequest soundId);

    @GET("posts/suggest")
    Single<List<SearchedSuggestion>> getSearchSuggestionList(@Query("text") String text,
                                                             @Query("count") int count);

    /**
     * Playlists use int ids; the detail GET, update PUT and DELETE share playlists/{playlist_id}.
     */
    @PUT("playlists/{playlist_id}")
    Completable putPlaylistsPlaylistId(
            @Path("playlist_id") int playlistId,
            @Body PutPlaylistsPlaylistIdRequest request);

    @GET("playlists/{playlist_id}")
    Single<PlaylistDetailResponse> getPlaylistsPlaylistId(
            @Path("playlist_id") int playslistId);

    @DELETE("playlists/{playlist_id}")
    Completable deletePlaylistsPlaylistId(@Path("playlist_id") int playlistId);

    @POST("playlists")
    Single<PostPlaylistsResponse> postPlaylists(@Body PostPlaylistsRequest request);

    /**
     * Both ids go in the path with no body, building playlists/7/add/123 for playlist 7 and post
     * 123.
     */
    @POST("playlists/{playlist_id}/add/{post_id}")
    Completable postPlaylistsPlaylistIdAddPostId(
            @Path("playlist_id") int playlistId,
            @Path("post_id") long postId);

    /**
     * The soundId argument is sent under the key parent_id.
     */
    @GET("posts/music_keys/guess")
    Single<List<GuessMusicKeyResponse>> getPostsMusicKeysGuess(
            @Query("parent_id") long soundId);

    @POST("users/bulk_follow")
    Completable postUsersBulkFollow(
            @Body PostUsersBulkFollowRequest request);

    /**
     * The promotion code is URL-encoded into the path, so characters such as a slash or space
     * cannot change the path structure.
     */
    @GET("promotions/validate/{promotion_code}")
    Single<PromotionValidateResponse> getPromotionValidate(@Path("promotion_code") String promotionCode);

    /**
     * Party point menus take the channel as a query parameter, whereas live point menus take the
     * live id in the path.
     */
    @GET("party/point_menus")
    Single<PartyPointMenusResponse> getPartyPointMenus(@Query("channel_id") String channelId);

    @GET("gifts/live/{live_id}/point_menus")
    Single<LivePointMenusResponse> getLivePointMenus(@Path("live_id") String liveId);

    @POST("gifts/live/{live_id}")
    Completable postLiveGift(
            @Path("live_id") String liveId,
            @Body PostLiveGiftRequest request);

    /**
     * Each live room has a token POST and a keep-alive POST; neither sends a body.
     */
    @POST("live/{live_id}/token")
    Single<LiveTokenResponse> postToken(@Path("live_id") String liveId);

    @POST("live/{live_id}/keep_alive")
    Completable postKeepAlive(@Path("live_id") String liveId);

    @POST("party/channels/{channel_id}/utadama")
    Completable postPartyChannelsUtadama(@Path("channel_id") String channelId);

    /**
     * Party mute is a POST and DELETE pair on the channel mute path.
     */
    @POST("party/channels/{channel_id}/mute")
    Completable postPartyMute(@Path("channel_id") String channelId);

    @DELETE("party/channels/{channel_id}/mute")
    Completable deletePartyMute(@Path("channel_id") String channelId);

    /**
     * POST and GET share party/latency; the POST carries a PostLatencyRequest and returns nothing.
     */
    @POST("party/latency")
    Completable postPartyLatency(@Body PostLatencyRequest request);

    @GET("party/channels")
    Single<List<ChannelResponse>> getPartyChannels(
            @Query("count") int count,
            @Query("offset") int offset);

    @GET("party/latency")
    Single<LatencyResponse> getPartyLatency();

    @GET("party/channels/{channel_id}/utadama")
    Single<UtadamaListResponse> getPartyChannelsUtadama(@Path("channel_id") String channelId);

    /**
     * Looks up one user in the context of one channel, so both ids are required.
     */
    @GET("party/users/{user_id}/channels/{channel_id}")
    Single<LiveUserResponse> getPartyUsersUser(@Path("user_id") int userId,
                                               @Path("channel_id") String channelId);

    @POST("party/channels")
    Single<EnterChannelDataResponse> postPartyChannels(@Body CreateChannelsRequest request);

    @POST("party/channels/background_image")
    @Multipart
    Single<EnterChannelBackgroundDataResponse> postPartyChannelsBackgroundImage(
            @Part MultipartBody.Part file);

    /**
     * Joining a channel returns EnterChannelDataResponse, the same type as creating one with
     * postPartyChannels.
     */
    @POST("party/channels/{channel_id}/members")
    Single<EnterChannelDataResponse> postPartyChannelsMembers(@Path("channel_id") String channelId);

    @DELETE("party/channels/{channel_id}/members")
    Completable deletePartyChannelsMembers(@Path("channel_id") String channelId);

    @POST("party/channels/{channel_id}/keep_alive")
    Completable postPartyChannelsKeepAlive(@Path("channel_id") String channelId);

    /**
     * Two overloads on one microphone path, distinguished by body type: one for the host request
     * and one for the guest request.
     */
    @PUT("party/channels/{channel_id}/microphone")
    Completable putPartyChannelsMicrophone(@Path("channel_id") String channelId,
                                           @Body PutPartyChannelsMicrophoneRequestToHost request);

    @PUT("party/channels/{channel_id}/microphone")
    Completable putPartyChannelsMicrophone(@Path("channel_id") String channelId,
                                           @Body PutPartyChannelsMicrophoneRequestToGuest request);

    /**
     * PUT with no body; only the channel id is sent.
     */
    @PUT("party/channels/{channel_id}/stream")
    Completable putPartyChannelsStream(@Path("channel_id") String channelId);

    @DELETE("party/channels/{channel_id}")
    Completable deletePartyChannels(@Path("channel_id") String channelId);

    @POST("party/channels/{channel_id}/comments")
    Completable postPartyChannelsComments(@Path("channel_id") String channelId,
                                          @Body PostCommentRequest request);

    @POST("party/channels/{channel_id}/gifts")
    Completable postPartyChannelsGifts(@Path("channel_id") String channelId,
                                       @Body PostPartyChannelsGiftRequest request);

    /**
     * All four query values are primitive ints, so max_id, since_id and max_applause are always
     * present, including when a caller passes 0.
     */
    @GET("communities/threads/{thread_id}")
    Single<List<CommunityDetailThreadResponse>> getCommunitiesThreadsThread(
            @Path("thread_id") int threadId,
            @Query("count") int count,
            @Query("max_id") int maxId,
            @Query("since_id") int sinceId,
            @Query("max_applause") int maxApplause);

    /**
     * POST on the same thread path as the GET above, with a body and a PostCommunityThreadResponse
     * in return.
     */
    @POST("communities/threads/{thread_id}")
    Single<PostCommunityThreadResponse> postCommunitiesThreadsThread(
            @Path("thread_id") int threadId,
            @Body CommunitiesThreadsThreadRequest request);

    /**
     * Clears the unread marker for a thread with a DELETE and no body.
     */
    @DELETE("communities/threads/{thread_id}/unread")
    Completable deleteCommunitiesThreadsThreadUnread(
            @Path("thread_id") int threadId);

    /**
     * Reservations are created under a channel but played by reservation id alone.
     */
    @POST("party/channels/{channel_id}/reservations")
    Completable postPartyChannelsReservations(@Path("channel_id") String channelId,
                                              @Body PostReservationRequest request);

    @DELETE("party/channels/{channel_id}/reservations/{reservation_id}")
    Completable deletePartyChannelsReservations(@Path("channel_id") String channelId,
                                                @Path("reservation_id") int reservationId);

    @POST("party/reservations/{reservation_id}/play")
    Completable postPartyReservationsPlay(@Path("reservation_id") int reservationId);

    /**
     * Party block and follow are POST and DELETE pairs keyed only by user id.
     */
    @POST("party/users/{user_id}/block")
    Completable postPartyUsersBlock(@Path("user_id") int user_id);

    @DELETE("party/users/{user_id}/block")
    Completable deletePartyUsersBlock(@Path("user_id") int userId);

    @POST("party/users/{user_id}/follow")
    Completable postPartyUsersFollow(@Path("user_id") int userId);

    @DELETE("party/users/{user_id}/follow")
    Completable deletePartyUsersFollow(@Path("user_id") int userId);

    /**
     * The feed type is one encoded path segment, so users/5/{feed_type} with type "sounds" is the
     * same request as getUsersUserIdSounds(5, count, offset).
     */
    @GET("users/{user_id}/{feed_type}")
    Single<List<FeedResponse>> getUsersUserFeedType(@Path("user_id") int userId,
                                                    @Path("feed_type") String type,
                                                    @Query("count") int count,
                                                    @Query("offset") int offset);

    @GET("users/{user_id}/sounds")
    Single<List<FeedResponse>> getUsersUserIdSounds(@Path("user_id") int userId,
                                                    @Query("count") int count,
                                                    @Query("offset") int offset);

    /**
     * Products, followers, following, supporters, communities and applause per user all page by
     * count then offset.
     */
    @GET("users/{user_id}/products")
    Single<List<UserProductsResponse>> getUsersUserProducts(@Path("user_id") int userId,
                                                            @Query("count") int count,
                                                            @Query("offset") int offset);

    @GET("users/{user_id}/followers")
    Single<List<UserProfileResponse>> getUsersUserFollowers(@Path("user_id") int userId,
                                                            @Query("count") int count,
                                                            @Query("offset") int offset);

    @GET("users/{user_id}/following")
    Single<List<UserProfileResponse>> getUsersUserFollowing(@Path("user_id") int userId,
                                                            @Query("count") int count,
                                                            @Query("offset") int offset);

    @GET("users/{user_id}/supporters")
    Single<List<GiftByUserResponse>> getUsersUserGift(@Path("user_id") int userId,
                                                      @Query("count") int count,
                                                      @Query("offset") int offset);

    @GET("users/{user_id}/communities")
    Single<List<CommunityResponse>> getUsersUserCommunities(@Path("user_id") int userId,
                                                            @Query("count") int count,
                                                            @Query("offset") int offset);

    @GET("users/{user_id}/applause")
    Single<List<FeedResponse>> getUsersUserApplause(@Path("user_id") int userId,
                                                    @Query("count") int count,
                                                    @Query("offset") int offset);

    /**
     * Offset is declared before count here, so the query string lists offset first.
     */
    @GET("communities/{community_id}/members")
    Single<List<CommunityResponse.User>> getCommunityMembers(@Path("community_id") int community_id,
                                                             @Query("offset") int offset,
                                                             @Query("count") int count);

    /**
     * A null screenName is left out, leaving only count and offset in the query.
     */
    @GET("users/search")
    Single<List<FeedUserResponse>> getUsersSearch(@Query("screen_name") String screenName,
                                                  @Query("count") int count,
                                                  @Query("offset") int offset);

    /**
     * Favorite, block and mute lists for the signed-in user share one shape: count and offset in,
     * a list of FeedUserResponse out.
     */
    @GET("my_page/users/favorite")
    Single<List<FeedUserResponse>> getMypageUsersFavorite(@Query("count") int count,
                                                          @Query("offset") int offset);
    @GET("my_page/users/block")
    Single<List<FeedUserResponse>> getMypageUsersBlock(@Query("count") int count,
                                                       @Query("offset") int offset);
    @GET("my_page/users/mute")
    Single<List<FeedUserResponse>> getMypageUsersMute(@Query("count") int count,
                                                      @Query("offset") int offset);

    /**
     * The support ad rate and support ad are separate reads; posting one needs a post id and a
     * body.
     */
    @GET("gifts/support_ad")
    Single<SupportAdResponse> getSupportAd();

    @POST("gifts/posts/{postId}/support_ad")
    Completable postSupportAd(@Path("postId") long postId, @Body PostSupportAdRequest request);

    /**
     * The display plan id is a String path value placed in the impression path with no body.
     */
    @POST("gifts/support_ad_display_plans/{display_plan_id}/impression")
    Completable postSupportAdImpression(@Path("display_plan_id") String displayPlanId);

    /**
     * The push id selects a recommendation list for that push.
     */
    @GET("posts/recommendation/push/{push_id}")
    Single<List<FeedResponse>> getPostsRecommendationPush(@Path("push_id") int pushId);

    /**
     * GET and POST on premium tickets both return PremiumTicketsUseResponse, so one type carries
     * the ticket state before and after use.
     */
    @GET("premium/tickets")
    Single<PremiumTicketsUseResponse> getPremiumTickets();

    @POST("premium/tickets/use")
    Single<PremiumTicketsUseResponse> postPremiumTicketsUse();

    /**
     * Sends type in the query and the status in the body; a null type is left out of the URL.
     */
    @PUT("purchase/use_status")
    Completable putPurchaseUseStatus(
            @Query("type") String type,
            @Body PutPurchaseUseStatusRequest request);

    /**
     * Takes no arguments and returns the full country list in one response.
     */
    @GET("countries")
    Single<List<CountryResponse>> getCountries();
}
