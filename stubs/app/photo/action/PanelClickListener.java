// Stand-in for the Play Billing library's binder that receives the billing override reply and
// completes the waiting future; with no billing service nothing ever replies.
package app.photo.action;

import android.os.Binder;

import com.google.android.gms.internal.play_billing.t2_2;

public final class PanelClickListener extends Binder {
    public final t2_2 completer;

    public PanelClickListener(t2_2 completer) {
        this.completer = completer;
    }
}
