// Stand-in for AndroidX EmojiCompat (obfuscated form): a() is the instance, field a its lock, field
// b the init callbacks, b() the load state (2: failed, as no emoji font loads here).
package androidx.emoji2.text;

import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class i_2 {
    public static final int LOAD_STATE_FAILED = 2;
    private static final i_2 INSTANCE = new i_2();

    public final ReentrantReadWriteLock a = new ReentrantReadWriteLock();
    public final HashSet b = new HashSet();

    public static i_2 a() {
        return INSTANCE;
    }

    public int b() {
        return LOAD_STATE_FAILED;
    }
}
