// Stand-in for Play services' status callback: the binder the service answers on; source is
// completed with its answer.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class TaskResultCallback extends Binder implements IInterface {
    public final Object source;

    public TaskResultCallback(Object source, int kind) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
