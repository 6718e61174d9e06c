// Stand-in for Play services' remote logging service.
package logging;

import android.os.IBinder;

import remote.ipc.RemoteProxy;

public final class LoggingService extends RemoteProxy {
    public LoggingService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.ICommonService", 0);
    }
}
