/*
 * AutoValue-annotated abstract shape of a request: events plus extras bytes.
 */
package app.backend;

import app.events.EventPayload;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendRequestBase {
    public abstract Iterable<EventPayload> getEvents();

    public abstract byte[] getExtras();
}
