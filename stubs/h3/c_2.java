// Stand-in for Firebase Crashlytics' FileStore (obfuscated form): z is the directory its files
// live in.
package h3;

import java.io.File;

public final class c_2 {
    public final File z;

    public c_2(File dir) {
        this.z = dir;
    }
}
