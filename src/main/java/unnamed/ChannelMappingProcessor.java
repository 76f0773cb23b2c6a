/*
 * Reorders or drops channels of PCM audio by copying, for each frame, the two-byte samples at the
 * indices listed in a channel map. setChannelMap only stores a pending map. onConfigure checks
 * that map against the input format, and onFlush then makes it the active map that queueInput
 * reads. onReset clears both maps.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMappingProcessor extends BaseAudioProcessor {

    @Nullable
    public int[] pendingChannelMap;

    @Nullable
    public int[] channelMap;

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        // Throws unless a flush has moved a pending map into the active one.
        int[] channels = ArrayUtils.checkStateNotNull(this.channelMap);
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Output size is frame count times output frame size; e.g. 12 bytes of stereo at 4 bytes
        // per frame mapped through [1] give 3 frames of 2 bytes, 6 bytes.
        ByteBuffer outputBuffer = replaceOutputBuffer(((limit - position) / inputAudioFormat.bytesPerFrame) * outputAudioFormat.bytesPerFrame);
        while (position < limit) {
            for (int i : channels) {
                // Each sample is a two-byte short, so channel i sits at byte offset i*2 inside the
                // frame starting at position.
                outputBuffer.putShort(inputBuffer.getShort((i * 2) + position));
            }
            position += inputAudioFormat.bytesPerFrame;
        }
        ((Buffer) inputBuffer).position(limit);
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int[] channels = this.pendingChannelMap;
        if (channels == null) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        // Only encoding 2 is accepted, which matches the two-byte reads in queueInput.
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // The processor becomes active only if the map changes the channel count or moves a
        // channel; an identity map such as [0,1] on stereo falls through to NOT_SET.
        boolean changed = inputAudioFormat.channelCount != channels.length;
        int i = 0;
        while (i < channels.length) {
            int channel = channels[i];
            if (channel >= inputAudioFormat.channelCount) {
                throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
            }
            changed |= channel != i;
            i++;
        }
        if (changed) {
            return new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, channels.length, 2);
        }
        return AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public void onReset() {
        this.channelMap = null;
        this.pendingChannelMap = null;
    }

    @Override
    public void onFlush() {
        this.channelMap = this.pendingChannelMap;
    }

    public void setChannelMap(@Nullable int[] channelMap) {
        this.pendingChannelMap = channelMap;
    }
}
