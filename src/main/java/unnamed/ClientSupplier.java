/*
 * Builds OkHttpClient instances from a DohResolver's settings, with variant choosing which client.
 * Variant 0 derives a client from the resolver's base client, with its own DNS, protocols,
 * timeouts and interceptors. Any other variant returns the primary client or a copy of it with a
 * shorter connect timeout.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Supplies HTTP clients built from the resolver's settings; the variant selects which client.
 */
public final class ClientSupplier implements Action {

    public final byte variant;
    public final DohResolver settings;

    public ClientSupplier(DohResolver settings, byte variant) {
        this.variant = variant;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                TimeUnit unit = TimeUnit.MILLISECONDS;
                OkHttpClient.Builder builder = settings.client.newBuilder();
                // Cookies are disabled, errorSink serves as the DNS, and HTTP/2 is listed before
                // HTTP/1.1. bootstrapResolver is added ahead of the configured interceptors, so it
                // runs first.
                builder.cookieJar(CookieJar.NO_COOKIES);
                builder.dns(settings.errorSink);
                builder.protocols(CollectionUtils.listOf(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1}));
                builder.retryOnConnectionFailure(true);
                builder.followSslRedirects(settings.followSslRedirects);
                builder.followRedirects(settings.followRedirects);
                builder.connectTimeout(settings.connectTimeout, unit);
                builder.pingInterval(settings.pingTimeout, unit);
                builder.writeTimeout(settings.idleTimeout, unit);
                builder.addInterceptor(settings.bootstrapResolver);
                for (Interceptor interceptor : (List<Interceptor>) settings.interceptors) {
                    builder.addInterceptor(interceptor);
                }
                return new OkHttpClient(builder);
            default:
                // The timeout is the smaller of the connect and write timeouts, but at least 1000
                // ms. With connect 5000 and write 3000 it is 3000, which is below 5000, so a copy
                // with a 3000 ms connect timeout is built; otherwise the primary client is
                // returned unchanged.
                long resolvedTimeout = Math.min((long)settings.connectTimeout, (long)settings.writeTimeout);
                long safeTimeout = (resolvedTimeout < 1000L) ? 1000L : resolvedTimeout;
                if (safeTimeout >= settings.connectTimeout) {
                    return settings.getPrimaryClient();
                }
                final OkHttpClient.Builder secondaryBuilder = settings.getPrimaryClient().newBuilder();
                secondaryBuilder.connectTimeout(safeTimeout, TimeUnit.MILLISECONDS);
                return new OkHttpClient(secondaryBuilder);
        }
    }
}
