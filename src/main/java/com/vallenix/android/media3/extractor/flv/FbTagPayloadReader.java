package com.vallenix.android.media3.extractor.flv;

import androidx.media3.common.ParserException;

import unnamed.DataBuffer;
import unnamed.Frame;

public abstract class FbTagPayloadReader {
    public final Frame output;
    public FbTagPayloadReader(Frame output) {
        this.output = output;
    }

    /**
     * Consumes a tag: its header first, then its payload.
     *
     * @param data The buffer to read.
     * @return Whether the tag was successfully parsed.
     * @throws ParserException If a parsing error occurs.
     */
    public final boolean consumeTag(DataBuffer data, long timeStamp) throws ParserException {
        // Short-circuits: the payload is read only when parseHeader returns true, so a rejected
        // tag leaves its payload bytes unread.
        return parseHeader(data) && parsePayload(data, timeStamp);
    }

    /**
     * Parses the tag header.
     *
     * @param data Data to parse.
     * @return True if the header was parsed successfully, false otherwise.
     * @throws ParserException If an error occurs parsing the data.
     */
    public abstract boolean parseHeader(DataBuffer data) throws ParserException;

    /**
     * Parses a payload tag.
     *
     * @param data Data to parse.
     * @param timeUs The tag timestamp.
     * @return True if sample data was output.
     * @throws ParserException If an error occurs parsing the data.
     */
    public abstract boolean parsePayload(DataBuffer data, long timeUs) throws ParserException;

    /**
     * Thrown when the format of the stream within the tag payload is not supported.
     */
    public static final class UnsupportedFormatException extends ParserException {
        public UnsupportedFormatException(String msg) {
            // Sets contentIsMalformed to false, which separates a well-formed but unsupported
            // stream from corrupt data.
            super(msg, /* cause= */ null, /* contentIsMalformed= */ false, /* dataType= */ 1);
        }
    }
}
