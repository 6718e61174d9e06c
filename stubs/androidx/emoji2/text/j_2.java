// Stand-in for AndroidX EmojiCompatInitializer's load callback (obfuscated form): b on loaded
// metadata, a on failure; either way the loader's executor is shut down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class j_2 {
    public final Object callback;
    public final ThreadPoolExecutor executor;
    public Object repo;
    public Throwable failure;

    public j_2(Object callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void a(Throwable error) {
        failure = error;
        executor.shutdown();
    }

    public void b(Object metadataRepo) {
        repo = metadataRepo;
        executor.shutdown();
    }
}
