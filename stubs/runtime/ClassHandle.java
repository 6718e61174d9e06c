// Stand-in for the Kotlin runtime's class reference (kotlin.jvm.internal.ClassBasedDeclarationContainer):
// the Java class behind a KClass.
package runtime;

public interface ClassHandle {

    Class getJavaClass();
}
