package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.NewsItem;
import com.lorrevik.android.model.NoticeItem;

import java.util.List;

/**
 * One loaded page of the news screen: the notices (first page of the default screen only) and the
 * news events, with paging flags.
 */
public class NewsPage {

    @NonNull
    private final List<NoticeItem> noticeList;
    @NonNull
    private final List<NewsItem> newsList;
    private final boolean hasMore;
    private final boolean firstPage;

    public NewsPage(@NonNull List<NoticeItem> noticeList, @NonNull List<NewsItem> newsList,
                    boolean hasMore, boolean firstPage) {
        this.noticeList = noticeList;
        this.newsList = newsList;
        this.hasMore = hasMore;
        this.firstPage = firstPage;
    }

    @NonNull
    public List<NoticeItem> getNoticeList() {
        return noticeList;
    }

    @NonNull
    public List<NewsItem> getNewsList() {
        return newsList;
    }

    /**
     * Whether another page of news can be loaded after this one.
     */
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Whether this is the first page (it replaces the list instead of extending it).
     */
    public boolean isFirstPage() {
        return firstPage;
    }

    /**
     * Whether this is the last page (no further page can be loaded).
     */
    public boolean isLastPage() {
        return !hasMore;
    }
}
