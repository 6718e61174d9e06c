// Stand-in for AndroidX core's window insets (WindowInsetsCompat, obfuscated); the code only hands
// it on.
package J;

public class t0_2 {
}
