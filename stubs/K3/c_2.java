// Stand-in for the User Messaging Platform's instance holder (Dagger InstanceFactory); the
// swipe-dismiss code also takes it as Material's dismiss listener of the snackbar it holds.
package K3;

import android.view.View;

public final class c_2 {
    public final Object value;

    public c_2(int kind, Object value) {
        this.value = value;
    }

    // The swiped-out view is dismissed: it is hidden.
    public void n(View view) {
        view.setVisibility(View.GONE);
    }
}
