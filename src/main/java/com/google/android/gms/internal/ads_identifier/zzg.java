/*
 * Proxy for the advertising id service. Each call writes the interface token, sends one
 * transaction code, reads a single reply value and recycles the reply.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    public zzg(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel createRequestParcel = obtainAndWriteInterfaceToken();
        Parcel transact = transactAndReadException(1, createRequestParcel);
        // The reply holds a single string. The reply is recycled here because
        // transactAndReadException leaves that to the caller.
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean a() throws RemoteException {
        Parcel createRequestParcel = obtainAndWriteInterfaceToken();
        Parcel transact = transactAndReadException(6, createRequestParcel);
        boolean z = transact.readInt() != 0;
        transact.recycle();
        return z;
    }

    @Override
    public final boolean j(boolean z) throws RemoteException {
        Parcel createRequestParcel = obtainAndWriteInterfaceToken();
        createRequestParcel.writeInt(z ? 1 : 0);
        Parcel transact = transactAndReadException(2, createRequestParcel);
        boolean z2 = transact.readInt() != 0;
        transact.recycle();
        return z2;
    }
}
