/*
 * Wraps a PathsCallback so it can stand behind a java.lang.reflect.Proxy. Each proxied call is
 * looked up again by name and parameter types and invoked reflectively on the wrapped object, and
 * exceptions thrown by the target pass through unchanged.
 */
package reflect.proxy;

import callback.PathsCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final PathsCallback target;

    public DelegatingInvocationHandler(PathsCallback pathsCallback) {
        this.target = pathsCallback;
    }

    // Resolves the interface again through the target's class loader and calls the same method on the target.
    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        PathsCallback pathsCallback = this.target;
        ClassLoader classLoader = PathsCallback.class.getClassLoader();
        try {
            // Passing true initializes the class if it is not initialized yet; a
            // ClassNotFoundException here falls to the wrapping catch below.
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Class[] parameterTypes = method.getParameterTypes();
            // getDeclaredMethod matches only methods declared on cls itself, so an inherited
            // method raises NoSuchMethodException.
            Method declaredMethod = cls.getDeclaredMethod(method.getName(), parameterTypes);
            return declaredMethod.invoke(pathsCallback, objArr);
        } catch (InvocationTargetException e) {
            // Rethrows what the target method threw, so callers see that exception instead of the
            // reflection wrapper.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            throw new RuntimeException("Reflection failed for method " + method, e2);
        }
    }
}
