/*
 * Immutable, bundleable list of MediaTrackGroups. The constructor copies the groups into an
 * ImmutableList, records their count and logs an error for each duplicate pair without rejecting
 * it. equals compares the lists, hashCode is computed once and cached, and toBundle/fromBundle
 * round-trip the groups through a parcelable list stored under a single key.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** An array of {@link MediaTrackGroup}s. */
public final class TrackGroupArray implements Bundleable {

  /**
   * Shared instance with zero groups; the empty varargs call gives it a length of 0.
   */
  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  /** The number of groups in the array. Greater than or equal to zero. */
  public final int length;

  public final ImmutableList<MediaTrackGroup> trackGroups;

  // Lazily initialized hashcode.
  public int hashCodeCache;

  /**
   * Duplicates are only logged, so the array still contains them after construction.
   */
  public TrackGroupArray(MediaTrackGroup... trackGroups) {
    this.trackGroups = ImmutableList.copyOf(trackGroups);
    this.length = trackGroups.length;
    validateNoDuplicates();
  }

  /** Returns the {@link MediaTrackGroup} at a specified index. */
  public MediaTrackGroup get(int index) {
    return trackGroups.get(index);
  }

  /** Returns the index of a {@link MediaTrackGroup} in the array. */
  public int indexOf(MediaTrackGroup group) {
    int index = trackGroups.indexOf(group);
    // Returns -1 when the group is absent; matching uses MediaTrackGroup.equals.
    return index < 0 ? -1 : index;
  }

  // Object overrides.

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    return length == other.length && trackGroups.equals(other.trackGroups);
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed; if the list's hash really is 0, it is recomputed on
    // each call, which still gives the same value.
    if (hashCodeCache == 0) {
      hashCodeCache = trackGroups.hashCode();
    }
    return hashCodeCache;
  }

  public final void validateNoDuplicates() {
    // Compares every pair once; for groups A, B, A only the pair at indices 0 and 2 logs an error.
    for (int thisIndex = 0; thisIndex < trackGroups.size(); thisIndex++) {
      for (int thatIndex = thisIndex + 1; thatIndex < trackGroups.size(); thatIndex++) {
        if (trackGroups.get(thisIndex).equals(trackGroups.get(thatIndex))) {
          Logger2.error("TrackGroupArray", "",
              new IllegalArgumentException(
                  "Multiple identical TrackGroups added to one TrackGroupArray."));
        }
      }
    }
  }

  // Bundleable implementation.

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    ArrayList<Bundle> groupBundles = new ArrayList<>(trackGroups.size());
    for (MediaTrackGroup group : trackGroups) {
      groupBundles.add(group.toBundle());
    }
    // keyForIndex(0) is "0". It is the only key written, and fromBundle reads the same key.
    bundle.putParcelableArrayList(keyForIndex(0), groupBundles);
    return bundle;
  }


  public static String keyForIndex(int index) {
    // Base 36 keeps keys short: index 35 becomes "z" and index 36 becomes "10".
    return Integer.toString(index, Character.MAX_RADIX);
  }

  public static final Bundleable.Creator<TrackGroupArray> BUNDLE_CREATOR =
          TrackGroupArray::fromBundle;

  public static TrackGroupArray fromBundle(Bundle bundle) {
    // ImmutableList.of() is passed as the default for when the bundle holds no list under the key.
    List<MediaTrackGroup> trackGroups =
        BundleListUtil.fromBundleList(
                MediaTrackGroup.CREATOR,
            bundle.getParcelableArrayList(keyForIndex(0)),
            ImmutableList.of());
    // Goes through the constructor, so restored data gets the duplicate check again.
    return new TrackGroupArray(trackGroups.toArray(new MediaTrackGroup[0]));
  }
}
