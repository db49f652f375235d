/*
 * Reads an MPEG program stream in two stages. When the input length is known, read first peeks at
 * the last 20000 bytes for an SCR and then at the first 20000, returning 1 to ask the caller to
 * seek, and derives a time offset from the two values. After that it sets a seek map once. It then
 * either delegates to a PsSeeker or walks start codes, creating a reader per stream id while
 * sniffing and feeding each packet payload to that reader with its adjusted timestamp. seek resets
 * the shared PtsAdjuster, the PsSeeker and every track reader.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public final class MpegPsExtractor implements Extractor {
  /**
   * Holds the SCR search state: the two found values, their searched flags, the done flag and the
   * derived time offset.
   */
  public final PsScanner psScanner;
  public ExtractorOutput output;
  public boolean outputInitialized;
  /**
   * Created in read only when a time offset is known; while it is null, packets are parsed
   * directly.
   */
  public PsSeeker psReader;
  public final PtsAdjuster ptsAdjuster = new PtsAdjuster();
  /**
   * Shared by start-code peeks, header reads and whole packets; read sets its limit back to the
   * full array after each packet.
   */
  public final ScratchBuffer scratchBuffer = new ScratchBuffer(4096);
  /**
   * Maps stream id to TrackPayloadReader; ids are added only before sniffDone is set.
   */
  public final SparseArray tracks = new SparseArray();
  public boolean sniffDone;
  /**
   * videoSeen, audioSeen and payloadStartPosition decide when track discovery ends, through the
   * sniff limit in read.
   */
  public boolean videoSeen;
  public boolean audioSeen;
  public long payloadStartPosition;

  public MpegPsExtractor() {
      this.psScanner = new PsScanner((byte)0);
  }

  @Override
  public final boolean sniff(ExtractorInput input) throws IOException {
    byte[] scratch = new byte[14];
    BufferedExtractorInput buf = (BufferedExtractorInput) input;
    buf.peekFullyAllowingEof(scratch, 0, 14, false);
    // The first four bytes must form start code 442, and the masked bits in bytes 4, 6, 8, 9 and
    // 12 must match; any mismatch rejects the input.
    if (((scratch[0] & 0xFF) << 24 | (scratch[1] & 0xFF) << 16 | (scratch[2] & 0xFF) << 8 | scratch[3] & 0xFF) != 442
        || (scratch[4] & 196) != 68 || (scratch[6] & 4) != 4 || (scratch[8] & 4) != 4 || (scratch[9] & 1) != 1 || (scratch[12] & 3) != 3) {
        return false;
    }
    // The low three bits of byte 13 count the extra bytes to step over, and the next three bytes
    // must read as the value 1, that is 00 00 01.
    buf.ensureBytes(scratch[13] & 7, false);
    buf.peekFullyAllowingEof(scratch, 0, 3, false);
    return ((scratch[0] & 0xFF) << 16 | (scratch[1] & 0xFF) << 8 | scratch[2] & 0xFF) == 1;
  }

  @Override
  public final void release() {}

  @Override
  public final void init(ExtractorOutput extractorOutput) {
    this.output = extractorOutput;
  }

  /**
   * Flushes each track reader; read calls this every time it reaches the end of the stream.
   */
  public final void flushTracks() {
    for (int i = 0; i < tracks.size(); i++) {
      TrackPayloadReader track = (TrackPayloadReader) tracks.valueAt(i);
      track.reader.flush();
    }
  }

  @Override
  public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    ExtractorOutput output = this.output;
    // Throws NullPointerException if init has not been called.
    output.getClass();
    long inputLength = input.getLength();
    // The value -9223372036854775807 marks that no SCR was found.
    long scr = -9223372036854775807L;
    // The SCR pre-pass runs only for inputs of known length and ends once psScanner.done is set;
    // each step returns, so the caller calls read again.
    if (inputLength != -1L && !psScanner.done) {
        if (!psScanner.firstScrSearched) {
            long inputLength2 = input.getLength();
            // With a length of 100000, scanLength is 20000 and the window starts at 80000; with a
            // length of 5000, the whole input is scanned from 0.
            int scanLength = (int) Math.min(20000L, inputLength2);
            long searchStartPosition = inputLength2 - scanLength;
            // If the input is not at the window start, the method sets seekPosition and returns 1,
            // and the next call arrives with the input at that position.
            if (input.getPosition() != searchStartPosition) {
                seekPosition.position = searchStartPosition;
                return 1;
            }
            psScanner.scratchBuffer.reset(scanLength);
            input.resetPeekPosition();
            input.peekFully(psScanner.scratchBuffer.data, 0, scanLength);
            ScratchBuffer scratch = psScanner.scratchBuffer;
            int searchStart = scratch.position;
            // Scans backward from the last index where four bytes still fit, so the SCR nearest
            // the end wins; a match whose SCR can't be read lets the scan go on to earlier
            // matches.
            int scanIndex = scratch.limit - 4;
            while (scanIndex >= searchStart) {
                if (ByteUtil.readIntAt(scanIndex, scratch.data) == 442) {
                    scratch.setPosition(scanIndex + 4);
                    long readScr = ScrReader.readScr(scratch);
                    if (readScr != -9223372036854775807L) {
                        scr = readScr;
                        break;
                    }
                }
                scanIndex--;
            }
            psScanner.firstScr = scr;
            psScanner.firstScrSearched = true;
            return 0;
        }
        // Without an SCR near the end no offset can be derived, so the pre-pass ends and the
        // window is swapped for an empty array.
        if (psScanner.firstScr == -9223372036854775807L) {
            byte[] empty = ConstantsHolder.EMPTY_BYTES;
            psScanner.scratchBuffer.reset(0, empty);
            psScanner.done = true;
            input.resetPeekPosition();
            return 0;
        }
        // The second pass seeks to 0 and scans forward through the first 20000 bytes for the
        // earliest readable SCR.
        if (!psScanner.lastScrSearched) {
            int scanLength = (int) Math.min(20000L, input.getLength());
            if (input.getPosition() != 0L) {
                seekPosition.position = 0L;
                return 1;
            }
            psScanner.scratchBuffer.reset(scanLength);
            input.resetPeekPosition();
            input.peekFully(psScanner.scratchBuffer.data, 0, scanLength);
            ScratchBuffer scratch = psScanner.scratchBuffer;
            int startIndex = scratch.position;
            int lastIndex = scratch.limit - 3;
            long foundScr;
            while (true) {
                // The loop stops at the last index where four bytes fit; running out stores the
                // sentinel.
                if (startIndex >= lastIndex) {
                    foundScr = -9223372036854775807L;
                    break;
                }
                if (ByteUtil.readIntAt(startIndex, scratch.data) == 442) {
                    scratch.setPosition(startIndex + 4);
                    foundScr = ScrReader.readScr(scratch);
                    if (foundScr != -9223372036854775807L) {
                        break;
                    }
                }
                startIndex++;
            }
            psScanner.lastScr = foundScr;
            psScanner.lastScrSearched = true;
            return 0;
        }
        long lastScr = psScanner.lastScr;
        if (lastScr == -9223372036854775807L) {
            byte[] empty = ConstantsHolder.EMPTY_BYTES;
            psScanner.scratchBuffer.reset(0, empty);
            psScanner.done = true;
            input.resetPeekPosition();
            return 0;
        } else {
            // The offset is the time of the SCR found near the end minus that of the SCR found
            // near the start; for example, times of 10 s and 2 s give 8 s.
            psScanner.timeOffsetUs = psScanner.ptsAdjuster.toTimeUs(psScanner.firstScr) - psScanner.ptsAdjuster.toTimeUs(lastScr);
            byte[] empty = ConstantsHolder.EMPTY_BYTES;
            psScanner.scratchBuffer.reset(0, empty);
            psScanner.done = true;
            input.resetPeekPosition();
            return 0;
        }
    } else {
      // Runs once: a known offset yields a PsSeeker whose seek map is published, and otherwise an
      // unseekable map is set.
      if (!outputInitialized) {
          outputInitialized = true;
          long timeOffsetUs = psScanner.timeOffsetUs;
          if (timeOffsetUs != -9223372036854775807L) {
              PsSeeker seeker = this.psReader = new PsSeeker(java.util.function.LongUnaryOperator.identity(), new ScreenStack(psScanner.ptsAdjuster), timeOffsetUs, 1L + timeOffsetUs, 0L, inputLength, 188L, 1000);
              this.output.setSeekMap((SeekMapWrapper) seeker.seekMap);
          } else {
              output.setSeekMap(new UnseekableSeekMap(timeOffsetUs, 0L));
          }
      }
      PsSeeker scanResultReader = psReader;
      // While the PsSeeker's seekMapHolder is non-null, reading is handed to it and its result is
      // returned unchanged.
      if (scanResultReader != null && (SeekMapHolder) scanResultReader.seekMapHolder != null) {
          return scanResultReader.read(input, seekPosition);
      }
      input.resetPeekPosition();
      long bytesLeft;
      // With an unknown length, the remaining-bytes check is skipped and the end of the stream is
      // found by the peek below.
      if (inputLength != -1L) {
          bytesLeft = inputLength - input.getPeekPosition();
      } else {
          bytesLeft = -1L;
      }
      if (bytesLeft != -1L && bytesLeft < 4L) {
          flushTracks();
          return -1;
      } else if (!input.peekFullyAllowingEof(scratchBuffer.data, 0, 4, true)) {
          flushTracks();
          return -1;
      } else {
          scratchBuffer.setPosition(0);
          int startCode = scratchBuffer.readInt();
          // Code 441 ends the stream the same way as running out of bytes.
          if (startCode == 441) {
              flushTracks();
              return -1;
          }
          if (startCode == 442) {
              // The 10 bytes peeked after the start code reach header byte 13, and its low three
              // bits plus 14 give the bytes to skip; for example, a value of 2 skips 16.
              input.peekFully(scratchBuffer.data, 0, 10);
              scratchBuffer.setPosition(9);
              input.skipFully((scratchBuffer.readUnsignedByte() & 7) + 14);
              return 0;
          }
          if (startCode == 443) {
              // The two bytes after the code hold a length, and 6 more covers the code and the
              // length field; for example, a length of 12 skips 18 bytes.
              input.peekFully(scratchBuffer.data, 0, 2);
              scratchBuffer.setPosition(0);
              input.skipFully(scratchBuffer.readUnsignedShort() + 6);
              return 0;
          }
          int prefix = startCode >> 8;
          // Anything not of the form 00 00 01 xx is skipped one byte at a time until a start code
          // lines up.
          if (prefix != 1) {
              input.skipFully(1);
              return 0;
          }
          int streamId = startCode & 255;
          TrackPayloadReader track = (TrackPayloadReader) tracks.get(streamId);
          // Until sniffDone is set, each unseen stream id in one of the three handled ranges gets
          // a reader and output tracks; other ids stay unmapped, and their packets are skipped
          // below.
          if (!sniffDone) {
              if (track == null) {
                  ElementaryStreamReader streamReader;
                  // Id 189 and ids 192 to 223 use AudioStreamReader with different mode bytes, and
                  // ids 224 to 239 use PassThroughReader; each new track stores the current
                  // position.
                  if (streamId == 189) {
                      streamReader = new AudioStreamReader(null, 0, "video/mp2p", (byte)0);
                      videoSeen = true;
                      payloadStartPosition = input.getPosition();
                  } else if ((startCode & 224) == 192) {
                      streamReader = new AudioStreamReader(null, 0, "video/mp2p", (byte)1);
                      videoSeen = true;
                      payloadStartPosition = input.getPosition();
                  } else if ((startCode & 240) == 224) {
                      streamReader = new PassThroughReader((TrackOutputHolder)null, "video/mp2p");
                      audioSeen = true;
                      payloadStartPosition = input.getPosition();
                  } else streamReader = null;
                  if (streamReader != null) {
                      DataCallback channelMapBuilder = new DataCallback(Integer.MIN_VALUE, streamId, 256, (byte)1);
                      streamReader.createTracks(this.output, channelMapBuilder);
                      // isAudio is true only for id 189, which enables the four-byte skip further
                      // down.
                      track = new TrackPayloadReader(streamReader, this.ptsAdjuster, streamId == 189);
                      tracks.put(streamId, track);
                  }
              }
              // Discovery ends once both flags are set and the input is more than 8192 bytes past
              // the stored position, or otherwise past 1048576; for example, a stored position of
              // 5000 ends it past 13192.
              long sniffLimit = videoSeen && audioSeen ? payloadStartPosition + 8192L : 1048576L;
              if (input.getPosition() > sniffLimit) {
                  sniffDone = true;
                  this.output.endTracks();
              }
          }
          input.peekFully(scratchBuffer.data, 0, 2);
          scratchBuffer.setPosition(0);
          // The packet length field plus 6 bytes for the code and the length; for example, 2000
          // reads 2006 bytes.
          int packetLength = scratchBuffer.readUnsignedShort() + 6;
          if (track == null) {
              input.skipFully(packetLength);
              return 0;
          }
          scratchBuffer.reset(packetLength);
          input.readFully(scratchBuffer.data, 0, packetLength);
          // Offset 6 is the first byte after the code and length; its three bytes give the PTS and
          // DTS flags and the header data length.
          scratchBuffer.setPosition(6);
          PtsAdjuster ptsAdjuster = track.ptsAdjuster;
          BitReader bitReader = track.bitReader;
          scratchBuffer.readBytes(bitReader.data, 0, 3);
          bitReader.setPosition(0);
          bitReader.skipBits(8);
          track.ptsFlag = bitReader.readBit();
          track.dtsFlag = bitReader.readBit();
          bitReader.skipBits(6);
          int headerDataLength = bitReader.readBits(8);
          // The optional header fields are copied into the bit reader over the three flag bytes.
          scratchBuffer.readBytes(bitReader.data, 0, headerDataLength);
          bitReader.setPosition(0);
          // timeUs stays 0 for packets without a PTS.
          track.timeUs = 0L;
          if (track.ptsFlag) {
              bitReader.skipBits(4);
              // The 33-bit PTS is stored as 3, 15 and 15 bits with marker bits between them; for
              // example, high 1, mid 0 and low 0 give 1073741824.
              long ptsHigh = bitReader.readBits(3);
              bitReader.skipBits(1);
              long ptsMid = bitReader.readBits(15);
              bitReader.skipBits(1);
              long ptsLow = bitReader.readBits(15);
              bitReader.skipBits(1);
              // The DTS is read only for the first flagged packet after the track is created or
              // after seek clears dtsRead; only the PTS becomes timeUs.
              if (!track.dtsRead && track.dtsFlag) {
                  bitReader.skipBits(4);
                  long dtsHigh = bitReader.readBits(3);
                  bitReader.skipBits(1);
                  long dtsMid = bitReader.readBits(15);
                  bitReader.skipBits(1);
                  long dtsLow = bitReader.readBits(15);
                  bitReader.skipBits(1);
                  ptsAdjuster.adjustTimestamp((dtsHigh << 30) | (dtsMid << 15) | dtsLow);
                  track.dtsRead = true;
              }
              track.timeUs = ptsAdjuster.adjustTimestamp((ptsHigh << 30) | (ptsMid << 15) | ptsLow);
          }
          // For id 189 with at least four bytes left, a first byte in 128 to 143 or 160 to 167
          // causes four bytes to be skipped before the payload is passed on.
          if (track.isAudio && scratchBuffer.bytesLeft() >= 4) {
              int firstByte = scratchBuffer.peekUnsignedByte();
              if ((firstByte >= 128 && firstByte <= 143) || (firstByte >= 160 && firstByte <= 167)) {
                  scratchBuffer.skipBytes(4);
              }
          }
          ElementaryStreamReader elementaryReader = track.reader;
          // Each packet goes to its reader as one startPacket, consume and finishPacket sequence
          // carrying its timestamp.
          elementaryReader.startPacket(4, track.timeUs);
          elementaryReader.consume(scratchBuffer);
          elementaryReader.finishPacket();
          // Sets the limit back to the whole array so the next start-code peek is not bounded by
          // this packet's length.
          scratchBuffer.setLimit(scratchBuffer.data.length);
          return 0;
      }
    }
  }

  @Override
  public final void seek(long position, long timeUs) {
    long firstTimestamp;
    PtsAdjuster ptsAdjuster = this.ptsAdjuster;
    // timestampOffsetUs is read under the adjuster's lock.
    synchronized (ptsAdjuster) {
        firstTimestamp = ptsAdjuster.timestampOffsetUs;
    }
    // The adjuster is reset when it has no offset yet, or when its last timestamp is known,
    // nonzero and different from the target time; otherwise it keeps its state.
    if (firstTimestamp != -9223372036854775807L) {
        long lastTimestamp = ptsAdjuster.getLastTimestamp();
        if (lastTimestamp != -9223372036854775807L) {
            if (lastTimestamp != 0 && lastTimestamp != timeUs) {
                ptsAdjuster.reset(timeUs);
            }
        }
    } else {
      ptsAdjuster.reset(timeUs);
    }
    PsSeeker seekingReader = psReader;
    if (seekingReader != null) {
      seekingReader.seek(timeUs);
    }
    // Every track forgets its DTS and resets its reader, so parsing starts again at the new
    // position.
    int i = 0;
    while (true) {
      SparseArray trackArray = tracks;
      if (i >= trackArray.size()) return;
      TrackPayloadReader track = (TrackPayloadReader) trackArray.valueAt(i);
      track.dtsRead = false;
      track.reader.seek();
      i++;
    }
  }
}
