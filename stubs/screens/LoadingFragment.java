// Stand-in for a fragment with a loading overlay view.
package screens;

import android.view.View;

import androidx.fragment.app.p_2;

public class LoadingFragment extends p_2 {
    public View overlayView;
}
