/*
 * Holds a parsed animation: canvas bounds, frame range and rate, top-level layers plus an
 * id-to-layer map, precomposition layer lists, images, fonts, glyphs and markers. Code that builds
 * it calls init to fill these in. Until then every collection field is null, and getMarker,
 * getPrecomps, getLayerById and toString throw on it. Warnings go into a set, so repeated messages
 * are kept once. An op counter can be adjusted by callers, and the final performance tracker can
 * be switched on or off.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet<String> warnings = new HashSet<>();
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean trackingEnabled;
    public Map<String, List<Layer>> precomps;
    public Map<String, FontCharacter> characters;
    public LongSparseArray<Layer> layerMap;
    public List<Layer> layers;
    public SparseArrayCompat<Font> fonts;
    public List<Marker2> markers;
    public Map<String, Image> images;
    public int opCount = 0;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addWarning(String warning) {
        warnings.add(warning);
    }

    public Rect getBounds() {
        return bounds;
    }

    public SparseArrayCompat<Font> getFonts() {
        return fonts;
    }

    /**
     * Milliseconds: the frame span divided by frames per second, times 1000, truncated by the long
     * cast, then widened back to float. Example: frames 0 to 90 at 30 fps gives 90 / 30 * 1000 =
     * 3000. At frame rate 0 the division gives infinity, which the cast maps to Long.MAX_VALUE. If
     * the span is also 0 the result is NaN, which the cast maps to 0.
     */
    public float getDuration() {
        return (long) (getFrameSpan() / frameRate * 1000);
    }

    /**
     * Nothing here orders the two frames, so the span is negative when endFrame is below
     * startFrame.
     */
    public float getFrameSpan() {
        return endFrame - startFrame;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public float getEndFrame() {
        return endFrame;
    }

    public Map<String, FontCharacter> getCharacters() {
        return characters;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public Map<String, Image> getImages() {
        return images;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    @Nullable
    public Marker2 getMarker(String markerName) {
        // Linear scan that returns the first marker whose matchesName accepts the name. It returns
        // null when none match or the list is empty.
        int size = markers.size();
        for (int i = 0; i < size; i++) {
            Marker2 marker = markers.get(i);
            if (marker.matchesName(markerName)) {
                return marker;
            }
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getOpCount() {
        return opCount;
    }

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public List<Layer> getPrecomps(String id) {
        // Null when no precomposition is stored under this id.
        return precomps.get(id);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public float getStartFrame() {
        return startFrame;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addOpCount(int delta) {
        // Running total, so a negative delta lowers it.
        opCount += delta;
    }

    /**
     * Sets every structural field in one call and keeps the passed collections by reference, so
     * later changes to them show through. Warnings, opCount, the tracking flag and the tracker are
     * left as they were.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
            List<Layer> layers, LongSparseArray<Layer> layerMap,
            Map<String, List<Layer>> precomps, Map<String, Image> images,
            SparseArrayCompat<Font> fonts, Map<String, FontCharacter> characters, List<Marker2> markers) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.images = images;
        this.fonts = fonts;
        this.characters = characters;
        this.markers = markers;

    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Layer getLayerById(long id) {
        return layerMap.get(id);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setTrackingEnabled(boolean disablePathInterpolatorCache) {
        this.trackingEnabled = disablePathInterpolatorCache;
    }

    @Override
    public String toString() {
        // Appends each top-level layer's own tab-indented description under a fixed header line.
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }

    /**
     * Only toggles the tracker. getPerformanceTracker returns this same instance for the life of
     * the composition.
     */
    public void setPerformanceTrackerEnabled(boolean enabled) {
        performanceTracker.setEnabled(enabled);
    }
}
