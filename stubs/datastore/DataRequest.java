// Stand-in for AndroidX DataStore's request to a data source.
package datastore;

public final class DataRequest {
}
