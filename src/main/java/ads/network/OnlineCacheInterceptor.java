/*
 * Adds a Cache-Control header that accepts cached responses up to one week stale when the flag
 * passed in is true; when the flag is false the request is forwarded unchanged.
 */
package ads.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OnlineCacheInterceptor implements Interceptor {

    public final boolean offline;

    public OnlineCacheInterceptor(boolean offline) {
        this.offline = offline;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (offline) {
            // 60 * 60 * 24 * 7 gives 604800 seconds, which is seven days.
            request = request.newBuilder().header("Cache-Control", "public, max-stale=" + 60 * 60 * 24 * 7).build();
        }
        return chain.proceed(request);
    }
}
