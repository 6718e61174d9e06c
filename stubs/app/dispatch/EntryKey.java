// Stand-in for the library class that keys registered entries in their map.
package app.dispatch;

public final class EntryKey {
}
