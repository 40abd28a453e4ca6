package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {

    public final IBinder a;
    public final String b;

    public zza(IBinder binder, String str) {
        this.a = binder;
        this.b = str;
    }


    @Override
    public IBinder asBinder() {
        return this.a;
    }

    /**
     * New request parcel headed by interface token b. Pass it to F, which recycles it.
     */
    public final Parcel E() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.b);
        return obtain;
    }

    /**
     * Synchronous transact with flags 0. The request is always recycled. The reply is recycled on
     * a runtime failure; otherwise the caller must recycle it.
     */
    public final Parcel F(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            try {
                this.a.transact(i, parcel, obtain, 0);
                // Rethrows an exception written by the remote side before any result is read.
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
