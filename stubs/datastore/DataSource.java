// Stand-in for AndroidX DataStore's read side.
package datastore;

import flow.DataFlow;

public interface DataSource {
    DataFlow getData();

    Object apply(DataRequest request);
}
