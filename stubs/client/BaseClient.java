// Stand-in for Play services' API client: its connected service, if any.
package client;

public abstract class BaseClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
