// Stand-in for the User Messaging Platform's instance holder (Dagger InstanceFactory).
package K3;

public final class c_2 {
    public final Object value;

    public c_2(int kind, Object value) {
        this.value = value;
    }
}
