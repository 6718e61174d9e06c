// Stand-in for AndroidX appcompat's Toolbar menu-item listener (obfuscated form): y is its toolbar.
package j;

public class e_2 implements k.m_2 {
    public final Object y;

    public e_2(Object y) {
        this.y = y;
    }
}
