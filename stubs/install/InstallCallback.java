// Stand-in for Play's install service callback: the binder the service answers on; result is
// completed with its answer.
package install;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class InstallCallback extends Binder implements IInterface {
    public final Object result;

    public InstallCallback(Object result, int kind) {
        this.result = result;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
