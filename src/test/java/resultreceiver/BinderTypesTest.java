/*
 * Robolectric tests of the Binder-based types CustomTabsService.Stub.Proxy and
 * ParcelableResultReceiver, the latter with its IResultReceiver proxy. Remote plays the other end
 * of each call: it checks the interface descriptor, records the transaction code and the one
 * argument read for that code, and replies with answer. Recording captures what a local
 * ParcelableResultReceiver delivers. parcelOf puts a binder into a rewound parcel for the
 * receiver's parcel constructor.
 */
package resultreceiver;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import customtabs.CustomTabsCallback;
import customtabs.CustomTabsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderTypesTest {
    static class Remote extends Binder {
        final String token;
        /**
         * answer is what every reply carries; the proxies' boolean results follow it, 1 giving
         * true and 0 false.
         */
        int answer = 1, code, arg;
        long longArg;
        Object binderArg;

        Remote(String token) {
            this.token = token;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Fails the transaction unless the caller wrote this descriptor first, so each test
            // also checks that the proxy sends the right token.
            data.enforceInterface(token);
            this.code = code;
            // Code 3 carries a binder (newSession) and code 2 a long (warmup). Any other code
            // carries an int, as send does with code 1.
            if (code == 3) binderArg = data.readStrongBinder();
            else if (code == 2) longArg = data.readLong();
            else arg = data.readInt();
            // reply may be null, and then nothing is written back.
            if (reply != null) {
                reply.writeNoException();
                reply.writeInt(answer);
            }
            return true;
        }
    }

    static class Recording extends ParcelableResultReceiver {
        int code;
        Bundle data;

        Recording(Parcel p) {
            super(p);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            code = resultCode;
            data = resultData;
        }
    }

    private static Parcel parcelOf(Binder b) {
        Parcel p = Parcel.obtain();
        p.writeStrongBinder(b);
        // Rewinds so the constructor reads the binder from the start.
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void customTabsProxySendsCallsToRemote() throws Exception {
        Remote remote = new Remote("android.support.customtabs.ICustomTabsService");
        CustomTabsService.Stub.Proxy proxy = new CustomTabsService.Stub.Proxy(remote);
        CustomTabsCallback.CallbackStub callback = new CustomTabsCallback.CallbackStub() {};
        assertTrue(proxy.newSession(callback));
        assertEquals(3, remote.code);
        // Within one process the binder read back is the very callback object.
        assertSame(callback, remote.binderArg);
        assertTrue(proxy.warmup(7L));
        assertEquals(2, remote.code);
        assertEquals(7L, remote.longArg);
        // With answer 0 in every reply, both proxy methods return false.
        remote.answer = 0;
        assertFalse(proxy.warmup(0L));
        assertFalse(proxy.newSession(callback));
    }

    @Test
    public void localReceiverSurvivesParcelAndDelivers() {
        // A null binder gives a local receiver, whose send goes straight to onReceiveResult.
        Recording local = new Recording(parcelOf(null));
        local.send(4, null);
        assertEquals(4, local.code);
        Parcel p = Parcel.obtain();
        local.writeToParcel(p, 0);
        p.setDataPosition(0);
        // The copy read back shares the same receiver object, so its send reaches local's
        // onReceiveResult.
        ParcelableResultReceiver back = ParcelableResultReceiver.CREATOR.createFromParcel(p);
        assertSame(local.receiver, back.receiver);
        Bundle b = new Bundle();
        b.putString("k", "v");
        back.send(9, b);
        assertEquals(9, local.code);
        assertEquals("v", local.data.getString("k"));
    }

    @Test
    public void remoteReceiverSendsThroughProxy() {
        Remote remote = new Remote("android.support.v4.os.IResultReceiver");
        ParcelableResultReceiver r = new ParcelableResultReceiver(parcelOf(remote));
        // A live binder is wrapped in ReceiverProxy; send(5, null) becomes transaction 1 with 5 as
        // its int.
        assertTrue(r.receiver instanceof IResultReceiver.Stub.ReceiverProxy);
        r.send(5, null);
        assertEquals(1, remote.code);
        assertEquals(5, remote.arg);
    }
}
