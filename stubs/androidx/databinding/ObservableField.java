// Stand-in for the androidx data-binding runtime (not served by the registry): written from the
// calls of the view models and generated binding classes in this project.
package androidx.databinding;

import java.io.Serializable;

/** A value that tells its observers when {@link #set} changes it. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Stores the value and notifies the observers when it differs from the current one. */
    public void set(T value) {
        if (value != mValue && (value == null || !value.equals(mValue))) {
            mValue = value;
            notifyChange();
        }
    }
}
