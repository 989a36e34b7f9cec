/*
 * Supplies extra request headers for a URL as a name-to-value map.
 */
package proxy.headers;

import java.util.Map;

public interface HeadersProvider {

    Map<String, String> getHeaders(String url);
}
