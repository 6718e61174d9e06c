// Stand-in for AndroidX WebKit's BoundaryInterfaceReflectionUtil: a proxy of the boundary
// interface that forwards to the given invocation handler.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxy {
    public static Object create(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryProxy.class.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
