// Stand-in for Material's text field end-icon delegate (obfuscated form): t(visible) shows or hides
// the icon.
package E2;

public class e_2 {
    public boolean iconVisible;

    public void t(boolean visible) {
        iconVisible = visible;
    }
}
