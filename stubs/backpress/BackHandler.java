// Stand-in for Material's MaterialBackHandler: handles a back gesture.
package backpress;

public interface BackHandler {
    void handleBackInvoked();
}
