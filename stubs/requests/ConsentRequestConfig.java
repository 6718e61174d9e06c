// Stand-in for the User Messaging Platform's ConsentRequestParameters.
package requests;

public final class ConsentRequestConfig {
    public final int flags;

    public ConsentRequestConfig(int flags) {
        this.flags = flags;
    }
}
