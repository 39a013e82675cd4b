/*
 * A wm layer that owns a single dk0 child built from the host, this layer and an as6 named
 * "__container" over layerModel.l(). Key-path lookup, bounds and drawing are all passed on to that
 * child.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class LayerComposition extends wm {
    public final dk0 compositionLayer;

    public LayerComposition(j04 host, ho3 layerModel) {
        super(host, layerModel);
        as6 unnamedLayer = new as6("__container", layerModel.l(), false);
        compositionLayer = new dk0(host, this, unnamedLayer);
        // Calls b with two empty lists right after construction, before any of the delegating
        // overrides below use the child.
        compositionLayer.b(Collections.emptyList(), Collections.emptyList());
    }

    @Override public void B(zl3 keyPath, int depth, List<zl3> accumulator,
        zl3 currentPartialKeyPath) {
        compositionLayer.f(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override public void c(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.c(outBounds, parentMatrix, applyParents);
        // After super.c has filled outBounds, the child receives the inherited matrix m rather
        // than parentMatrix.
        compositionLayer.c(outBounds, m, applyParents);
    }

    /**
     * Draws only through the child; this layer paints nothing of its own.
     */
    @Override public void r(@NonNull Canvas canvas, Matrix parentMatrix, int alpha) {
        compositionLayer.g(canvas, parentMatrix, alpha);
    }
}
