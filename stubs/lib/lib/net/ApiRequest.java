// Stand-in for the lib.net HTTP library's ApiRequest: one HTTP request (method, URL and form
// parameters); ResponseReader sends it.
package lib.net;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class ApiRequest {

    private final String method;
    private final URI uri;
    private final Collection<Map.Entry<String, String>> params;

    public ApiRequest(String method, String url, Collection<Map.Entry<String, String>> params)
            throws URISyntaxException {
        this.method = method;
        this.uri = new URI(url);
        this.params = params == null ? new ArrayList<Map.Entry<String, String>>() : params;
    }

    public String getMethod() {
        return method;
    }

    public URI getUri() {
        return uri;
    }

    public Collection<Map.Entry<String, String>> getParams() {
        return params;
    }
}
