package unnamed;

import com.lorrevik.android.fragments.viewmodel.PostCommunityThreadViewModel;

import io.reactivex.Single;

/** Posts comments to a community's thread: plain, as a reply, or with a sound attached. */
public interface PostCommunityCommentRepository {

    /** Whether a post is still in flight. */
    boolean isLoading();

    Single<PostCommunityThreadViewModel> postComment(int commentsThreadId, int communityId, String content);

    Single<PostCommunityThreadViewModel> postReplyComment(int commentsThreadId, int communityId, int replyCommentId, String content);

    Single<PostCommunityThreadViewModel> postSoundComment(int commentsThreadId, int communityId, long soundId, String content);
}
