/*
 * Holds one page of search results: the feeds on that page and a flag that tells whether another
 * page exists.
 */
package unnamed;

import com.lorrevik.android.model.Feed;

import java.util.List;

public class SoundSearchResultPage {
  public List<Feed> feeds;
  /**
   * Public and mutable, so the getter returns whatever value was last assigned.
   */
  public boolean hasNext;

  public SoundSearchResultPage(List<Feed> feeds, boolean hasNext) {
    this.feeds = feeds;
    this.hasNext = hasNext;
  }

  public List<Feed> getFeeds() {
    return feeds;
  }

  public boolean getHasNext() {
    return hasNext;
  }
}
