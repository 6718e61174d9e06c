// Stand-in for a dependency-injection value cell (Dagger's InstanceFactory): it holds one value.
package holder;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
