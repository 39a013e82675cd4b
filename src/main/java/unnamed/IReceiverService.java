/*
 * Binder IPC contract with one call, t, that sends an optional Bundle to another process and gets
 * back an int. Stub.asInterface turns an IBinder into an implementation, preferring a same-process
 * object and otherwise wrapping the binder in Proxy, which marshals t into a Parcel transaction.
 * The shared static Proxy.defaultImpl is used only when a transaction reports it was not handled.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {
    int t(Bundle bundle) throws RemoteException;

    public abstract static class Stub extends Binder implements IReceiverService {

        public static IReceiverService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local object is returned only when the binder lives in this process under the same
            // descriptor string, so calls skip marshalling.
            IInterface queryLocalInterface = obj
                    .queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IReceiverService)) {
                return (IReceiverService) queryLocalInterface;
            }
            return new Proxy(obj);
        }

        public static IReceiverService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public static class Proxy implements IReceiverService {

            public static IReceiverService defaultImpl;
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }


            @Override
            public int t(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The leading 1 or 0 tells the receiving side whether a Bundle follows, so a
                    // null bundle is sent as just the 0 flag.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // A false return from transact means the call was not handled; only then, and
                    // only when a default implementation is set, is the call redirected instead of
                    // reading the reply.
                    if (this.remote.transact(1, obtain, obtain2, 0)
                            || getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readInt();
                    }
                    return getDefaultImpl().t(bundle);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
