// Stand-in for the androidx data-binding runtime (not served by the registry): written from the
// calls of the view models and generated binding classes in this project.
package androidx.databinding;

import java.io.Serializable;

/** An int that tells its observers when {@link #set} changes it. */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
