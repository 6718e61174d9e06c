// Stand-in for AndroidX RecyclerView's AdapterHelper.UpdateOp (obfuscated form): a is the command
// (1 add, 2 remove, 4 update, 8 move), b the start position, c the item count.
package n0;

public final class a_2 {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
