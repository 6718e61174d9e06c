// Stand-in for AndroidX appcompat's MenuBuilder.Callback (obfuscated form): d on item selection, a on
// a change of the menu's mode.
package j;

import android.view.MenuItem;

public interface k_2 {
    void a(m_2 menu);

    boolean d(m_2 menu, MenuItem item);
}
