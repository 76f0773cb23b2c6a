/*
 * Parses a WebVTT byte range into cues. After checking the header and skipping to its blank line,
 * it peeks at the first line of each block: NOTE comments are skipped, STYLE blocks are gathered
 * into CSS styles, and everything else is parsed as a cue using the styles seen so far. The
 * resulting VttSubtitle goes to SubtitleOutputs. parseToSubtitle, parseAll and reset delegate to
 * ParserDefaults with this decoder.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link FrameCallbackFactory} for WebVTT.
 */
public final class WebVttDecoder implements FrameCallbackFactory {

    /**
     * Reused across parse calls; each parse resets it to the given range.
     */
    public final ParsableBytes parsableByteArray;
    public final VttCssParser cssParser;

    public WebVttDecoder() {
        parsableByteArray = new ParsableBytes();
        cssParser = new VttCssParser();
    }

    @Override
    public void parse(byte[] inputBuffer, int offset, int length, FrameCallbackFactory.OutputOptions callback, Sink<TimedCues> outputCallback) {
        // Passes offset + length as the end and then moves to offset, so an offset of 4 with a
        // length of 10 reads bytes 4 through 13.
        parsableByteArray.reset(inputBuffer, offset + length);
        parsableByteArray.setPosition(offset);
        List<CssStyle> styles = new ArrayList<>();

        try {
            VttHeaderUtil.validateHeader(parsableByteArray);
        } catch (ParserException e) {
            throw new IllegalArgumentException(e);
        }
        // Consumes the rest of the header, up to the first empty line or the end of input.
        while (!TextUtils.isEmpty(parsableByteArray.readLine())) {}

        List<PlaybackSegment> subtitles = new ArrayList<>();
        int blockType;
        while ((blockType = peekBlockType(parsableByteArray)) != BLOCK_TYPE_END) {
            if (blockType == BLOCK_TYPE_COMMENT) {
                skipBlock(parsableByteArray);
            } else if (blockType == BLOCK_TYPE_STYLE) {
                // Style blocks are allowed only before any cue has been kept, so a later style
                // block fails the whole parse.
                if (!subtitles.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Consumes the STYLE line so the CSS parser starts at the block body.
                parsableByteArray.readLine();
                styles.addAll(cssParser.parseBlock(parsableByteArray));
            } else if (blockType == BLOCK_TYPE_CUE) {
                PlaybackSegment cue = VttCueParser.parseCue(parsableByteArray, styles);
                // Cues that the parser returns as null are dropped.
                if (cue != null) {
                    subtitles.add(cue);
                }
            }
        }
        SubtitleOutputs.output(new VttSubtitle(subtitles), callback, outputCallback);
    }

    @Override
    public Subtitle parseToSubtitle(byte[] inputBuffer, int offset, int length) {
        return ParserDefaults.parseToSubtitle(this, inputBuffer, offset, length);
    }

    @Override
    public void parseAll(byte[] inputBuffer, FrameCallbackFactory.OutputOptions callback, Sink outputCallback) {
        ParserDefaults.parseAll(this, inputBuffer, callback, outputCallback);
    }

    @Override
    public void reset() {
        ParserDefaults.reset(this);
    }

    /**
     * Skip everything up to and including the next blank line in {@code input}.
     */
    public static void skipBlock(ParsableBytes input) {
        while (!TextUtils.isEmpty(input.readLine())) {}
    }

    /**
     * Reads one line to classify the next block, then restores the position to that line's start
     * so the block's own reader sees it. STYLE must match the whole line and NOTE only the start
     * of it, and any other line, blank ones included, counts as a cue.
     */
    public static int peekBlockType(ParsableBytes input) {
        int startOfLinePosition = 0;
        String line = null;
        int blockType = BLOCK_TYPE_UNKNOWN;
        while (blockType == BLOCK_TYPE_UNKNOWN) {
            startOfLinePosition = input.getPosition();
            line = input.readLine();
            if (line == null) {
                blockType = BLOCK_TYPE_END;
            } else if ("STYLE".equals(line)) {
                blockType = BLOCK_TYPE_STYLE;
            } else if (line.startsWith("NOTE")) {
                blockType = BLOCK_TYPE_COMMENT;
            } else {
                blockType = BLOCK_TYPE_CUE;
            }
        }
        input.setPosition(startOfLinePosition);
        return blockType;
    }

    // Block types returned by peekBlockType.
    private static final int BLOCK_TYPE_UNKNOWN = -1;
    private static final int BLOCK_TYPE_END = 0;
    private static final int BLOCK_TYPE_COMMENT = 1;
    private static final int BLOCK_TYPE_STYLE = 2;
    private static final int BLOCK_TYPE_CUE = 3;
}
