/*
 * Fills the settings screen. It shows the current resolution label and a fixed version string, and
 * it attaches a SettingClickListener to each of seven views. Each listener shares this activity
 * and gets its own index from 0 to 6.
 */
package dan.prod.image.activity;

import dan.prod.image.R;
import app.collage.layout.BaseModelActivity;
import app.collage.layout.SettingClickListener;

import selection.ResolutionType;

import android.view.View;
import android.widget.TextView;

public final class SettingActivity extends BaseModelActivity {

    public static final int DEFAULT_FLAG = 0;

    public View imgBack, shareView, rateView, privacyView, feedbackView, resolutionView, appsView;
    public TextView txtResolution, txtVersion;

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_setting);
        imgBack = findViewById(R.id.imgBack);
        rateView = findViewById(R.id.rateView);
        appsView = findViewById(R.id.appsView);
        shareView = findViewById(R.id.shareView);
        txtVersion = findViewById(R.id.txtVersion);
        txtResolution = findViewById(R.id.txtResolution);
        privacyView = findViewById(R.id.privacyView);
        feedbackView = findViewById(R.id.feedbackView);
        resolutionView = findViewById(R.id.resolutionView);

        // Only ResolutionType.HIGH selects the high label; every other value returned by getReType
        // shows the low label.
        int nameRes = getReType() == ResolutionType.HIGH ? R.string.txt_high : R.string.txt_low;
        txtResolution.setText(getString(nameRes));
        txtVersion.setText("4.10.0.186");
        // The indexes 0 to 6 are the only thing that tells these listeners apart, so changing a
        // number changes which action a view triggers.
        shareView.setOnClickListener(new SettingClickListener(this, 0));
        privacyView.setOnClickListener(new SettingClickListener(this, 1));
        feedbackView.setOnClickListener(new SettingClickListener(this, 2));

        resolutionView.setOnClickListener(new SettingClickListener(this, 3));
        rateView.setOnClickListener(new SettingClickListener(this, 4));
        imgBack.setOnClickListener(new SettingClickListener(this, 5));
        appsView.setOnClickListener(new SettingClickListener(this, 6));
    }
}
