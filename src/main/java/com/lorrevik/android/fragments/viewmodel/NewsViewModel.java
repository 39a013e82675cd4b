/*
 * Groups notices and news items into one result, plus a flag telling whether further news can be
 * loaded.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.NewsItem;
import com.lorrevik.android.model.NoticeItem;

import java.util.List;

public class NewsViewModel {

    private List<NoticeItem> mNoticeItemList;
    private List<NewsItem> mNewsItemList;
    private boolean mHasNextNews;

    /**
     * The flag arrives as a boxed Boolean and is unboxed into the primitive field, so passing null
     * throws a NullPointerException here.
     */
    public NewsViewModel(List<NoticeItem> noticeItemList, List<NewsItem> newsItemList, Boolean hasNextNews) {
        mNoticeItemList = noticeItemList;
        mNewsItemList = newsItemList;
        mHasNextNews = hasNextNews;
    }

    public List<NewsItem> getNewsItemList() {
        return mNewsItemList;
    }

    public List<NoticeItem> getNoticeItemList() {
        return mNoticeItemList;
    }

    public boolean hasNextNews() {
        return mHasNextNews;
    }
}
