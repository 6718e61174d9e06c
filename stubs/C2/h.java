// Stand-in for Material's side sheet settling tracker (obfuscated form): e is its behavior, c the
// state it settles to, b whether a settle step is posted; b(state) continues settling.
package C2;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class h {
    public boolean b;
    public int c;
    public final Object e;

    public h(SideSheetBehavior behavior) {
        this.e = behavior;
    }

    public void b(int state) {
        c = state;
        ((SideSheetBehavior) e).w(state);
    }
}
