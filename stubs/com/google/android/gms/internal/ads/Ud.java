// Stand-in for the Mobile Ads SDK's listening executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface Ud extends Executor {
}
