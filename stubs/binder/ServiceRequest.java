// Stand-in for Play services' parcelable service request.
package binder;

import client.ParcelableData;

public final class ServiceRequest extends ParcelableData {
}
