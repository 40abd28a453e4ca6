/*
 * Checks zzg against fake Binders whose onTransact answers in place of the remote service. One
 * replies normally; the other writes an exception into every reply.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzgTest {
    /**
     * Every call must carry this interface token; enforceInterface throws if a call's data starts
     * with any other.
     */
    private static final String SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    @Test
    public void callsTheServiceAndThrowsWhatItReports() throws Exception {
        zzg service = new zzg(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(SERVICE);
                reply.writeNoException();
                // Transaction 1 gets a string back, transaction 6 always gets 1, and any other
                // gets the int it was sent minus one.
                if (code == 1) {
                    reply.writeString("ad-id");
                } else {
                    reply.writeInt(code == 6 ? 1 : data.readInt() - 1);
                }
                return true;
            }
        });
        assertEquals("ad-id", service.getId());
        assertTrue(service.a());
        assertFalse(service.j(true));
        // false goes out as 0, so the reply is -1.
        assertTrue(service.j(false));

        // A reply carrying an exception must make the call rethrow it, here as
        // IllegalStateException.
        zzg failing = new zzg(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeException(new IllegalStateException("service gone"));
                return true;
            }
        });
        assertThrows(IllegalStateException.class, failing::getId);
    }
}
