package unnamed;

import java.io.IOException;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The first interceptor of DohResolver's clients: a plain-http request to an image host or to one of the
 * configured picture mirrors ({@code mirrorHosts}, ServiceFactory case 24) goes out as https
 * (ImageHostRules.upgradeToHttps), redirects included, since each hop passes the interceptors again.
 */
public final class BootstrapResolver implements Interceptor {
    private final Action mirrorHosts;

    public BootstrapResolver(Action mirrorHosts) {
        this.mirrorHosts = mirrorHosts;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl upgraded = ImageHostRules.upgradeToHttps(request.url(), (List) mirrorHosts.invoke());
        return chain.proceed(upgraded == request.url() ? request : request.newBuilder().url(upgraded).build());
    }
}
