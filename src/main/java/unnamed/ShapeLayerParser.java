/*
 * Reads the fields of one JSON object into a CircleShape by short keys: p for position, s for
 * size, hd for hidden, nm for name and d; any other key is skipped. Absent fields stay null or
 * false.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

/**
 * Parses a {@link CircleShape} from JSON.
 */
public class ShapeLayerParser {

    public static CircleShape parse(
            JsonReader reader, LottieComposition composition, int version) throws IOException {
        String name = null;
        boolean hidden = false;
        // Default used when no d field appears: true only for version 3. A d field overrides it;
        // for example, d=3 sets it true and d=2 sets it false, even in version 3.
        boolean matchMove = version == 3;
        PointKeyframes<PointF, PointF> position = null;
        AnimatablePointValue size = null;

        while (reader.hasNext()) {
            String name1 = reader.nextName();
            switch (name1) {
                case "p":
                    position = AnimatableParser.parsePosition(reader, composition);
                    break;
                case "s":
                    size = PointValueParser.parseSize(reader, composition);
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                case "nm":
                    name = reader.nextString();
                    break;
                case "d":
                    matchMove = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new CircleShape(name, position, size, matchMove, hidden);
    }
}
