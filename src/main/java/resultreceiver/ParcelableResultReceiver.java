package resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Carries a result receiver across process boundaries as a strong binder.
 */
public class ParcelableResultReceiver implements Parcelable {
    public static final Creator<ParcelableResultReceiver> CREATOR = new Creator() {
        @Override
        public ParcelableResultReceiver createFromParcel(Parcel parcel) {
            return new ParcelableResultReceiver(parcel);
        }

        @Override
        public ParcelableResultReceiver[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }
    };
    public IResultReceiver receiver;

    public ParcelableResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver result;
        // A null binder in the parcel gives a null receiver; writeToParcel replaces it with a
        // LocalReceiver later.
        if (binder == null) {
            result = null;
        } else {
            // Use the local implementation when the binder lives in this process
            IInterface localInterface = binder.queryLocalInterface(IResultReceiver.Stub.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof IResultReceiver) {
                result = (IResultReceiver) localInterface;
            } else {
                // The binder belongs to another process, so calls go through a proxy.
                result = new IResultReceiver.Stub.ReceiverProxy(binder);
            }
        }

        this.receiver = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Locked so that concurrent writes create at most one LocalReceiver and every parcel
        // carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalReceiver();
            }

            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    // With no receiver yet the result stays in this process; otherwise the receiver takes it
    // (a LocalReceiver calls onReceiveResult, a proxy sends it to the other process).
    public void send(int resultCode, Bundle resultData) {
        if (this.receiver == null) {
            onReceiveResult(resultCode, resultData);
        } else {
            try {
                this.receiver.send(resultCode, resultData);
            } catch (RemoteException ignored) {
            }
        }
    }

    // Overridden by a subclass to handle results delivered in this process.
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public class LocalReceiver extends IResultReceiver.Stub {
        public LocalReceiver() {
        }

        @Override
        public void send(int resultCode, Bundle resultData) {
            onReceiveResult(resultCode, resultData);
        }
    }
}
