// Stand-in for Play services' connected API client.
package binder;

import client.BaseClient;

public final class ServiceClient extends BaseClient {
}
