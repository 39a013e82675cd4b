/*
 * Deletes a community comment by id through the v2 service. Its DeleteCommentRepository delete
 * forwards to execute, so both entry points send the same request.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.DeleteCommunityCommentUseCase;

import io.reactivex.Completable;
import unnamed.DeleteCommentRepository;

public class DeleteCommunityCommentUseCaseImpl implements DeleteCommunityCommentUseCase, DeleteCommentRepository {

    @Override
    public Completable execute(int commentId) {
        return NetworkManager.getServiceV2().deleteCommunitiesCommentsComment(commentId);
    }

    @Override
    public Completable delete(int commentId) {
        return execute(commentId);
    }
}
