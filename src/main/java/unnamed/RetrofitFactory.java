package unnamed;

import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes the app's API objects: getInstance(0).getApi(baseUrl, ApiInterface.class) gives an API
 * whose relative paths resolve against baseUrl (end it with "/"), on NetworkInitializer's client
 * and converter. Methods may return Call (Call2), RxJava's Observable, or c35.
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
                .addCallAdapterFactory(new C35CallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()).create(apiClass);
    }

    /**
     * c35 (and unnamed.Observable) results: RxJava's Observable adapter, its Observable wrapped.
     */
    static final class C35CallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != c35.class && getRawType(returnType) != unnamed.Observable.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("c35 return type must be parameterized as c35<Foo>");
            }
            Type observableType = Types.newParameterizedType(Observable.class,
                    getParameterUpperBound(0, (ParameterizedType) returnType));
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> delegate = (CallAdapter<Object, Observable<Object>>)
                    retrofit.nextCallAdapter(this, observableType, annotations);
            return new CallAdapter<Object, c35<Object>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public c35<Object> adapt(Call<Object> call) {
                    return unnamed.Observable.wrap(delegate.adapt(call));
                }
            };
        }
    }
}
