/*
 * Declares the version 2.1 REST calls as a Retrofit interface. Each annotated method maps to one
 * HTTP request: path placeholders are filled from @Path arguments, the query string comes from
 * @Query arguments, and the JSON body comes from the @Body object. Calls returning Single emit one
 * parsed response. The push-notification writes return Completable, so they report only success or
 * failure. Some endpoints appear twice as overloads, one plain and one carrying a referer body,
 * and callers pick the body by choosing the overload.
 */
package com.lorrevik.android.data.source.remote;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.network.request.PostLiveRefererRequest;
import com.lorrevik.android.model.network.request.PostOAuthFacebookRequest;
import com.lorrevik.android.model.network.request.PostOAuthTwitterRequest;
import com.lorrevik.android.model.network.request.PostSoundCommentRequest;
import com.lorrevik.android.model.network.request.PutNotificationEmptyRequest;
import com.lorrevik.android.model.network.request.PutNotificationRequest;
import com.lorrevik.android.model.network.response.ApplauseResponse;
import com.lorrevik.android.model.network.response.BlockResponse;
import com.lorrevik.android.model.network.response.FeedResponse;
import com.lorrevik.android.model.network.response.FeedUserResponse;
import com.lorrevik.android.model.network.response.FollowResponse;
import com.lorrevik.android.model.network.response.NotificationResponse;
import com.lorrevik.android.model.network.response.PlaylistResponse;
import com.lorrevik.android.model.network.response.PostCommentResponse;
import com.lorrevik.android.model.network.response.PremiumStatusResponse;
import com.lorrevik.android.model.network.response.ResultResponse;

import java.util.List;

import retrofit2.http.Body;
import io.reactivex.Completable;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Single;

/**
 * API service, version 2.1.
 */
public interface NanaApiServiceV2_1 {
    /**
     * Both paging values are always sent as query parameters, so every caller must supply them.
     */
    @GET("posts/recommendation/acc")
    Single<List<FeedResponse>> getPostsRecommendationAcc(@Query("count") int count,
            @Query("offset") int offset);

    @GET("my_page")
    Single<FeedUserResponse> getMyPage();

    @GET("users/{user_id}/playlists")
    Single<List<PlaylistResponse>> getUsersUserPlaylists(@Path("user_id") int userId,
            @Query("count") int count, @Query("offset") int offset,
            @Query("get_posts") @Nullable Integer getPosts);

    @POST("my_page/oauth/facebook")
    Single<ResultResponse> postMyPageOauthFacebook(@Body PostOAuthFacebookRequest facebookRequest);

    @POST("my_page/oauth/twitter")
    Single<ResultResponse> postMyPageOauthTwitter(@Body PostOAuthTwitterRequest twitterRequest);

    /**
     * Following and unfollowing share one path and differ only by HTTP method, POST here and
     * DELETE below.
     */
    @POST("users/{user_id}/follow")
    Single<FollowResponse> postUsersUserFollow(@Path("user_id") int userId);

    @DELETE("users/{user_id}/follow")
    Single<FollowResponse> deleteUsersUserFollow(@Path("user_id") int userId);

    /**
     * Post ids are long here while user ids are int, so post ids reach the path without narrowing.
     */
    @POST("posts/{post_id}/comments")
    Single<PostCommentResponse> postPostComments(@Path("post_id") long postId,
            @Body PostSoundCommentRequest commentRequest);

    @POST("users/{user_id}/block")
    Single<BlockResponse> postUsersUserIdBlock(@Path("user_id") int userId);

    @DELETE("users/{user_id}/block")
    Single<BlockResponse> deleteUsersUserIdBlock(@Path("user_id") int userId);

    @POST("posts/{post_id}/applause")
    Single<ApplauseResponse> postPostsPostIdApplause(@Path("post_id") long postId);

    @DELETE("posts/{post_id}/applause")
    Single<ApplauseResponse> deletePostsPostIdApplause(@Path("post_id") long postId);

    @GET("my_page/purchase/premium_status")
    Single<PremiumStatusResponse> getPremiumStatus();

    /**
     * Overload of the applause POST above with the same path, but it sends a
     * PostLiveRefererRequest as the JSON body; the other version sends no body.
     */
    @POST("posts/{post_id}/applause")
    Single<ApplauseResponse> postPostsPostIdApplause(@Path("post_id") long postId,
            @Body PostLiveRefererRequest liveRefererRequest);

    /**
     * Same follow path as the bodyless POST above, with a PostLiveRefererRequest added as the JSON
     * body.
     */
    @POST("users/{user_id}/follow")
    Single<FollowResponse> postUsersUserFollow(@Path("user_id") int userId,
            @Body PostLiveRefererRequest liveRefererRequest);

    @GET("device/push_notify/android/{device_id}")
    Single<NotificationResponse> getDevicePushNotifyAndroid(@Path("device_id") String deviceId);

    /**
     * Same URL as the GET above; the two PUT overloads differ only in body type, so the static
     * type of the request argument picks which JSON shape is sent.
     */
    @PUT("device/push_notify/android/{device_id}")
    Completable putDevicePushNotifyAndroid(@Path("device_id") String deviceId,
            @Body PutNotificationRequest likeRequest);

    @PUT("device/push_notify/android/{device_id}")
    Completable putDevicePushNotifyAndroid(@Path("device_id") String deviceId,
            @Body PutNotificationEmptyRequest followRequest);

    /**
     * Completable means no response body is parsed; only completion or an error reaches the
     * caller.
     */
    @DELETE("device/push_notify/android/{device_id}")
    Completable deleteDevicePushNotifyAndroid(@Path("device_id") String deviceId);
}
