/*
 * Wraps one of two JPEG extractors, chosen once in the constructor by bit 0 of the flags. Every
 * extractor call is forwarded to that delegate, so seek, init, read, sniff and release behave as
 * the delegate's methods do.
 */
package unnamed;

import java.io.IOException;

public final class JpegAwareExtractor implements ContainerExtractor {
    public final ContainerExtractor delegate;

    public JpegAwareExtractor(int flags) {
        // Bit 0 set selects the single-image extractor built with the start-of-image marker and
        // the JPEG MIME type; otherwise the dedicated JPEG extractor is used.
        if ((flags & 1) != 0) {
            // 65496 is 0xFFD8, the JPEG start-of-image marker
            this.delegate = new SingleImageExtractor(65496, 2, "image/jpeg");
        } else {
            this.delegate = new JpegImageExtractor();
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override
    public void init(FrameProvider frameProvider) {
        this.delegate.init(frameProvider);
    }

    @Override
    public int read(MediaInput input, SeekPositionHolder seekPosition) throws IOException {
        return this.delegate.read(input, seekPosition);
    }

    @Override
    public boolean sniff(MediaInput input) throws IOException {
        return this.delegate.sniff(input);
    }

    @Override
    public ContainerExtractor getUnderlyingExtractor() {
        // The wrapper passes itself, not the delegate, to ExtractorUnwrapper.
        return ExtractorUnwrapper.unwrap(this);
    }

    @Override
    public void release() {
        this.delegate.release();
    }
}
