// Stand-in for AndroidX FontRequestEmojiCompatConfig's loader (obfuscated form): A is its lock, C
// its executor, E the waiting callback, x the context. No font provider exists here, so loading
// fails at once.
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.Executor;

public class o_2 implements h {
    public final Object A = new Object();
    public Executor C;
    public j_2 E;
    public final Context x;

    public o_2(Context context) {
        this.x = context;
    }

    @Override
    public void d(j_2 callback) {
        synchronized (A) {
            E = callback;
        }
        callback.a(new RuntimeException("EmojiCompat font provider not available on this device."));
        a();
    }

    // fetches the emoji font: there is no font provider here, so the result is 1 (not found)
    public G.h b() {
        return new G.h(null, 1);
    }

    // drops the callback once loading ended
    public void a() {
        synchronized (A) {
            E = null;
        }
    }
}
