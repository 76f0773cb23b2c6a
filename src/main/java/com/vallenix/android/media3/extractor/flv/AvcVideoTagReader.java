/*
 * Turns FLV video tags that carry AVC into samples for the Frame output. parseHeader reads the
 * one-byte tag header and keeps the frame type. parsePayload then reads the packet type and the
 * composition offset. The first sequence header sets the output format and the NAL length field
 * size. Each later NAL unit packet has its length-prefixed units rewritten with start codes and is
 * emitted as one sample. parsePayload depends on parseHeader running first for the same tag, as
 * consumeTag does, because the keyframe test uses the stored frameType.
 */
package com.vallenix.android.media3.extractor.flv;

import androidx.annotation.Nullable;
import androidx.media3.common.ParserException;
import androidx.media3.common.h;

import java.util.Arrays;

import unnamed.DataBuffer;
import unnamed.Frame;
import unnamed.NalUtil;
import unnamed.SeiReader;
import unnamed.bp;

public final class AvcVideoTagReader extends FbTagPayloadReader {
    /**
     * The start code written ahead of every NAL unit; its position is reset to 0 before each write
     * so that 4 bytes from its start are output.
     */
    public final DataBuffer nalStartCode;
    /**
     * A 4-byte scratch buffer: each length field is copied into its tail and then read back with
     * readInt.
     */
    public final DataBuffer nalLengthBuffer;
    @Nullable
    public final SeiReader seiReader;

    /**
     * Byte count of each NAL unit's length prefix, set from the sequence header; no NAL unit is
     * read before that header arrives.
     */
    public int nalLengthFieldSize;

    public AvcVideoTagReader(Frame output, @Nullable SeiReader seiReader) {
        super(output);
        nalStartCode = new DataBuffer(NalUtil.START_CODE);
        nalLengthBuffer = new DataBuffer(4);
        this.seiReader = seiReader;
    }

    /**
     * Set by the first sequence header; later sequence headers are ignored, and NAL unit packets
     * that arrive before it are dropped.
     */
    public boolean hasSequenceHeader;
    /**
     * Until the first sample is written, only keyframes are accepted, so output starts on a
     * keyframe.
     */
    public boolean hasOutputSample;
    public int frameType;

    @Override
    public boolean parseHeader(DataBuffer data) throws UnsupportedFormatException {
        int header = data.readUnsignedByte();
        int frameType = (header >> 4) & 0x0F;
        int videoCodecId = (header) & 0x0F;
        // Only codec id 7 is accepted; any other id fails the whole tag rather than skipping it.
        if (videoCodecId != 7) {
            throw new UnsupportedFormatException("Video format not supported: " + videoCodecId);
        }
        this.frameType = frameType;
        // A frame type of 5 returns false, so consumeTag skips that tag's payload.
        return frameType != 5;
    }

    @Override
    public boolean parsePayload(DataBuffer data, long timeUs) throws ParserException {
        int packetType = data.readUnsignedByte();
        // The offset is a signed 24-bit millisecond value: shifting the first byte to the top and
        // then arithmetic-shifting right by 8 sign-extends it. Bytes FF FF FF give -1 ms, so
        // timeUs moves back by 1000 us.
        long timeOffsetUs =
                (((data.readUnsignedByte() << 24) >> 8)
                                | (data.readUnsignedByte() << 8)
                                | data.readUnsignedByte())
                        * 1000L;
        timeUs += timeOffsetUs;
        if (packetType == 0 /* avc sequence header */ && !hasSequenceHeader) {
            DataBuffer videoSequence = new DataBuffer(new byte[data.bytesLeft()]);
            data.readBytes(videoSequence.getData(), 0, data.bytesLeft());
            bp avcConfig = bp.b(videoSequence);
            nalLengthFieldSize = avcConfig.b;
            h format =
                    new h.b()
                            .i0("video/avc")
                            .L(avcConfig.k)
                            .p0(avcConfig.c)
                            .U(avcConfig.d)
                            .e0(avcConfig.j)
                            .X(avcConfig.a)
                            .H();
            output.format(format);
            hasSequenceHeader = true;
            return false;
        } else if (packetType == 1 /* avc nal unit payload */ && hasSequenceHeader) {
            boolean isKeyframe = (frameType) == 1;
            if (!hasOutputSample && !isKeyframe) {
                return false;
            }
            // Clear the leading bytes that a shorter NAL length field does not overwrite.
            byte[] lengthData = nalLengthBuffer.getData();
            lengthData[0] = 0;
            lengthData[1] = 0;
            lengthData[2] = 0;
            // Offset at which the length field lands; for a 2-byte field it is 2, so bytes 01 2C
            // become 00 00 01 2C and read as 300.
            int nalLengthField = 4 - nalLengthFieldSize;
            if (seiReader != null) {
                // parseSeiMetadata restores data's position, so the loop below reads the same NAL
                // units again.
                parseSeiMetadata(data, timeUs);
            }
            int bytesWritten = 0;
            while (data.bytesLeft() > 0) {
                data.readBytes(nalLengthBuffer.getData(), nalLengthField, nalLengthFieldSize);
                nalLengthBuffer.setPosition(0);
                int nalUnitLength = nalLengthBuffer.readInt();
                // A 4-byte field with its top bit set reads as negative; that, or a length past
                // the end of the tag, fails the tag as malformed.
                if (nalUnitLength < 0 || nalUnitLength > data.bytesLeft()) {
                    throw ParserException.createForMalformedContainer(
                            "Invalid NAL unit length: " + nalUnitLength, /* cause= */ null);
                }
                nalStartCode.setPosition(0);
                // Each length prefix is replaced by a 4-byte start code, so units of 10 and 20
                // bytes give a 38-byte sample.
                output.sampleData(nalStartCode, 4);
                bytesWritten += 4;
                output.sampleData(data, nalUnitLength);
                bytesWritten += nalUnitLength;
            }
            output.sampleMetadata(timeUs, isKeyframe ? 1 : 0, bytesWritten, 0, null);
            hasOutputSample = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Walks the packet's NAL units without consuming them. Unlike parsePayload, it stops quietly
     * on a bad length, and it skips zero-length units. It relies on parsePayload having cleared
     * the upper length bytes.
     */
    public final void parseSeiMetadata(DataBuffer data, long pts) {
        int nalLengthField = 4 - nalLengthFieldSize;
        int dataPosition = data.getPosition();
        while (data.bytesLeft() > 0) {
            data.readBytes(nalLengthBuffer.getData(), nalLengthField, nalLengthFieldSize);
            nalLengthBuffer.setPosition(0);
            int nalUnitLength = nalLengthBuffer.readInt();
            if (nalUnitLength < 0 || nalUnitLength > data.bytesLeft()) {
                break;
            }
            if (nalUnitLength > 0) {
                byte[] nal = new byte[nalUnitLength];
                data.readBytes(nal, 0, nal.length);
                // For a unit whose first byte is 6 and that is at least 4 bytes long, bytes from
                // index 3 up to but excluding the last are passed on; a 10-byte unit gives bytes 3
                // to 8.
                if (nal[0] == 6 && nal.length >= 4) {
                    byte[] ret = Arrays.copyOfRange(nal, 3, nal.length - 1);
                    if (seiReader != null) {
                        seiReader.consume(ret, pts);
                    }
                }
            }
        }
        data.setPosition(dataPosition);
    }
}
