// Stand-in for the H5 pages' web host: serves the pages under stubserver/h5 (a test page whose
// links call the JS bridge), as the app's container opens them.
package stubserver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class H5Endpoints {
    static void register(StubServer server) {
        server.openRoute("/h5/index.html", call -> page("h5/index.html"));
        server.openRoute("/h5/pay.html", call -> page("h5/pay.html"));
    }

    private static String page(String name) throws Exception {
        try (InputStream in = H5Endpoints.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
