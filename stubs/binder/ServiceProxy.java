// Stand-in for Play services' remote service proxy.
package binder;

import android.os.IBinder;

import remote.ipc.RemoteProxy;

public final class ServiceProxy extends RemoteProxy {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
