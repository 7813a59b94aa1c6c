// Stand-in for Cast's SessionManager: no cast device, so no session until startSession() makes one.
package com.google.android.gms.cast.framework;

import java.util.LinkedHashSet;
import java.util.Set;

public class SessionManager {
    private final Set<SessionManagerListener<CastSession>> listeners = new LinkedHashSet<>();
    private CastSession current;

    public CastSession getCurrentCastSession() {
        return current;
    }

    @SuppressWarnings("unchecked")
    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    // The stand-in's own call: makes a connected session and tells the listeners it started.
    public CastSession startSession() {
        current = new CastSession();
        for (SessionManagerListener<CastSession> l : listeners) l.onSessionStarted(current, "session");
        return current;
    }
}
