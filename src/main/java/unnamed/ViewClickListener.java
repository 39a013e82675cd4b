package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the {@code *_ViewBinding} classes: ButterKnife's debouncing listener, so that
 * a second tap in the same frame is dropped. The binding classes override one of the four handler
 * names below; each hands on to the next, so whichever one a binding overrides receives the click.
 */
public abstract class ViewClickListener extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
        onDebouncedClick(v);
    }

    public void onDebouncedClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
    }
}
