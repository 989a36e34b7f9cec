/*
 * Headers provider that returns a new, empty and modifiable map for every URL.
 */
package proxy.headers;

import java.util.HashMap;
import java.util.Map;

/**
 * 不需要请求头
 *
 */
public class NoHeadersProvider implements HeadersProvider {

    @Override
    public Map<String, String> getHeaders(String url) {
        return new HashMap<>();
    }
}
