// Stand-in for AndroidX Lifecycle/LifecycleRegistry: tells its observers when the owner is created
// and destroyed.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    public final r_2 owner;
    public final ArrayList<d> observers = new ArrayList<>();
    public boolean created;

    public Lifecycle(r_2 owner) {
        this.owner = owner;
    }

    // An observer added after creation hears the create event at once.
    public void addObserver(d observer) {
        observers.add(observer);
        if (created) {
            observer.c(owner);
        }
    }

    public void removeObserver(d observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        if (event == Event.ON_CREATE && !created) {
            created = true;
            for (d observer : new ArrayList<>(observers)) {
                observer.c(owner);
            }
        } else if (event == Event.ON_DESTROY && created) {
            created = false;
            for (d observer : new ArrayList<>(observers)) {
                observer.b(owner);
            }
        }
    }
}
