// Stand-in for the ads SDK's request that posts a signal payload to the ad server; nothing is
// sent.
package handler;

import com.google.android.gms.internal.ads.Ht;

public final class PayloadRequest {
    public final Ht target;
    public final byte[] payload;
    public int code;

    public PayloadRequest(Ht target, byte[] payload) {
        this.target = target;
        this.payload = payload;
    }

    public void send() {
    }
}
