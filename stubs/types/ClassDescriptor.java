// Stand-in for the Kotlin runtime's class reference type (KClass): ProxyUtilsKt only casts it to runtime.ClassHandle.
package types;

public interface ClassDescriptor {
}
