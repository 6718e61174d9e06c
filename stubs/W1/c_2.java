// Stand-in for the User Messaging Platform's form loader factory.
package W1;

public final class c_2 {
    public final b_2 a;

    public c_2(b_2 component) {
        this.a = component;
    }
}
