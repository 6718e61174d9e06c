// Stand-in for Material's BaseTransientBottomBar (obfuscated form): t is the callback by which the
// snackbar manager knows it.
package D2;

public class i_2 {
    public final Object t = new Object();
}
