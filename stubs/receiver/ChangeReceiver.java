// Stand-in for AppCompat's time/battery change receiver; the app reacts to no such change.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ChangeReceiver extends BroadcastReceiver {
    public final Object owner;

    public ChangeReceiver(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
