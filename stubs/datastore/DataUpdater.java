// Stand-in for AndroidX DataStore's write side.
package datastore;

import coroutine.Resumable;

import function.BinaryFunction;

public interface DataUpdater {
    Object updateData(BinaryFunction transform, Resumable continuation);
}
