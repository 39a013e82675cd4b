package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathLayers {

    public List<TrimPath> layers = new ArrayList<>();

    public PathLayers() {
    }

    /**
     * There is no null or duplicate check, so a layer added twice is applied twice.
     */
    public void addLayer(TrimPath line) {
        layers.add(line);
    }

    // Applies the layers to the path from last to first.
    public void drawAll(Path path) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            FloatParser.applyTrimPath(path, layers.get(i));
        }
    }
}
