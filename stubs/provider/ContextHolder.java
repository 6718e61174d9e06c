// Stand-in for a Dagger module holding the application context.
package provider;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
