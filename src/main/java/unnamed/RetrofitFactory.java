package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes the app's API objects: getInstance(0).getApi(baseUrl, ApiInterface.class) gives an API
 * whose relative paths resolve against baseUrl (end it with "/"), on NetworkInitializer's client
 * and converter. Methods may return Call or RxJava's Observable.
 */
public final class RetrofitFactory {
    private static final Map<Integer, RetrofitFactory> INSTANCES = new HashMap<>();

    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    private RetrofitFactory() {
    }

    /**
     * One factory for each type of client; the app uses type 0.
     */
    public static RetrofitFactory getInstance(int type) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(type, t -> new RetrofitFactory());
        }
    }

    /** The app's client (type 0). */
    public static RetrofitFactory getInstance() {
        return getInstance(0);
    }

    public <T> T getApi(String baseUrl, Class<T> apiClass) {
        return retrofits.computeIfAbsent(baseUrl, url -> new Retrofit.Builder()
                .baseUrl(url)
                .client(NetworkInitializer.getClient())
                .addConverterFactory(NetworkInitializer.getConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()).create(apiClass);
    }
}
