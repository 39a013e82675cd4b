/*
 * Binder interface whose methods each take a leading String and a trailing RemoteResultCallback,
 * with Bundles or a List between them. As an IInterface it can cross process boundaries, and any
 * call may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteRequestService extends IInterface {
    void requestWithBundle(String str, Bundle bundle, RemoteResultCallback callback) throws RemoteException;

    void requestWithExtras(String str, Bundle bundle, Bundle bundle2, RemoteResultCallback callback) throws RemoteException;

    /**
     * The List is raw, so its element type is not checked at compile time.
     */
    void requestWithItemList(String str, List list, Bundle bundle, RemoteResultCallback callback) throws RemoteException;

    void requestWithOptions(String str, Bundle bundle, Bundle bundle2, RemoteResultCallback callback) throws RemoteException;

    void requestWithParams(String str, Bundle bundle, Bundle bundle2, RemoteResultCallback callback) throws RemoteException;

    void sendWithBundle(String str, Bundle bundle, RemoteResultCallback callback) throws RemoteException;

    void sendWithOptions(String str, Bundle bundle, Bundle bundle2, RemoteResultCallback callback) throws RemoteException;

}
