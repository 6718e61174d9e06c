// Stand-in for AndroidX RecyclerView's item position record (ItemAnimator.ItemHolderInfo,
// obfuscated): a is left, b is top.
package J;

public class o_2 {
    public int a;
    public int b;
}
