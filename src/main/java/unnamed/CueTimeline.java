package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} with a single event at time zero that shows all of its {@link Cue}s.
 */
public final class CueTimeline implements Subtitle {

  public final List<Cue> cues;

  public CueTimeline(List<Cue> cues) {
    // unmodifiableList wraps rather than copies, so later changes to the caller's list still show
    // through.
    this.cues = Collections.unmodifiableList(cues);
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // The only event is at time 0, so index 0 comes next for negative times, and -1 (none) from 0
    // onward.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Checks.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // All cues are shown from time 0 onward and none before it.
    return timeUs >= 0 ? cues : Collections.<Cue>emptyList();
  }
}
