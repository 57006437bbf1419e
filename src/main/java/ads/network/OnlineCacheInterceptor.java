package ads.network;

import bf.f_2;

import java.io.IOException;

import xe.c0_2;
import xe.s_2;
import xe.y_2;

public final class OnlineCacheInterceptor implements s_2 {

    public final boolean offline;

    public OnlineCacheInterceptor(boolean offline) {
        this.offline = offline;
    }

    @Override
    public c0_2 a(f_2 chain) throws IOException {
        y_2 request = chain.e;
        // Applies only while offline is true: 60 * 60 * 24 * 7 = 604800 seconds, so cached
        // responses up to seven days stale are accepted.
        if (offline) {
            y_2.a_2 aBuilder = request.a();
            aBuilder.c.f("Cache-Control", "public, max-stale=" + 60 * 60 * 24 * 7);
            request = aBuilder.a();
        }
        return chain.a(request);
    }
}
