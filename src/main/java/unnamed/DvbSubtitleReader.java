/*
 * Feeds DVB subtitle PES data to one track output per descriptor, and createTracks must fill these
 * outputs before any data arrives. packetStarted arms a sample only when flag value 4 is set.
 * consume copies each chunk to every output, and packetFinished emits one sample of bytesWritten
 * bytes at startTimeUs. The first two chunks after a start must begin with 32 and then 0, or the
 * sample is dropped.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Collections;
import java.util.List;

/** Parses a DVB subtitle elementary stream. */
public final class DvbSubtitleReader implements ElementaryStreamReader {

  public final List<TsPayloadReader.DvbSubtitleInfo> descriptors;
  public final TrackOutput[] trackOutputs;
  public boolean started;
  public long startTimeUs;
  public int bytesWritten;
  public int remainingPackets;

  public DvbSubtitleReader(List<TsPayloadReader.DvbSubtitleInfo> descriptors) {
    this.descriptors = descriptors;
    trackOutputs = new TrackOutput[descriptors.size()];
    // startTimeUs keeps this marker until a packet supplies a time, and packetFinished writes no
    // metadata while it does.
    startTimeUs = -9223372036854775807L;
  }

  @Override
  public void consume(ParsableByteArray data) {
    if (started) {
      if (remainingPackets == 2) {
        // Only consume the packet if its first byte is 32.
        if (!checkPayloadByte(data, /* expectedPayloadByte= */ 32)) {
          return;
        }
      }
      if (remainingPackets == 1) {
        // Only consume the packet if its first byte is 0.
        if (!checkPayloadByte(data, /* expectedPayloadByte= */ 0)) {
          return;
        }
      }
      int position = data.f();
      int limit = data.a();
      for (TrackOutput trackOutput : trackOutputs) {
        data.U(position);
        trackOutput.sampleData(data, limit);
      }
      // Counted once per chunk, not once per output, since the outputs share one chunk; the total
      // becomes the sample size.
      bytesWritten += limit;
    }
  }

  @Override
  public void seek() {
    started = false;
    startTimeUs = -9223372036854775807L;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    for (int i = 0; i < trackOutputs.length; i++) {
      TsPayloadReader.DvbSubtitleInfo descriptor = descriptors.get(i);
      idGenerator.a();
      TrackOutput output = extractorOutput.track(idGenerator.c(), 3);
      output.format(
          new Format.Builder()
              .W(idGenerator.b())
              .i0("application/dvbsubs")
              .X(Collections.singletonList(descriptor.c))
              .Z(descriptor.a)
              .H());
      trackOutputs[i] = output;
    }
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    if ((flags & 4) == 0) {
      return;
    }
    started = true;
    if (pesTimeUs != -9223372036854775807L) {
      startTimeUs = pesTimeUs;
    }
    bytesWritten = 0;
    remainingPackets = 2;
  }

  @Override
  public void packetFinished(boolean packetFinished) {
    if (started) {
      // A packet without its own time reuses the last stored one; the sample is dropped only when
      // no time has been stored since construction or seek.
      if (startTimeUs != -9223372036854775807L) {
        for (TrackOutput trackOutput : trackOutputs) {
          trackOutput.sampleMetadata(
              startTimeUs,
              1,
              bytesWritten,
              /* offset= */ 0,
              null);
        }
      }
      started = false;
    }
  }

  /**
   * Returns false without counting when data.a() is 0, so the same check repeats on the next
   * chunk. A mismatch clears started, which makes consume skip chunks until the next
   * packetStarted.
   */
  public final boolean checkPayloadByte(ParsableByteArray data, int expectedPayloadByte) {
    if (data.a() == 0) {
      return false;
    }
    if (data.H() != expectedPayloadByte) {
      started = false;
    }
    remainingPackets--;
    return started;
  }
}
