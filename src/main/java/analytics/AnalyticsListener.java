/*
 * Forwards measurement events to one of two targets, chosen by kind. Kind 0 relays only event
 * names found in a DelayedAction's name set, under message code 2. Any other kind relays every
 * event that has an origin and is not in the excluded set, under code 3. Each relay builds a fresh
 * Bundle and hands it to the target's delegate.
 */
package analytics;

import action.EditTextHelper;

import collections.EventNameSet;

import app.core.DelayedAction;

import android.os.Bundle;

import measurement.EventNameMapper;
import measurement.MeasurementEventListener;

import java.util.HashSet;

public final class AnalyticsListener implements MeasurementEventListener {
    public final int kind;
    public final Object target;

    public AnalyticsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(long timestampMillis, Bundle bundle, String origin, String eventName) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DelayedAction delayedAction = (DelayedAction) target;
                // Names outside the set are dropped with nothing sent.
                if (((HashSet) delayedAction.eventNames).contains(eventName)) {
                    Bundle payload = new Bundle();
                    EventNameSet excludedEvents = EventFilter.excludedEvents;
                    // A null result from the mapper falls back to the raw event name on the next
                    // line.
                    String mappedName = EventNameMapper.mapName(eventName, EventNameMapper.sourceNames, EventNameMapper.targetNames);
                    payload.putString("events", mappedName != null ? mappedName : eventName);
                    ((DelayedAction) delayedAction.delegate).send(2, payload);
                    return;
                }
                return;
            default:
                // Events without an origin, or named in the excluded set, are dropped. The payload
                // carries the name, the timestamp and the caller's parameter bundle nested as it
                // came.
                if (origin != null && !EventFilter.excludedEvents.contains(eventName)) {
                    Bundle payload = new Bundle();
                    payload.putString("name", eventName);
                    payload.putLong("timestampInMillis", timestampMillis);
                    payload.putBundle("params", bundle);
                    ((DelayedAction) ((EditTextHelper) target).delegate).send(3, payload);
                    return;
                }
                return;
        }
    }
}
