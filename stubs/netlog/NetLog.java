// Stand-in for the net log: the lock its writers share.
package netlog;

public final class NetLog {
    public static final Object lock = new Object();
}
