// Stand-in for the Mobile Ads SDK's initialisation manager: initialisation ends at once, with no
// ad network behind it.
package adsclient;

import android.content.Context;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Zl;

import java.util.ArrayList;
import java.util.List;

public final class AdsInitManager {
    private static final AdsInitManager INSTANCE = new AdsInitManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    // Waiting for initialisation to end.
    public final List<Object> listeners = new ArrayList<>();
    public Client client;
    public final Object requestConfiguration = new Object();

    public static AdsInitManager getInstance() {
        return INSTANCE;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    public String getStatus() {
        return initialized ? "READY" : "NOT_READY";
    }

    // Told once initialisation has ended.
    public interface InitListener {
        void onInitializationComplete(String status);
    }

    public void runInitialization(Context context) {
        List<Object> done;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object listener : done) {
            ((InitListener) listener).onInitializationComplete(getStatus());
        }
    }

    // The remote settings manager.
    public static final class Client {
        public Zl initListener;
        public Qa adapterCreator;

        public void setInitListener(Zl listener) {
            this.initListener = listener;
        }

        public void setAdapterCreator(Qa creator) {
            this.adapterCreator = creator;
        }
    }
}
