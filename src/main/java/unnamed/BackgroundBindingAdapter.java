package unnamed;

import android.view.View;

/** Binding adapter that sets a view's background from a drawable resource (0 for none). */
public final class BackgroundBindingAdapter {

    private BackgroundBindingAdapter() {
    }

    public static void setBackgroundDrawableRes(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }
}
