/*
 * Declares a chainable sink for text, numbers and bytes; each put method returns a DataSink so
 * calls can be strung together.
 */
package unnamed;

import java.nio.charset.Charset;

public interface DataSink {
    DataSink putText(CharSequence b);

    DataSink putInt(int i);

    DataSink putTextWithCharset(CharSequence text, Charset charset);

    DataSink putLong(long n);

    DataSink putBytes(byte[] bytes);
}
