/*
 * Reflection helpers: one maps a class descriptor to a non-primitive Class, the other builds a
 * single-interface dynamic proxy around an InvocationHandler.
 */
package reflect.proxy;

import runtime.ClassHandle;
import checks.Preconditions;

import types.ClassDescriptor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class ProxyUtilsKt {

    /**
     * Returns the wrapper class for a primitive, for example int.class gives Integer.class and
     * void.class gives Void.class, while reference types come back unchanged. The descriptor must
     * be a ClassHandle, or the cast throws ClassCastException.
     */
    public static final Class toBoxedClass(ClassDescriptor descriptor) {
        Preconditions.checkNotNull(descriptor, "<this>");
        Class javaClass = ((ClassHandle) descriptor).getJavaClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        if (javaClass == Integer.TYPE) {
            return Integer.class;
        }
        if (javaClass == Long.TYPE) {
            return Long.class;
        }
        if (javaClass == Boolean.TYPE) {
            return Boolean.class;
        }
        if (javaClass == Float.TYPE) {
            return Float.class;
        }
        if (javaClass == Double.TYPE) {
            return Double.class;
        }
        if (javaClass == Byte.TYPE) {
            return Byte.class;
        }
        if (javaClass == Short.TYPE) {
            return Short.class;
        }
        if (javaClass == Character.TYPE) {
            return Character.class;
        }
        if (javaClass == Void.TYPE) {
            return Void.class;
        }
        return javaClass;
    }

    /**
     * A null handler yields null instead of a proxy. cls must be an interface visible to
     * ProxyUtilsKt's class loader, or Proxy.newProxyInstance throws IllegalArgumentException; the
     * cast then only confirms the proxy's type.
     */
    public static Object newProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(ProxyUtilsKt.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }
}
