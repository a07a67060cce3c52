package host;

import java.io.File;

import stub.backend.StubServer;

/**
 * Starts the backend stand-in once on this machine's loopback and sets the setting that points the app at it.
 * Robolectric loads this class again in each of its sandboxes (one per test configuration); the stand-in's
 * classes are shared, so the one server is kept in the JVM's properties.
 */
public final class Backend {

    private Backend() {
    }

    public static StubServer start() throws Exception {
        // Every sandbox shares the JVM's properties object, so locking it keeps two sandboxes from
        // starting two servers.
        synchronized (System.getProperties()) {
            StubServer server = (StubServer) System.getProperties().get("backend.server");
            if (server == null) {
                // The ports in use are read back from the server below, not taken from these
                // arguments.
                server = StubServer.start(0, 0, new File("target/stub-backend.log"));
                System.getProperties().put("backend.server", server);
                System.setProperty("backend.url", "http://127.0.0.1:" + server.getHttpPort());
                System.setProperty("backend.ws.port", String.valueOf(server.getWsPort()));
            }
            return server;
        }
    }
}
