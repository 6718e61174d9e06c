// Stand-in for AndroidX ProfileInstaller.DiagnosticsCallback (obfuscated form): b hears a result code
// with its payload, f the compressed-profile diagnostic.
package n2;

import java.io.Serializable;

public interface a_2 {
    void b(int code, Serializable data);

    void f();
}
