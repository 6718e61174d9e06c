// Stand-in for Play services' RemoteCall: runs one call on a connected client, completing source.
package remote;

public interface RemoteCall {
    void accept(Object client, Object source);
}
