/*
 * Client side of a Binder interface that keeps the remote IBinder and the descriptor placed at the
 * head of each request. A caller builds a request with obtainAndWriteInterfaceToken, adds its
 * arguments, and passes it to transactAndReadException.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public zza(IBinder binder, String str) {
        this.remote = binder;
        this.descriptor = str;
    }


    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * New request parcel headed by the descriptor as interface token. Pass it to
     * transactAndReadException, which recycles it.
     */
    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Sends a blocking call with code i. The request is recycled in every case, and on a
     * RuntimeException the reply is recycled too; otherwise the caller reads and recycles the
     * reply.
     */
    public final Parcel transactAndReadException(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            }
        } finally {
            parcel.recycle();
        }
    }
}
