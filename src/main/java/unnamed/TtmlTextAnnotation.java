/*
 * Turns a whitespace-separated annotation string into three int codes: emphasis mark, emphasis
 * fill and ruby position. parse trims and normalizes the text, returns null for null or empty
 * input, and splits the text into tokens for parseValues. parseValues works on the sets that l.e
 * yields for each keyword set with the tokens. The ruby position is chosen first. A style keyword,
 * "auto" or "none", then settles the mark with fill 0; otherwise fill and shape keywords pick the
 * mark and the fill.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.collect.h;
import com.google.common.collect.l;

import java.util.Set;
import java.util.regex.Pattern;

public final class TtmlTextAnnotation {
    public static final h<String> AUTO_OR_NONE = h.K("auto", "none");
    public static final h<String> EMPHASIS_FILLS = h.K("filled", "open");
    public static final h<String> EMPHASIS_SHAPES = h.L("dot", "sesame", "circle");
    public static final h<String> RUBY_POSITIONS = h.L("after", "before", "outside");
    /**
     * Runs of whitespace count as one separator, so "dot  open" yields two tokens.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
    /**
     * 1 for filled, 2 for open, and 0 when a style keyword or no emphasis keyword was found.
     */
    public final int emphasisFill;
    /**
     * Mark code from shapes: 1 for circle, 2 for dot, 3 for sesame, and -1 when no emphasis
     * keyword was found.
     */
    public final int emphasisMark;
    /**
     * 2 for after, 1 for before, and -2 for outside, which is also the default.
     */
    public final int rubyPosition;

    public TtmlTextAnnotation(int emphasisMark, int emphasisFill, int rubyPosition) {
        this.emphasisMark = emphasisMark;
        this.emphasisFill = emphasisFill;
        this.rubyPosition = rubyPosition;
    }

    @Nullable
    public static TtmlTextAnnotation parse(@Nullable String str) {
        if (str == null) {
            return null;
        }
        String normalized = TextNormalizer.normalize(str.trim());
        // Checked after normalization, so input that normalizes to nothing also yields null.
        if (normalized.isEmpty()) {
            return null;
        }
        return parseValues(h.D(TextUtils.split(normalized, WHITESPACE_PATTERN)));
    }

    // Missing values fall back to the "outside" position, the "filled" fill and the "circle" shape.
    public static TtmlTextAnnotation parseValues(h<String> values) {
        char positionIndex;
        char fillIndex;
        char markStyle;
        char shapeIndex;
        char styleIndex;
        Set<String> positionValues = l.e(RUBY_POSITIONS, values);
        String first = IterableUtils.getFirst(positionValues, "outside");
        // Each case matches the hash, then equals confirms the string; 65535 marks no match.
        switch (first.hashCode()) {
            case -1392885889:
                if (first.equals("before")) {
                    positionIndex = 2;
                    break;
                }
                positionIndex = 65535;
                break;
            case -1106037339:
                if (first.equals("outside")) {
                    positionIndex = 1;
                    break;
                }
                positionIndex = 65535;
                break;
            case 92734940:
                if (first.equals("after")) {
                    positionIndex = 0;
                    break;
                }
                positionIndex = 65535;
                break;
            default:
                positionIndex = 65535;
                break;
        }
        // Index 0 (after) gives 2, index 1 (outside) gives -2, and index 2 (before) or no match
        // gives 1.
        int rubyPosition = positionIndex != 0 ? positionIndex != 1 ? 1 : -2 : 2;
        Set<String> styleValues = l.e(AUTO_OR_NONE, values);
        // A style keyword wins over any fill or shape keyword, so "auto filled dot" gives mark -1
        // and fill 0.
        if (!styleValues.isEmpty()) {
            String str = (String) styleValues.iterator().next();
            switch (str.hashCode()) {
                case 3005871:
                    if (str.equals("auto")) {
                        styleIndex = 1;
                        break;
                    }
                    styleIndex = 65535;
                    break;
                case 3387192:
                    if (str.equals("none")) {
                        styleIndex = 0;
                        break;
                    }
                    styleIndex = 65535;
                    break;
                default:
                    styleIndex = 65535;
                    break;
            }
            // "none" gives 0, anything else -1
            return new TtmlTextAnnotation(styleIndex == 0 ? 0 : -1, 0, rubyPosition);
        }
        Set<String> fillValues = l.e(EMPHASIS_FILLS, values);
        Set<String> shapeValues = l.e(EMPHASIS_SHAPES, values);
        // With neither a fill nor a shape keyword there is no emphasis: mark -1 and fill 0.
        if (fillValues.isEmpty() && shapeValues.isEmpty()) {
            return new TtmlTextAnnotation(-1, 0, rubyPosition);
        }
        String first2 = IterableUtils.getFirst(fillValues, "filled");
        switch (first2.hashCode()) {
            case -1274499742:
                if (first2.equals("filled")) {
                    fillIndex = 1;
                    break;
                }
                fillIndex = 65535;
                break;
            case 3417674:
                if (first2.equals("open")) {
                    fillIndex = 0;
                    break;
                }
                fillIndex = 65535;
                break;
            default:
                fillIndex = 65535;
                break;
        }
        // "open" (index 0) gives 2, and "filled" gives 1.
        int emphasisFill = fillIndex != 0 ? 1 : 2;
        String first3 = IterableUtils.getFirst(shapeValues, "circle");
        switch (first3.hashCode()) {
            case -1360216880:
                if (first3.equals("circle")) {
                    shapeIndex = 2;
                    break;
                }
                shapeIndex = 65535;
                break;
            case -905816648:
                if (first3.equals("sesame")) {
                    shapeIndex = 1;
                    break;
                }
                shapeIndex = 65535;
                break;
            case 99657:
                if (first3.equals("dot")) {
                    shapeIndex = 0;
                    break;
                }
                shapeIndex = 65535;
                break;
            default:
                shapeIndex = 65535;
                break;
        }
        // Dot (0) maps to 2, sesame (1) to 3 and circle (2) to 1. So "open dot" gives mark 2 and
        // fill 2, and "sesame" alone gives mark 3 with the default fill 1.
        if (shapeIndex != 0) {
            if (shapeIndex != 1) {
                markStyle = 1;
            } else {
                markStyle = 3;
            }
        } else {
            markStyle = 2;
        }
        return new TtmlTextAnnotation(markStyle, emphasisFill, rubyPosition);
    }
}
