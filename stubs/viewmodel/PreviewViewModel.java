// Stand-in for the preview's view model: its session's state and the two live values it posts to.
package viewmodel;

import entity.PreviewState;

public class PreviewViewModel {
    public static final class Session {
        public PreviewState state;
    }

    // A live value: postValue keeps the latest one for its observers.
    public static final class Data {
        public volatile Object value;

        public void postValue(Object value) {
            this.value = value;
        }
    }

    public final Session session = new Session();
    public final Data stateData = new Data();
    public final Data previewData = new Data();
}
