package unnamed;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static helpers that inspect the current parser event without advancing it.
 */
public final class XmlParserUtils {

  /**
   * Returns the value of an attribute, or null if it doesn't exist.
   *
   * @param parser The {@link XmlPullParser} whose current event should provide the attribute.
   * @param name The non-unique name of the attribute.
   */
  @Nullable
  public static String findAttributeValue(XmlPullParser parser, String name) {
    // The first matching attribute wins. Names are compared exactly and without namespace. Outside
    // a start tag the count is -1, so the loop is skipped and null is returned.
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      if (parser.getAttributeName(i).equals(name)) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }

  /** Returns whether the current event for a {@link XmlPullParser} is a start tag. */
  public static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.START_TAG;
  }

  /**
   * Returns whether the current event for a {@link XmlPullParser} is a start tag with the given
   * name. The namespace is ignored.
   *
   * @param parser The {@link XmlPullParser} whose current event is checked.
   * @param name The non-unique name of the tag.
   */
  public static boolean isStartTagWithName(XmlPullParser parser, String name)
          throws XmlPullParserException {
    // The start-tag check comes first, so getName is read only on a start tag. A null name
    // argument gives false.
    return isStartTag(parser) && parser.getName().equals(name);
  }

  /** Returns whether the current event for a {@link XmlPullParser} is an end tag. */
  public static boolean isEndTag(XmlPullParser parser) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.END_TAG;
  }

  /**
   * Returns whether the current event for a {@link XmlPullParser} is an end tag with the given
   * name. The namespace is ignored. No tag is consumed regardless of the return value.
   *
   * @param parser The {@link XmlPullParser} whose current event is checked.
   * @param name The non-unique name of the tag.
   */
  public static boolean isEndTagWithName(XmlPullParser parser, String name)
          throws XmlPullParserException {
    // The end-tag check comes first, so getName is read only on an end tag. A null name argument
    // gives false.
    return isEndTag(parser) && parser.getName().equals(name);
  }
}
