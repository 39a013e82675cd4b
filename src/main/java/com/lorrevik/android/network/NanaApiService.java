/*
 * Declares the Retrofit endpoints of the main API. Each method maps an HTTP verb and a path
 * relative to the base URL to one call: arguments fill @Path placeholders, @Query and @QueryMap
 * values become query parameters, and @Body objects are serialized by the configured converter.
 * Results come back as RxJava types: a Single emits one decoded body, and a Completable reports
 * only success or failure. Retrofit starts the request when the result is subscribed to. Lists are
 * paged either by count with offset or by count with a max_id cursor, and ResponseCode maps the
 * server's numeric error codes to named values.
 */
package com.lorrevik.android.network;

import android.support.annotation.Nullable;

import com.lorrevik.android.model.SearchedSuggestion;
import com.lorrevik.android.network.request.ChangeSocialPublicStatusRequest;
import com.lorrevik.android.network.request.CommunitiesThreadsThreadRequest;
import com.lorrevik.android.network.request.PostCommunitiesRequest;
import com.lorrevik.android.network.request.PostDepositoriesRequest;
import com.lorrevik.android.network.request.PostDeviceIdRequest;
import com.lorrevik.android.network.request.PostLoginRequest;
import com.lorrevik.android.network.request.PostMyPageEmailRequest;
import com.lorrevik.android.network.request.PostOAuthFacebookRequest;
import com.lorrevik.android.network.request.PostOAuthTwitterRequest;
import com.lorrevik.android.network.request.PostPlaylistsRequest;
import com.lorrevik.android.network.request.PostPostsPostIdEndRequest;
import com.lorrevik.android.network.request.PostPostsPostIdPlayErrorRequest;
import com.lorrevik.android.network.request.PostResetPasswordRequest;
import com.lorrevik.android.network.request.PostSignUpRequest;
import com.lorrevik.android.network.request.PostValidateEmailRequest;
import com.lorrevik.android.network.request.PostValidateOauthRequest;
import com.lorrevik.android.network.request.PostValidatePasswordRequest;
import com.lorrevik.android.network.request.PostValidateScreenNameRequest;
import com.lorrevik.android.network.request.PutChangeEmailRequest;
import com.lorrevik.android.network.request.PutChangePasswordRequest;
import com.lorrevik.android.network.request.PutCommunityRequest;
import com.lorrevik.android.network.request.PutMyPageRequest;
import com.lorrevik.android.network.request.PutPlaylistsPlaylistIdRequest;
import com.lorrevik.android.network.request.PutPostsForPostIDRequest;
import com.lorrevik.android.network.request.SendReportRequest;
import com.lorrevik.android.network.response.ApplauseByUserResponse;
import com.lorrevik.android.network.response.CommentResponse;
import com.lorrevik.android.network.response.CommunityCreateResponse;
import com.lorrevik.android.network.response.CommunityDetailThreadResponse;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.network.response.CountryResponse;
import com.lorrevik.android.network.response.CredentialValidateResponse;
import com.lorrevik.android.network.response.DepositoriesResponse;
import com.lorrevik.android.network.response.DeviceCheckUpdateResponse;
import com.lorrevik.android.network.response.EmailChangeResponse;
import com.lorrevik.android.network.response.EmailResponse;
import com.lorrevik.android.network.response.EventCountResponse;
import com.lorrevik.android.network.response.EventResponse;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.network.response.FeedSingleResponse;
import com.lorrevik.android.network.response.FeedUserResponse;
import com.lorrevik.android.network.response.GenreResponse;
import com.lorrevik.android.network.response.GuessMusicKeyResponse;
import com.lorrevik.android.network.response.LatencyResponse;
import com.lorrevik.android.network.response.MyPageCoverResponse;
import com.lorrevik.android.network.response.MyPagePictureResponse;
import com.lorrevik.android.network.response.MyPageResponse;
import com.lorrevik.android.network.response.NoticeResponse;
import com.lorrevik.android.network.response.OAuthResponse;
import com.lorrevik.android.network.response.PasswordChangeResponse;
import com.lorrevik.android.network.response.PlaylistDetailResponse;
import com.lorrevik.android.network.response.PostCommunityThreadResponse;
import com.lorrevik.android.network.response.PostMyPageEmailResponse;
import com.lorrevik.android.network.response.PostPlaylistsResponse;
import com.lorrevik.android.network.response.ResultResponse;
import com.lorrevik.android.network.response.SearchFriendFeedResponse;
import com.lorrevik.android.network.response.SocialIntegrationResponse;
import com.lorrevik.android.network.response.SoundRecommendResponse;
import com.lorrevik.android.network.response.SubmenuResponse;
import com.lorrevik.android.network.response.UserProfileResponse;
import com.lorrevik.android.network.response.UserResponse;
import com.lorrevik.android.network.response.ValidateOauthResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface NanaApiService {
  String RESPONSE_SUCCESS = "success";
  String RESPONSE_FAIL = "fail";

  /** API response error codes */
  enum ResponseCode {
    /**
     * Each code must be unique, because forCode returns the first constant in declaration order
     * whose code matches.
     */
    ALREADY_REGISTERED(101), INCORRECT_PASSWORD(102), INCORRECT_EMAIL(103),
    USER_BLOCKED(200), FOLLOW_LIMIT_REACHED(429), CANNOT_DISCONNECT_ALL_LOGIN(400), NOT_FOUND(404);

    private int mCode;
    ResponseCode(int code) {
      mCode = code;
    }

    public int getCode() {
      return mCode;
    }

    /**
     * Scans values(), which builds a new array on each call, and compares codes one by one; for
     * example, forCode(429) returns FOLLOW_LIMIT_REACHED.
     */
    public static ResponseCode forCode(int errorCode) {
      for (ResponseCode code : ResponseCode.values()) {
        if (code.getCode() == errorCode) {
          return code;
        }
      }
      // There is no default constant, so any unlisted code such as 500 ends in an
      // IllegalArgumentException that the caller has to handle.
      throw new IllegalArgumentException("no enum found for error code.");
    }
  }

  /**
   * Both ints are always sent; for example, getChannelsSubmenu(20, 40) requests
   * channels/submenu?count=20&offset=40.
   */
  @GET("channels/submenu") Single<List<SubmenuResponse>> getChannelsSubmenu(@Query("count") int
      count, @Query("offset") int offset);

  @GET Single<List<FeedResponse>> getSoundList(@Url String url, @Query("count") int count,
      @Query("offset") int offset);

  /**
   * Pages with a max_id cursor instead of an offset; max_id is a long, while acc is a separate int
   * filter sent on every request.
   */
  @GET Single<List<FeedResponse>> getSoundFeed(@Url String url, @Query("acc") int acc,
      @Query("count") int count, @Query("max_id") long maxId);

  /**
   * The request object is serialized into the JSON body; the returned UserResponse is the decoded
   * reply body.
   */
  @POST("login") Single<UserResponse> login(@Body PostLoginRequest request);

  @POST("signup") Single<UserResponse> signup(@Body PostSignUpRequest request);

  /**
   * The three validate calls share one response type and differ only in path and in the request
   * object sent.
   */
  @POST("validate/email") Single<CredentialValidateResponse> validateEmail(
      @Body PostValidateEmailRequest request);

  @POST("validate/screen_name") Single<CredentialValidateResponse> validateScreenName(
      @Body PostValidateScreenNameRequest request);

  @POST("validate/password") Single<CredentialValidateResponse> validatePassword(
      @Body PostValidatePasswordRequest request);

  /**
   * PUT on my_page/email changes the address, while postMyPageEmail below POSTs to the same path
   * with a different request and response type.
   */
  @PUT("my_page/email") Single<EmailChangeResponse> putMyPageEmail(
      @Body PutChangeEmailRequest request);

  @PUT("my_page/password") Single<PasswordChangeResponse> putMyPagePassword(
      @Body PutChangePasswordRequest request);

  /**
   * Retrofit URL-encodes screenName into the query string and leaves the parameter out when it is
   * null.
   */
  @GET("users/search") Single<List<FeedUserResponse>> getUsersSearch(
      @Query("screen_name") String screenName, @Query("count") int count,
      @Query("offset") int offset);

  @GET("my_page/email") Single<EmailResponse> getMyPageEmail();

  @GET("my_page/integration") Single<List<SocialIntegrationResponse>> getMyPageIntegration();

  @GET("communities") Single<List<CommunityResponse>> getCommunities(@Query("count") int count,
      @Query("offset") int offset);

  @GET("communities/hot") Single<List<CommunityResponse>> getCommunitiesHot(
      @Query("count") int count, @Query("offset") int offset);

  /**
   * The int fills {community_id} as a decimal string; for example, 15 gives communities/15.
   */
  @GET("communities/{community_id}") Single<CommunityResponse> getCommunitiesCommunity(
      @Path("community_id") int community_id);

  /**
   * Takes offset before count, the reverse of getCommunities, so swapped arguments still compile
   * but ask for the wrong page.
   */
  @GET("communities/{community_id}/members") Single<List<CommunityResponse.User>>
  getCommunityMembers(@Path("community_id") int community_id, @Query("offset") int offset,
                      @Query("count") int count);

  @Multipart @POST("communities/{community_id}/picture") Completable postCommunitiesCommunityPicture(
      @Path("community_id") int community_id, @Part MultipartBody.Part picture);

  /**
   * A Completable ignores the response body; a non-2xx status ends it with an HTTP error instead
   * of completing it.
   */
  @PUT("communities/{community_id}")
  Completable putCommunitiesCommunity(@Path("community_id") int communityId,
      @Body PutCommunityRequest request);

  /**
   * Uses the same members path as postCommunitiesCommunityMembers below; only the HTTP verb tells
   * the server which operation to perform.
   */
  @DELETE("communities/{community_id}/members")
  Completable deleteCommunitiesCommunityMembers(@Path("community_id") int community_id);

  @POST("communities/{community_id}/members")
  Completable postCommunitiesCommunityMembers(@Path("community_id") int community_id);

  /**
   * Deleting uses the bare community path, while the DELETE above targets its members sub-path.
   */
  @DELETE("communities/{community_id}")
  Completable deleteCommunitiesCommunity(@Path("community_id") int community_id);

  @POST("communities") Single<CommunityCreateResponse> postCommunities(
      @Body PostCommunitiesRequest request);

  /**
   * The token and secret travel as plain query parameters. GsonFactory registers a dedicated
   * deserializer for the SearchFriendFeedResponse type returned here.
   */
  @GET("users/friends/twitter") Single<SearchFriendFeedResponse> getUsersFriendsTwitter(
      @Query("count") int count, @Query("offset") int offset,
      @Query("oauth_token") String oauthToken,
      @Query("oauth_token_secret") String oauthTokenSecret);

  /**
   * Unlike the Twitter variant, this one sends only oauth_token.
   */
  @GET("users/friends/facebook") Single<SearchFriendFeedResponse> getUsersFriendsFacebook(
      @Query("count") int count, @Query("offset") int offset,
      @Query("oauth_token") String oauthToken);

  @GET("communities/categories") Single<List<CommunityResponse.Category>> getCommunitiesCategories();

  /**
   * Takes offset before count like getCommunityMembers, and passes sort through as a raw string.
   */
  @GET("communities/categories/{category_id}")
  Single<List<CommunityResponse>> getCommunitiesCategoriesCategory(
      @Path("category_id") int categoryId, @Query("offset") int offset,
      @Query("count") int count, @Query("sort") String sort);

  @GET("communities/search")
  Single<List<CommunityResponse>> getCommunitiesSearch(@Query("name") String name,
      @Query("offset") int offset, @Query("count") int count, @Query("sort") String sort);

  /**
   * Every parameter is a primitive int, so max_id, since_id and max_applause are always sent and
   * callers must supply a value even when they don't need that filter.
   */
  @GET("communities/threads/{thread_id}")
  Single<List<CommunityDetailThreadResponse>> getCommunitiesThreadsThread(@Path("thread_id")
      int threadId, @Query("count") int count, @Query("max_id") int maxId, @Query("since_id")
      int sinceId, @Query("max_applause") int maxApplause);

  /**
   * The id is a long here, whereas community and user ids elsewhere in this interface are ints.
   */
  @GET("posts/{feed_id}") Single<FeedResponse> getPostsFeed(
      @Path("feed_id") long feedId);

  @GET("posts/friend_feed") Single<List<FeedResponse>> getPostsFriendFeed(
      @Query("count") int count, @Query("max_id") long maxId);

  /**
   * The post id is a long, but the comment cursor max_id is an int.
   */
  @GET("posts/{post_id}/comments")
  Single<List<CommentResponse>> getPostComments(@Path("post_id") long postId,
      @Query("count") int count, @Query("max_id") int maxId);

  /**
   * Nullable text, partId and genreId are left out of the query when null. The map adds further
   * pairs, and a null key or value in it makes Retrofit throw an IllegalArgumentException.
   */
  @GET("posts/search")
  Single<List<FeedResponse>> getPostsSearch(@Query("text") @Nullable String text,
      @Query("acc") int acc, @Query("sort") String sort, @Query("count") int count,
      @Query("offset") int offset, @Query("part_id") @Nullable Integer partId,
      @Query("genre_id") @Nullable Integer genreId,
      @QueryMap Map<String, String> additionalQuries);

  @GET Single<List<FeedResponse>> getPostsSearch(
      @Url String url, @Query("text") @Nullable String text, @Query("acc") int acc,
      @Query("sort") String sort, @Query("count") int count, @Query("offset") int offset,
      @Query("part_id") @Nullable Integer partId, @Query("genre_id") @Nullable Integer genreId,
      @QueryMap Map<String, String> queryForChannel);

  @GET("posts/genres") Single<List<GenreResponse>> getPostsGenres();

  /**
   * parent_id is sent as a long query value, not as a path segment.
   */
  @GET("posts/music_keys/guess") Single<List<GuessMusicKeyResponse>> getPostsMusicKeysGuess(
      @Query("parent_id") long parentId);

  @GET("users/{user_id}") Single<FeedUserResponse> getUsersUser(@Path("user_id") int userId);

  /**
   * The user id is an int path value, while the listed posts use long ids elsewhere.
   */
  @GET("users/{user_id}/applause") Single<List<FeedResponse>> getUsersUserApplause(
      @Path("user_id") int userId, @Query("count") int count, @Query("offset") int offset);

  @DELETE("communities/threads/{thread_id}/unread")
  Completable deleteCommunitiesThreadsThreadUnread(@Path("thread_id") int thread_id);

  @POST("communities/threads/{thread_id}")
  Single<PostCommunityThreadResponse> postCommunitiesThreadsThread(@Path("thread_id") int
      threadId, @Body CommunitiesThreadsThreadRequest request);

  /**
   * Returns the same SearchFriendFeedResponse type as the friend searches, so it is decoded by the
   * same registered deserializer.
   */
  @GET("users/recommendation") Single<SearchFriendFeedResponse> getUsersRecommendation(
      @Query("count") int count, @Query("offset") int offset);

  @GET("my_page/oauth") Single<OAuthResponse> getMyPageOauth();

  /**
   * Shares the posts/suggest path with getSearchSuggestionList, and adds a type parameter that is
   * left out when null.
   */
  @GET("posts/suggest") Single<List<SearchedSuggestion>> getPostsSuggest(
      @Query("text") String text, @Query("type") String type,
      @Query("count") int count);

  @GET("notices/now") Single<List<NoticeResponse>> getNoticesNow();

  @GET("posts/{post_id}/recommendation") Single<SoundRecommendResponse> getPostsPostIdRecommendation(
      @Path("post_id") long postId, @Query("count") int count);

  @GET("users/{user_id}/sounds") Single<List<FeedResponse>> getUsersUserIdSounds(
      @Path("user_id") int userId, @Query("count") int count, @Query("offset") int offset);

  /**
   * feed_type is inserted into the path as a string, so one method serves several user lists; for
   * example, ("sounds") builds users/7/sounds for user 7.
   */
  @GET("users/{user_id}/{feed_type}") Single<List<FeedResponse>> getUsersUserFeedType(
      @Path("user_id") int userId, @Path("feed_type") String feedType,
      @Query("count") int count, @Query("offset") int offset);

  @GET("my_page/play_history") Single<List<FeedResponse>> getMyPagePlayHistory(
      @Query("count") int count, @Query("offset") int offset);

  /**
   * POST on my_page/email, in contrast to the PUT in putMyPageEmail, with its own request and
   * response types.
   */
  @POST("my_page/email") Single<PostMyPageEmailResponse> postMyPageEmail(
      @Body PostMyPageEmailRequest request);

  /**
   * Takes no parameters; the whole play history under my_page is addressed by the path alone.
   */
  @DELETE("my_page/play_history") Completable deleteMyPagePlayHistory();

  @DELETE("communities/comments/{comment_id}")
  Completable deleteCommunitiesCommentsComment(@Path("comment_id") int commentId);

  /**
   * Both the post id and the report body are required; the Completable carries only the outcome.
   */
  @POST("posts/{post_id}/report") Completable postPostsPostIdReport(@Path("post_id") long postId,
      @Body SendReportRequest request);

  @GET("events/count") Single<EventCountResponse> getEventsCount();

  /**
   * Events page by a long max_id cursor with count, as the feeds do.
   */
  @GET("events") Single<List<EventResponse>> getEvents(@Query("max_id") long max_id,
      @Query("count") int count);

  /**
   * Sends DELETE to the same events/count path that getEventsCount reads.
   */
  @DELETE("events/count") Completable deleteEventsCount();

  @GET("device/latency") Single<LatencyResponse> getDeviceLatency();

  /**
   * Playback end and playback error are reported to separate post sub-paths, each with its own
   * request body.
   */
  @POST("posts/{post_id}/end") Completable postPostsPostIdEnd(@Path("post_id") long postId,
      @Body PostPostsPostIdEndRequest request);

  @POST("posts/{post_id}/play_error") Completable postPostsPostIdPlayError(
      @Path("post_id") long postId, @Body PostPostsPostIdPlayErrorRequest request);

  /**
   * Lists are paged by count and offset under the post's applause path.
   */
  @GET("posts/{post_id}/applause") Single<List<ApplauseByUserResponse>> getPostsPostApplause(
      @Path("post_id") long postId, @Query("count") int count, @Query("offset") int offset);

  /**
   * Both ids are longs and fill two placeholders in one path.
   */
  @DELETE("posts/{post_id}/comments/{comment_id}") Completable deletePostComment(
      @Path("post_id") long post_id, @Path("comment_id") long comment_id);

  @DELETE("my_page/oauth/facebook") Completable deleteMyPageOauthFacebook();

  @DELETE("my_page/oauth/twitter") Completable deleteMyPageOauthTwitter();

  /**
   * The Twitter and Facebook links are added with POST and removed with DELETE on the same
   * my_page/oauth sub-paths.
   */
  @POST("my_page/oauth/twitter") Single<ResultResponse> postMyPageOauthTwitter(
      @Body PostOAuthTwitterRequest request);

  @POST("my_page/oauth/facebook") Single<ResultResponse> postMyPageOauthFacebook(
      @Body PostOAuthFacebookRequest request);

  /**
   * Both integrations send the same request type and differ only by the last path segment.
   */
  @PUT("my_page/integration/twitter") Completable putMyPageIntegrationTwitter(
      @Body ChangeSocialPublicStatusRequest request);

  @PUT("my_page/integration/facebook") Completable putMyPageIntegrationFacebook(
      @Body ChangeSocialPublicStatusRequest request);

  @GET("users/{user_id}/following") Single<List<UserProfileResponse>> getUsersUserFollowing(
      @Path("user_id") int userId, @Query("count") int count, @Query("offset") int offset);

  @GET("users/{user_id}/followers") Single<List<UserProfileResponse>> getUsersUserFollowers(
      @Path("user_id") int userId, @Query("count") int count, @Query("offset") int offset);

  @GET("users/{user_id}/communities") Single<List<CommunityResponse>> getUsersUserCommunities(
      @Path("user_id") int userId, @Query("count") int count, @Query("offset") int offset);

  /**
   * The cover is removed with DELETE and uploaded with the multipart POST below on the same path.
   */
  @DELETE("my_page/cover") Completable deleteMyPageCover();

  @Multipart @POST("my_page/cover") Single<MyPageCoverResponse> postMyPageCover(
      @Part MultipartBody.Part cover);

  /**
   * No login-specific return value; success or failure comes back through the Completable alone.
   */
  @POST("reset_password") Completable resetPassword(@Body PostResetPasswordRequest request);

  @Multipart @POST("my_page/picture") Single<MyPagePictureResponse> postMyPagePicture(
      @Part MultipartBody.Part picture);

  /**
   * Sends DELETE to my_page with no body, and the PUT below on the same path updates it.
   */
  @DELETE("my_page") Completable deleteMyPage();

  @PUT("my_page") Single<MyPageResponse> putMyPage(@Body PutMyPageRequest request);

  /**
   * request_id is a String path value shared by the two depositories calls that follow.
   */
  @POST("depositories/{request_id}") Single<FeedSingleResponse> postDepositories(
      @Path("request_id") String requestId, @Body PostDepositoriesRequest request);

  /**
   * Sends two parts in one multipart body, so each part has to carry its own form-data name.
   */
  @Multipart @POST("depositories/{request_id}/upload") Completable postDepositoriesUpload(
      @Path("request_id") String requestId, @Part MultipartBody.Part feedId,
      @Part MultipartBody.Part picture);

  @POST("logout") Completable postLogout();

  @POST("validate/oauth") Single<ValidateOauthResponse> validateOauth(
      @Body PostValidateOauthRequest request);

  @DELETE("playlists/{playlist_id}") Completable deletePlaylistsPlaylistId(
      @Path("playlist_id") int playlistId);

  /**
   * A PUT with a body updates the playlist, and the DELETE above removes it by the same int id.
   */
  @PUT("playlists/{playlist_id}") Completable putPlaylistsPlaylistId(@Path("playlist_id") int
      playlistId, @Body PutPlaylistsPlaylistIdRequest request);

  @GET("playlists/{playlist_id}") Single<PlaylistDetailResponse> getPlaylistsPlaylistId(@Path
                                                                            ("playlist_id") int playlistId);

  /**
   * The playlist id is an int and the post id a long; both fill placeholders and no body is sent.
   */
  @POST("playlists/{playlist_id}/add/{post_id}") Completable postPlaylistsPlaylistIdAddPostId(
      @Path("playlist_id") int playlistId, @Path("post_id") long postId);

  @POST("playlists") Single<PostPlaylistsResponse> postPlaylists(@Body PostPlaylistsRequest request);

  /**
   * Unlike the other post updates, this returns the updated post as a FeedSingleResponse.
   */
  @PUT("posts/{post_id}") Single<FeedSingleResponse> putPostsForPostID(
      @Path("post_id") long postId, @Body PutPostsForPostIDRequest request);

  @DELETE("posts/{post_id}") Completable deletePostsPostId(
      @Path("post_id") long postId);

  @POST("posts/{post_id}/play") Completable postPostsPostIdPlay(@Path("post_id") long postId);

  /**
   * Paged by count and offset like the other list endpoints.
   */
  @GET("posts/recommendation/acc") Single<List<FeedResponse>> getPostsRecommendationAcc(
      @Query("count") int count, @Query("offset") int offset);

  @POST("device/id") Completable postDeviceId(@Body PostDeviceIdRequest request);

  @GET("device/check_update") Single<DeviceCheckUpdateResponse> getDeviceCheckUpdate();

  @GET("countries") Single<List<CountryResponse>> getCountries();

  @GET("depositories") Single<DepositoriesResponse> getDepositories();

  /**
   * Same path as getPostsSuggest, but it never sends a type parameter.
   */
  @GET("posts/suggest") Single<List<SearchedSuggestion>> getSearchSuggestionList(
      @Query("text") String text, @Query("count") int count);

  /**
   * Looks a post up by a string key in the path instead of its numeric id.
   */
  @GET("posts/key/{blob_id}") Single<FeedResponse> getPostsKeyBlob(@Path("blob_id") String
          blobId);

  /**
   * Overdubs are paged by count and offset, while getPostCollabos below takes only the post id and
   * returns the whole list.
   */
  @GET("posts/{post_id}/overdubs") Single<List<FeedResponse>> getPostsPostOverdubs(
      @Path("post_id") long postId, @Query("count") int count,
      @Query("offset") int offset);

  @GET("posts/{post_id}/collabos") Single<List<FeedResponse>> getPostCollabos(
      @Path("post_id") long postId);
}
