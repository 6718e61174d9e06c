// Stand-in for Play's in-app install API client.
package install;

import client.BaseClient;

public final class InstallClient extends BaseClient {
}
