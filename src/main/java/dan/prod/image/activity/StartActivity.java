/*
 * Starts the app. It makes sure the crash error listener and the analytics instance exist, then
 * hands a TaskRunnable to the shared executor.
 */
package dan.prod.image.activity;

import executor.TaskExecutor;
import app.photo.task.TaskRunnable;
import crash.ErrorListener;
import checks.Preconditions;

import components.ComponentRegistry;

import app.collect.util.Analytics;
import app.collect.util.CrashReporter;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import compat.CompatActivity;

import dan.prod.image.R;

import app.imageedit.model.EditorSettings;

public final class StartActivity extends CompatActivity {

    public static EditorSettings sharedState = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The listener is filled in only once. If the component registry has no ErrorListener,
        // onCreate throws NullPointerException.
        if (CrashReporter.errorListener == null) {
            Object obj = ComponentRegistry.getInstance().get(ErrorListener.class);
            if (obj == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            CrashReporter.errorListener = (ErrorListener) obj;
        }

        Context context = this;
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

        // Analytics.instance is created lazily from the application context, so later starts reuse
        // it.
        if (Analytics.instance == null) {
            Analytics.instance = FirebaseAnalytics.getInstance(applicationContext);
        }

        TaskRunnable task = new TaskRunnable(6, this);
        TaskExecutor.executor.execute(task);
    }
}
