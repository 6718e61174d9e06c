// Stand-in for Firebase Crashlytics' KeysMap (obfuscated form): a holds the custom keys.
package d3;

import java.util.HashMap;

public final class d {
    public final HashMap a = new HashMap();
}
