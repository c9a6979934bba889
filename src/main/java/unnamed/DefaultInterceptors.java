package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor the container adds to the image client's clients after BootstrapResolver (ServiceFactory case 13).
 * The first commit holds no code of it, so it hands each request on unchanged.
 */
public final class DefaultInterceptors implements Interceptor {
    public static final DefaultInterceptors interceptors = new DefaultInterceptors();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
