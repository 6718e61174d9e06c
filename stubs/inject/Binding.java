// Stand-in for Dagger's Provider as bound in a component.
package inject;

public interface Binding {
    Object provide();
}
