/*
 * Declares the client side of the custom tabs Binder service: the two calls a bound service
 * exposes, and a Proxy that turns each call into a Parcel transaction on the remote IBinder. Each
 * Proxy method writes the interface token and its argument, transacts synchronously, rethrows any
 * remote exception and reads an int as the boolean result.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    boolean newSession(CustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    abstract class Stub extends Binder implements CustomTabsService {
        /**
         * Zero flags make transact a blocking two-way call, so reply holds the answer when it
         * returns.
         */
        public static final int NO_FLAGS = 0;


        public static class Proxy implements CustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be a CustomTabsCallback.CallbackStub; any other
                    // implementation fails this cast.
                    data.writeStrongBinder(((CustomTabsCallback.CallbackStub) callback));
                    this.remote.transact(3, data, reply, NO_FLAGS);
                    // Must come before readInt, because it rethrows an exception the service wrote
                    // into the reply.
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    this.remote.transact(2, data, reply, NO_FLAGS);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
