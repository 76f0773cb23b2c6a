/*
 * Declares binding of typed values to the positional parameters of a statement, which is Closeable
 * and must be closed after use.
 */
package unnamed;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindString(int index, String value);


    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindDouble(int index, double value);
}
