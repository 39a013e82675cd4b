// Stand-in for the androidx data-binding runtime (not served by the registry): written from the
// calls of the view models and generated binding classes in this project.
package androidx.databinding;

import java.io.Serializable;

/** A boolean that tells its observers when {@link #set} changes it. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
