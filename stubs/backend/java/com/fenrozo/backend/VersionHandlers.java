// Stand-in for the app's GraphQL API, app versions: the oldest app version the API still supports.
package com.fenrozo.backend;

import static com.fenrozo.backend.BackendServer.obj;

final class VersionHandlers {

    volatile String minimumAppVersion = "1.0.0";

    VersionHandlers(BackendServer server) {
        server.registerHandler("MinimumAppVersion", (v, token) -> obj("minimumAppVersion", minimumAppVersion));
    }
}
