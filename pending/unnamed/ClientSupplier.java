package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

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
                HttpBuilder builder = settings.client.newBuilder();
                builder.policy = AppHelper.DEFAULT;
                builder.setErrorSink(settings.errorSink);
                builder.setProtocols(CollectionUtils.listOf(new HttpProtocol[]{HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_1}));
                builder.enabled = true;
                builder.followSslRedirects = settings.followSslRedirects;
                builder.followRedirects = settings.followRedirects;
                builder.setConnectTimeout(settings.connectTimeout, unit);
                builder.pingIntervalMs = DurationUtils.toMillis(settings.pingTimeout, unit);
                builder.setIdleTimeout(settings.idleTimeout);
                builder.addInterceptor(settings.bootstrapResolver);
                for (CallInterceptor interceptor : (List<CallInterceptor>) settings.interceptors) {
                    builder.addInterceptor(interceptor);
                }
                return new HttpClient(builder);
            default:
                long resolvedTimeout = Math.min((long)settings.connectTimeout, (long)settings.writeTimeout);
                long safeTimeout = (resolvedTimeout < 1000L) ? 1000L : resolvedTimeout;
                if (safeTimeout >= settings.connectTimeout) {
                    return settings.getPrimaryClient();
                }
                final HttpBuilder secondaryBuilder = settings.getPrimaryClient().newBuilder();
                secondaryBuilder.setConnectTimeout(safeTimeout, TimeUnit.MILLISECONDS);
                return new HttpClient(secondaryBuilder);
        }
    }
}
