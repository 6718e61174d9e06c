// Stand-in for AndroidX DataStore: its data flow; updates are not written anywhere here.
package datastore;

import flow.DataFlow;

public final class DataStoreImpl {
    public final DataFlow data;

    public DataStoreImpl(DataFlow data) {
        this.data = data;
    }

    public Object updateData(Object step, Object continuation) {
        return null;
    }
}
