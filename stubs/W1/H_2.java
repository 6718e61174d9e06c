// Stand-in for the User Messaging Platform's scoped (Dagger DoubleCheck) provider: hands out
// one object.
package W1;

public final class H_2 {
    public final Object value;

    public H_2(Object value) {
        this.value = value;
    }

    public Object a_3() {
        return value;
    }

    public static H_2 b(Object provider) {
        return new H_2(provider);
    }
}
