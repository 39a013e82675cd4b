/*
 * A link movement method that moves the caret to the end of the text when it is initialized and
 * when the view takes focus, and that allows arbitrary selection.
 */
package unnamed;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public class CursorAtEndMovementMethod extends LinkMovementMethod {

    @Override
    public void initialize (TextView widget, Spannable text) {
        Selection.setSelection(text, text.length());
    }
 
    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) {
        // When focus arrives downward, the caret moves only if the widget has no layout yet; for
        // every other direction it always goes to the end.
        if ((direction & View.FOCUS_DOWN) != 0) {
            if (widget != null && widget.getLayout() == null) {
                if (text != null) {
                    Selection.setSelection(text, text.length());
                } else {
                    Selection.setSelection(text, 0);
                }
            }
        } else {
            if (text != null) {
                Selection.setSelection(text, text.length());
            } else {
                Selection.setSelection(text, 0);
            }
        }
    }
 
    @Override
    public boolean canSelectArbitrarily() {
        return true;
    }
}
