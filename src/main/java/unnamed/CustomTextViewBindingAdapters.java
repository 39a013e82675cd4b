package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorrevik.android.R;

/** Binding adapters for the icons of a feed's text: a leading icon, and a user's official badge. */
public final class CustomTextViewBindingAdapters {

    private CustomTextViewBindingAdapters() {
    }

    /** Puts the icon before the text, keeping the view's other compound drawables. */
    public static void setStartVectorIcon(TextView view, Drawable icon) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, drawables[1], drawables[2], drawables[3]);
    }

    /** The badge after a user's name: official wins over admitted (official creator); neither has none. */
    public static void setOfficialIcon(TextView view, boolean isOfficial, boolean isAdmitted) {
        Drawable badge = null;
        if (isOfficial) {
            badge = AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_official);
        } else if (isAdmitted) {
            badge = AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_official_creator);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, badge, null);
    }
}
