// Stand-in for Play's in-app install request.
package install;

import client.ParcelableData;

public final class InstallRequest extends ParcelableData {
}
