/*
 * Binder stub for an integrity service callback. It registers under the callback interface
 * descriptor and turns incoming transactions into handleResult calls with the Bundle read from the
 * parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityServiceCallbackStub extends BinderStub implements IntegrityServiceCallback {
    public IntegrityServiceCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 2 is handled; for any other code it returns false and reads
        // nothing from the parcel.
        if (i != 2) {
            return false;
        }
        // The Bundle is read from the parcel before ensureFullyRead runs, and handleResult is only
        // called after both steps succeed.
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
        ParcelHelper.ensureFullyRead(parcel);
        handleResult(bundle);
        return true;
    }
}
