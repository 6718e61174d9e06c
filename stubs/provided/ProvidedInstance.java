// Stand-in for a Dagger-provided instance.
package provided;

public final class ProvidedInstance {
}
