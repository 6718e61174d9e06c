// Stand-in for Crashlytics' startup step that sends cached reports: it holds the crash controller.
package app.core;

public final class CropActionListener {
    public final Object controller;

    public CropActionListener(Object controller) {
        this.controller = controller;
    }
}
