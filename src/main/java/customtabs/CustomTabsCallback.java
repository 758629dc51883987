/*
 * Declares a Binder interface whose abstract stub returns itself from asBinder, so a local object
 * can be passed across processes as its own binder.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback that CustomTabsService.Stub.Proxy.newSession sends to the other side as a strong binder.
 */
public interface CustomTabsCallback extends IInterface {

    abstract class CallbackStub extends Binder implements CustomTabsCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
