package download.http;

import okhttp3.OkHttpClient;

public class HttpClients {

    public static OkHttpClient createClient() {
        return createClient(null);
    }

    /**
     * A non-null builder decides the returned client. With null, a default client is built and its
     * dispatcher().cancelAll() is called before it is returned.
     */
    public static OkHttpClient createClient(OkHttpClient.Builder builder) {
        OkHttpClient client = new OkHttpClient.Builder().build();
        if (builder == null) {
            client.dispatcher().cancelAll();
        } else {
            client = builder.build();
        }
        return client;
    }
}
