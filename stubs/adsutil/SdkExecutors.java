// Stand-in for the Mobile Ads SDK's executors.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor auxiliary = Executors.newSingleThreadExecutor();
}
