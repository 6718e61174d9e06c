// Stand-in for Play services' logging API client.
package logging;

import client.BaseClient;

public final class LoggingClient extends BaseClient {
}
