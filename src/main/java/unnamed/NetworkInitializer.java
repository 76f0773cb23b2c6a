package unnamed;

import android.app.Application;

import com.vallenix.android.json.JsonMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;

/**
 * Sets up the network stack once at start: the one HTTP client (the given interceptors, the app's
 * cookies for its own hosts), the body converter that RetrofitFactory's APIs use, and the error
 * handlers (request errors through ApiErrorHandler, coroutine errors through GlobalErrorHandler).
 * Before initialize, a plain client with JsonMapper's converter is used. The HTTP DNS account
 * (dnsConfig) is not used: names are resolved by the system's DNS.
 */
public final class NetworkInitializer {
    private static volatile OkHttpClient client;
    private static volatile Converter.Factory converterFactory;
    private static volatile Function2<CoroutineContext, Throwable, Unit> coroutineErrorHandler;

    private NetworkInitializer() {
    }

    public static void initialize(Application application,
                                  Function1<String, Boolean> hostValidator,
                                  Converter.Factory converter,
                                  List<Interceptor> interceptors,
                                  Function0<HttpDnsConfig> dnsConfig,
                                  Function2<Integer, Throwable, Boolean> requestErrorHandler,
                                  Function2<CoroutineContext, Throwable, Unit> coroutineHandler) {
        converterFactory = converter;
        coroutineErrorHandler = coroutineHandler;
        List<Interceptor> all = new ArrayList<>(interceptors);
        // Last, so that it sees the URL that goes out; it keeps only the cookies of the app's hosts.
        all.add(new CookieJarInterceptor(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                if (hostValidator.invoke(url.host())) {
                    AppCookieJar.INSTANCE.saveFromResponse(url, cookies);
                }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return AppCookieJar.INSTANCE.loadForRequest(url);
            }
        }));
        client = buildClient(all);
        ApiErrorHandler.INSTANCE.setErrorHandler(requestErrorHandler::invoke);
    }

    private static OkHttpClient buildClient(List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (NetworkInitializer.class) {
                if (client == null) {
                    client = buildClient(Collections.emptyList());
                }
            }
        }
        return client;
    }

    public static Converter.Factory getConverterFactory() {
        Converter.Factory factory = converterFactory;
        return factory != null ? factory : JsonConverterFactory.of(JsonMapper.moshi());
    }

    /**
     * Hands an exception that a coroutine didn't catch to the app's handler.
     */
    public static void handleCoroutineException(CoroutineContext context, Throwable throwable) {
        Function2<CoroutineContext, Throwable, Unit> handler = coroutineErrorHandler;
        if (handler != null) {
            handler.invoke(context, throwable);
        }
    }
}
