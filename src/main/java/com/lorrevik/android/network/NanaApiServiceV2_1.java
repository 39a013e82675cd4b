/*
 * Declares a second set of Retrofit endpoints for blocking, following, applause, comments,
 * playlists and Android push settings. Each call returns a Single with the decoded body or a
 * Completable that reports only the outcome. The paired calls toggle one state on a shared path,
 * with POST or PUT to set it and DELETE to clear it.
 */
package com.lorrevik.android.network;

import com.lorrevik.android.network.request.PostSoundCommentRequest;
import com.lorrevik.android.network.request.PutNotificationEmptyRequest;
import com.lorrevik.android.model.network.request.PutNotificationRequest;
import com.lorrevik.android.network.response.ApplauseResponse;
import com.lorrevik.android.network.response.BlockResponse;
import com.lorrevik.android.network.response.FollowResponse;
import com.lorrevik.android.network.response.NotificationResponse;
import com.lorrevik.android.network.response.PlaylistResponse;
import com.lorrevik.android.network.response.PostCommentResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NanaApiServiceV2_1 {
  /**
   * Block and unblock share one path; the verb alone chooses the operation, and both return a
   * BlockResponse.
   */
  @DELETE("users/{user_id}/block") Single<BlockResponse> deleteUsersUserIdBlock(
      @Path("user_id") int userId);

  @POST("users/{user_id}/block") Single<BlockResponse> postUsersUserIdBlock(
      @Path("user_id") int userId);

  @GET("users/{user_id}/playlists") Single<List<PlaylistResponse>> getUsersUserPlaylists(
      @Path("user_id") int userId, @Query("count") int count, @Query("offset") int offset);

  @GET("device/push_notify/android/{device_id}") Single<NotificationResponse>
  getDevicePushNotifyAndroid(@Path("device_id") String deviceId);

  /**
   * Two overloads hit the same PUT endpoint, and Java chooses between them by the static type of
   * the request, so the JSON body sent depends on which request class is passed.
   */
  @PUT("device/push_notify/android/{device_id}") Completable putDevicePushNotifyAndroid(
      @Path("device_id") String deviceId, @Body PutNotificationRequest request);

  @PUT("device/push_notify/android/{device_id}") Completable putDevicePushNotifyAndroid(
      @Path("device_id") String deviceId, @Body PutNotificationEmptyRequest request);

  @POST("posts/{post_id}/comments") Single<PostCommentResponse> postPostComments(
      @Path("post_id") long postId,
      @Body PostSoundCommentRequest request);

  /**
   * Applause is added by POST and removed by DELETE on the same path, and both return an
   * ApplauseResponse.
   */
  @POST("posts/{post_id}/applause") Single<ApplauseResponse> postPostsPostIdApplause(
      @Path("post_id") long postId);

  @DELETE("posts/{post_id}/applause")
  Single<ApplauseResponse> deletePostsPostIdApplause(@Path("post_id") long postId);

  /**
   * Follow and unfollow mirror the applause pair, returning a FollowResponse for either verb.
   */
  @POST("users/{user_id}/follow") Single<FollowResponse> postUsersUserFollow(
      @Path("user_id") int userId);

  @DELETE("users/{user_id}/follow")
  Single<FollowResponse> deleteUsersUserFollow(@Path("user_id") int userId);

  @DELETE("device/push_notify/android/{device_id}")
  Completable deleteDevicePushNotifyAndroid(@Path("device_id") String deviceId);
}
