package unnamed;

import com.lorrevik.android.model.CommunityDetailThread;

import java.util.List;

/**
 * One page of a community's threads. Paging runs backward: loadPreviousEnabled means earlier
 * threads can still be loaded.
 */
public class ThreadListData {

    private final List<CommunityDetailThread> threadList;
    private final boolean loadPreviousEnabled;

    public ThreadListData(List<CommunityDetailThread> threadList, boolean loadPreviousEnabled) {
        this.threadList = threadList;
        this.loadPreviousEnabled = loadPreviousEnabled;
    }

    public List<CommunityDetailThread> getThreadList() {
        return threadList;
    }

    public boolean isLoadPreviousEnabled() {
        return loadPreviousEnabled;
    }
}
