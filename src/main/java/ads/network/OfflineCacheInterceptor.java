/*
 * Adds a Cache-Control header that accepts cached responses of any staleness when the flag passed
 * in is false; when the flag is true the request is forwarded unchanged.
 */
package ads.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OfflineCacheInterceptor implements Interceptor {
    public final boolean online;

    public OfflineCacheInterceptor(boolean online) {
        this.online = online;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!this.online) {
            // The max-stale value is Integer.MAX_VALUE seconds, so a cached entry of any age
            // qualifies.
            request = request.newBuilder().header("Cache-Control", "public, max-stale=2147483647").build();
        }
        return chain.proceed(request);
    }
}
