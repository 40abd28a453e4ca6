/*
 * Remote calls sent to the service named by zzg's descriptor: one string and two booleans.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {
    boolean a() throws RemoteException;

    String getId() throws RemoteException;

    boolean j(boolean z) throws RemoteException;
}
