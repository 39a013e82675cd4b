/*
 * Holds a map from MediaTrackGroup to the override that names which track indices of that group to
 * select. Both the outer and inner classes can be rebuilt from a Bundle through fromBundle, which
 * their CREATOR lambdas call. Bundle keys are field indices written in base 36. Equality and hash
 * codes depend only on the stored group and indices, or only on the map, so two objects holding
 * the same data compare equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.f;
import com.google.common.collect.g;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Overrides to force tracks to be selected. */
public final class TrackSelectionOverrides implements f {

  /** Overrides to select a specified {@link MediaTrackGroup}. */
  public static final class TrackSelectionOverride implements f {

    /** Bundle key for the given field index. */
    public static String keyForField(int field) {
      // Character.MAX_RADIX is 36, so field 0 gives "0", field 10 gives "a" and field 35 gives
      // "z".
      return Integer.toString(field, Character.MAX_RADIX);
    }

    public final MediaTrackGroup mediaTrackGroup;
    public final com.google.common.collect.f<Integer> trackIndices;

    public TrackSelectionOverride(MediaTrackGroup mediaTrackGroup) {
      this.mediaTrackGroup = mediaTrackGroup;
      com.google.common.collect.f.a<Integer> builder =
          new com.google.common.collect.f.a<>();
      // This constructor selects every index of the group. A group of length 3 gives 0, 1 and 2,
      // and a group of length 0 gives no indices.
      for (int i = 0; i < mediaTrackGroup.length; i++) {
        builder.a(i);
      }
      trackIndices = builder.h();
    }

    /**
     * Constructs an override to select the specified tracks of {@code mediaTrackGroup}.
     */
    public TrackSelectionOverride(MediaTrackGroup mediaTrackGroup, List<Integer> trackIndices) {
      // Bounds are checked only for a non-empty list. With a group of length 2, [0, 2] throws
      // because 2 >= 2, while an empty list is accepted and stored as no indices.
      if (!trackIndices.isEmpty()
          && (Collections.min(trackIndices) < 0
              || Collections.max(trackIndices) >= mediaTrackGroup.length)) {
        throw new IndexOutOfBoundsException();
      }
      this.mediaTrackGroup = mediaTrackGroup;
      this.trackIndices = com.google.common.collect.f.E(trackIndices);
    }

    /** Returns the track type that all overridden tracks of this object have. */
    public int getTrackType() {
      // The track type is read only from the format at index 0 of the group.
      return MimeTypeUtils.getTrackType(mediaTrackGroup.getFormat(0).mimeType);
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      TrackSelectionOverride that = (TrackSelectionOverride) o;
      return mediaTrackGroup.equals(that.mediaTrackGroup)
          && trackIndices.equals(that.trackIndices);
    }

    @Override
    public int hashCode() {
      // Combines the group's hash with 31 times the index list's hash, so equal overrides get
      // equal hashes, as equals requires.
      return mediaTrackGroup.hashCode() + 31 * trackIndices.hashCode();
    }

    private static final String FIELD_TRACK_GROUP = keyForField(0);
    private static final String FIELD_TRACKS = keyForField(1);

    public static final f.a<TrackSelectionOverride> CREATOR =
        bundle -> fromBundle(bundle);

    public static TrackSelectionOverride fromBundle(Bundle bundle) {
      Bundle trackGroupBundle = bundle.getBundle(FIELD_TRACK_GROUP);
      // The group bundle is required, and a missing one fails here before anything is decoded.
      Checks.checkNotNull(trackGroupBundle);
      MediaTrackGroup mediaTrackGroup = MediaTrackGroup.CREATOR.a(trackGroupBundle);
      int[] tracks = bundle.getIntArray(FIELD_TRACKS);

      // A missing track array selects all tracks through the one-argument constructor. A present
      // array, even an empty one, goes through the bounds-checked constructor.
      return tracks == null
          ? new TrackSelectionOverride(mediaTrackGroup)
          : new TrackSelectionOverride(mediaTrackGroup, IntArrays.asList(tracks));
    }
  }

  public static final TrackSelectionOverrides EMPTY = new TrackSelectionOverrides(g.o());

  /** Bundle key for the given field index. */
  public static String keyForField(int field) {
    return Integer.toString(field, Character.MAX_RADIX);
  }

  public TrackSelectionOverrides(Map<MediaTrackGroup, TrackSelectionOverride> overrides) {
    this.overrides = g.e(overrides);
  }

  public final g<MediaTrackGroup, TrackSelectionOverride> overrides;

  /** Returns the override for the provided {@code mediaTrackGroup}, or null if there is none. */
  @Nullable
  public TrackSelectionOverride getOverride(MediaTrackGroup mediaTrackGroup) {
    // Returns null when no override is stored for the given group.
    return overrides.get(mediaTrackGroup);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrackSelectionOverrides that = (TrackSelectionOverrides) o;
    return overrides.equals(that.overrides);
  }

  @Override
  public int hashCode() {
    return overrides.hashCode();
  }

  private static final String FIELD_TRACK_SELECTION_OVERRIDES = keyForField(0);

  public static final f.a<TrackSelectionOverrides> CREATOR =
      bundle -> fromBundle(bundle);

  public static TrackSelectionOverrides fromBundle(Bundle bundle) {
    // The stored list is handed over together with TrackSelectionOverride.CREATOR as the decoder
    // for its entries.
    List<TrackSelectionOverride> trackSelections =
        BundleUtils.fromNullableBundleList(
            TrackSelectionOverride.CREATOR,
            bundle.getParcelableArrayList(FIELD_TRACK_SELECTION_OVERRIDES),
            com.google.common.collect.f.K());
    g.a<MediaTrackGroup, TrackSelectionOverride> overridesBuilder =
        new g.a<>();
    // Each decoded override is keyed by its own mediaTrackGroup, so the map key always matches the
    // group inside the value.
    for (int i = 0; i < trackSelections.size(); i++) {
      TrackSelectionOverride override = trackSelections.get(i);
      overridesBuilder.d(override.mediaTrackGroup, override);
    }
    return new TrackSelectionOverrides(overridesBuilder.b());
  }
}
