// Stand-in for Play services' cancellation token (CancellationToken); the code only hands it on.
package cancel;

public class CancelToken {
}
