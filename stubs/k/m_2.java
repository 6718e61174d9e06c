// Stand-in for AndroidX ActionMenuView.OnMenuItemClickListener (obfuscated form).
package k;

public interface m_2 {
}
