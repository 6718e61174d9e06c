// Stand-in for the User Messaging Platform's ConsentInformation provider.
package consent;

public final class ConsentInfoProvider {
    public final ConsentInfo info;

    public ConsentInfoProvider(ConsentInfo info) {
        this.info = info;
    }

    public Object provide() {
        return info;
    }
}
