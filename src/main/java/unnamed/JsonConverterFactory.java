/*
 * Wraps a MoshiConverterFactory built from the given Moshi and forwards both body-converter
 * lookups to it unchanged, so Retrofit gets Moshi's JSON converters through this type.
 */
package unnamed;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Request and response bodies as JSON, through the given Moshi (Retrofit's Moshi converter).
 */
public final class JsonConverterFactory extends Converter.Factory {
    private final Converter.Factory delegate;

    private JsonConverterFactory(Moshi moshi) {
        delegate = MoshiConverterFactory.create(moshi);
    }

    /**
     * The constructor is private, so of is the only way to get one, and each call builds a new
     * delegate for the Moshi passed.
     */
    public static JsonConverterFactory of(Moshi moshi) {
        return new JsonConverterFactory(moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    /**
     * Both annotation arrays are passed on so the delegate can act on them. String conversion is
     * not overridden and keeps Converter.Factory's default, which offers none.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
