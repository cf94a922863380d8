// Stand-in for Google Play services RemoteCall.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
    void accept(T client, U source) throws RemoteException;
}
