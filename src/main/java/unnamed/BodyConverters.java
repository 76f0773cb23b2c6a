/*
 * Picks converters between OkHttp request and response bodies and a few declared types, and
 * returns null for any type it does not handle. Request bodies pass through unchanged. A
 * ResponseBody result passes through as is under @Streaming and is otherwise buffered. Void and
 * UnitValue results close the body and return a fixed value. The instance field unitSupported
 * records whether the UnitValue class can be loaded, so a failed load is not retried on later
 * calls.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class BodyConverters extends Converter.Factory {
    /**
     * Starts true and is set to false the first time UnitValue.class throws NoClassDefFoundError;
     * after that, UnitValue results get no converter from this instance.
     */
    public boolean unitSupported = true;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // Matches RequestBody and any subtype of it, using the raw class so that parameterized
        // types resolve too.
        return RequestBody.class.isAssignableFrom(ConverterUtils.rawType(type)) ? RequestBodyPassthrough.INSTANCE : null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // This is an exact class check, so a subclass of ResponseBody falls through to the null
        // return at the end.
        if (type == ResponseBody.class) {
            return ConverterUtils.hasAnnotation(annotationArr, Streaming.class) ? ResponseBodyPassthrough.INSTANCE : BufferedResponseConverter.INSTANCE;
        } else {
            // The body is closed and null is returned, so the response content is discarded.
            if (type == Void.class) {
                return VoidResponseConverter.INSTANCE;
            }
            if (this.unitSupported) {
                try {
                    // A missing UnitValue class surfaces here as NoClassDefFoundError; it is
                    // caught below and the method then returns null.
                    if (type == UnitValue.class) {
                        return UnitResponseConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError ignored) {
                    this.unitSupported = false;
                }
            }
            return null;
        }
    }

    public static final class RequestBodyPassthrough implements Converter<RequestBody, RequestBody> {
        public static final RequestBodyPassthrough INSTANCE = new RequestBodyPassthrough();

        @Override
        public RequestBody convert(RequestBody requestBody) {
            return requestBody;
        }
    }

    public static final class ResponseBodyPassthrough implements Converter<ResponseBody, ResponseBody> {
        public static final ResponseBodyPassthrough INSTANCE = new ResponseBodyPassthrough();

        @Override
        public ResponseBody convert(ResponseBody responseBody) {
            return responseBody;
        }
    }

    /**
     * Any non-null object becomes its toString(); a null argument throws NullPointerException.
     */
    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object obj) {
            return obj.toString();
        }
    }

    public static final class BufferedResponseConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BufferedResponseConverter INSTANCE = new BufferedResponseConverter();

        @Override
        public ResponseBody convert(ResponseBody responseBody) throws IOException {
            // The finally block closes the original body whether buffering succeeds or throws; the
            // caller gets only the body that ConverterUtils.buffer returns.
            try {
                return ConverterUtils.buffer(responseBody);
            } finally {
                responseBody.close();
            }
        }
    }

    public static final class VoidResponseConverter implements Converter<ResponseBody, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody responseBody) {
            responseBody.close();
            return null;
        }
    }

    /**
     * Closes the body and always returns the shared UnitValue.INSTANCE, whatever the response
     * content.
     */
    public static final class UnitResponseConverter implements Converter<ResponseBody, UnitValue> {
        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override
        public UnitValue convert(ResponseBody responseBody) {
            responseBody.close();
            return UnitValue.INSTANCE;
        }
    }
}
