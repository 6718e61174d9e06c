// Stand-in for AndroidX activity's fully-drawn reporter (obfuscated form): y runs once on the next
// draw.
package androidx.activity;

public class i_2 {
    public Runnable y;
}
