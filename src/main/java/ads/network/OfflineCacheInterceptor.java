package ads.network;

import bf.f_2;

import java.io.IOException;

import xe.c0_2;
import xe.s_2;
import xe.y_2;

/**
 * Applies the header only while online is false, so requests made while online are passed on
 * unchanged.
 */
public final class OfflineCacheInterceptor implements s_2 {
    public final boolean online;

    public OfflineCacheInterceptor(boolean online) {
        this.online = online;
    }
    @Override
    public c0_2 a(f_2 chain) throws IOException {
        y_2 request = chain.e;
        if (!this.online) {
            y_2.a_2 aBuilder = request.a();
            // 2147483647 is Integer.MAX_VALUE seconds, so a cached response of any age is
            // acceptable.
            aBuilder.c.f("Cache-Control", "public, max-stale=2147483647");
            request = aBuilder.a();
        }
        return chain.a(request);
    }
}
