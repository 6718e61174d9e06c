// Stand-in for a fragment's cancellation listener.
package signal;

public interface CancelSignal {
}
