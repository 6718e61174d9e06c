// Stand-in for Play's remote install service.
package install;

import android.os.IBinder;

import remote.ipc.RemoteProxy;

public final class InstallService extends RemoteProxy {
    public InstallService(IBinder binder) {
        super(binder, "com.google.android.play.core.install.protocol.IInstallService", 0);
    }
}
