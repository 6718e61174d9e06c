// Stand-in for the User Messaging Platform's form loader.
package W1;

import consentapi.ConsentErrorCallback;
import consentapi.ConsentFormCallback;

public interface h {
    void a(ConsentFormCallback loaded, ConsentErrorCallback failed);
}
