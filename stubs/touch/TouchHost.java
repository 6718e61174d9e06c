// Stand-in for the ads SDK's touch host: passes touches to its signal executor when it has one.
package touch;

import com.google.android.gms.internal.ads.W4_2;

public class TouchHost {
    public W4_2 executor;
}
