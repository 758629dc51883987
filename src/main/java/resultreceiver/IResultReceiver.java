/*
 * Defines the binder contract for send. Stub receives transaction 1 and unpacks it into a call on
 * the local object, while ReceiverProxy packs a call into the same layout and sends it to a remote
 * binder. Both sides rely on the same descriptor and field order, so they must change together.
 */
package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface with one one-way call, send (transaction code 1).
 */
public interface IResultReceiver extends IInterface {
    void send(int resultCode, Bundle resultData) throws RemoteException;

    abstract class Stub extends Binder implements IResultReceiver {
        // ParcelableResultReceiver looks the local object up under this descriptor.
        static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        public Stub() {
            // attachInterface lets queryLocalInterface return this object for DESCRIPTOR, so
            // callers in the same process can skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // Data: interface token, result code, then 1 and the Bundle, or 0 for no Bundle.
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // Reads the token the proxy wrote and throws SecurityException if it does not
                // match.
                data.enforceInterface(DESCRIPTOR);
                int resultCode = data.readInt();
                // The presence flag must be read before the Bundle; a flag of 0 yields null.
                Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                send(resultCode, resultData);
                return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class ReceiverProxy implements IResultReceiver {
            public IBinder remote;

            public ReceiverProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this proxy.
                return this.remote;
            }

            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way: no reply is awaited.
                    this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled even when transact throws.
                    data.recycle();
                }
            }
        }
    }
}
