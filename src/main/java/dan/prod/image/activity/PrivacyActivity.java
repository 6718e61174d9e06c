/*
 * Displays the privacy.html asset. initLayout reads the whole asset into a string, loads it into
 * the wvPrivacy WebView, and then wires imgBack to a ClickDispatcher. Any failure while reading or
 * loading goes to CrashReporter.errorListener rather than escaping.
 */
package dan.prod.image.activity;

import checks.Preconditions;
import crash.ErrorListener;
import dan.prod.image.R;
import encoding.TextEncoding;
import app.imageedit.handler.ClickDispatcher;
import app.collage.layout.BaseModelActivity;
import streams.CloseUtils;
import app.collect.util.CrashReporter;

import android.view.View;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class PrivacyActivity extends BaseModelActivity {

    public static final int DEFAULT_FLAG = 0;

    public WebView wvPrivacy;
    public View imgBack;

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_privacy);
        wvPrivacy = findViewById(R.id.wvPrivacy);
        imgBack = findViewById(R.id.imgBack);
        // Opening the asset, reading it and loading the WebView share one try, so a missing asset
        // skips the page load but not the imgBack wiring below.
        try {
            InputStream inputStream = getAssets().open("privacy.html");
            Preconditions.checkNotNullExpressionValue(inputStream, "open(...)");
            Charset charset = TextEncoding.DEFAULT;
            Reader inputStreamReader = new InputStreamReader(inputStream, charset);
            Reader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String html;
            try {
                StringWriter stringWriter = new StringWriter();
                char[] buffer = new char[8192];
                // read returns the number of chars it filled, or -1 at end of stream. For a
                // 20000-char file that is 8192, 8192, 3616, then -1.
                for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                    stringWriter.write(buffer, 0, read);
                }
                html = stringWriter.toString();
                Preconditions.checkNotNullExpressionValue(html, "toString(...)");
            } catch (Throwable error) {
                // On a read failure the reader is closed with that error attached, and the same
                // throwable is rethrown so the outer catch reports it.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseUtils.closeFinally(bufferedReader, error);
                    throw rethrown;
                }
            }
            CloseUtils.closeFinally(bufferedReader, null);
            WebView webView = wvPrivacy;
            if (webView == null) {
                Preconditions.throwUninitializedPropertyAccessException("wvPrivacy");
                throw null;
            }
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } catch (Throwable failure) {
            // The failure is reported only when a listener has been installed, as StartActivity
            // does; otherwise it is dropped.
            ErrorListener listener = CrashReporter.errorListener;
            if (listener != null) {
                listener.onError(failure);
            }
        }
        // imgBack is wired even when the page failed to load; a null view throws instead.
        View view = imgBack;
        if (view != null) {
            view.setOnClickListener(new ClickDispatcher(4, this));
        } else {
            Preconditions.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
    }
}
