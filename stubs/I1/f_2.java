// Stand-in for the User Messaging Platform's form factory: keeps what a form is built from.
package I1;

public final class f_2 {
    public final Object[] parts;

    public f_2(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.parts = new Object[]{a, b, c, d, e, f};
    }
}
