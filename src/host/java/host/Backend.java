package host;

import java.io.File;

import stub.backend.StubServer;

/** Starts the backend stand-in once on this machine's loopback and sets the setting that points the app at it. */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0, 0, new File("target/stub-backend.log"));
            System.setProperty("backend.url", "http://127.0.0.1:" + server.getHttpPort());
            System.setProperty("backend.ws.port", String.valueOf(server.getWsPort()));
        }
        return server;
    }
}
