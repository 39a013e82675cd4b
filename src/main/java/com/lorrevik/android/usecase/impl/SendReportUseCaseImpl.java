/*
 * Reports a post with a given report type through the v2 service from NetworkManager, wrapping the
 * type in a request body and returning the call's Completable.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.request.SendReportRequest;
import com.lorrevik.android.usecase.SendReportUseCase;

import io.reactivex.Completable;

public class SendReportUseCaseImpl implements SendReportUseCase {
    @Override
    public Completable execute(long postId, int reportType) {
        SendReportRequest request = new SendReportRequest(reportType);

        return NetworkManager.getServiceV2().postPostsPostIdReport(postId, request);
    }
}
