// Stand-in for Play services' success listener (OnSuccessListener).
package tasks;

public interface SuccessHandler {

    void onSuccess(Object result);
}
