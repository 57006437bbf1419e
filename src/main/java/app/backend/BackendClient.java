/*
 * Contract for sending backend requests and wrapping an event encoder.
 */
package app.backend;

import app.events.EventEncoder;

public interface BackendClient {
    BackendResponse send(BackendRequest backendRequest);

    EventEncoder decorate(EventEncoder eventEncoder);
}
