/*
 * Serves two roles, chosen by the constructor. Built with a BlockAllocator, it keeps a chain of
 * AllocationNodes covering a byte stream. getWritableLength attaches blocks at the write end,
 * readSample and the copy helpers pull sample bytes out of the chain, and discardTo returns fully
 * read blocks to the allocator. Built with an AppContext, the same fields are cast by updateStats,
 * refreshGameState and pushGameState to a ProgressRepository, a WebViewRecorder, a TopicTotals and
 * a start time. These fill on-screen statistics and push game state into a web page.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONObject;

public final class SampleDataQueue {
    /**
     * In the queue role, this is a node pointer that discardTo moves forward when the node it
     * points to is released.
     */
    public Object lastReadBuffer;
    public final Object allocator;
    /**
     * In the queue role, this is the absolute write offset used by getWritableLength. updateStats
     * instead treats it as a session start in milliseconds, where 0 or less means no session.
     */
    public long writePosition;
    public Object writeBuffer;
    /**
     * In the queue role, this is the oldest node still held; the UI methods cast it to a
     * WebViewRecorder.
     */
    public Object readHead;
    /**
     * The queue constructor sets a 32-byte ScratchBuffer, while the UI methods cast this field to
     * ProgressRepository.
     */
    public Object stats;

    public SampleDataQueue(BlockAllocator allocator) {
        this.allocator = allocator;
        this.stats = new ScratchBuffer(32);
        // All three node pointers start on one empty node at offset 0, which gets its block lazily
        // in getWritableLength.
        AllocationNode firstNode = new AllocationNode(0L);
        this.readHead = firstNode;
        this.lastReadBuffer = firstNode;
        this.writeBuffer = firstNode;
    }

    public SampleDataQueue(AppContext context) {
        // Only allocator is set here; the UI methods check stats, readHead or writeBuffer for null
        // before using them, except pushGameState.
        this.allocator = context;
    }

    /**
     * Fills inputBuffer with one sample starting at sampleInfo.offset. It moves offset forward and
     * shrinks size past every header byte it consumes, then returns the node where reading stopped
     * so the next read can start there.
     */
    public static AllocationNode readSample(AllocationNode node, SampleBuffer inputBuffer, SampleInfo sampleInfo, ScratchBuffer scratch) {
        int subSampleCount;
        // Encrypted samples carry the IV and sub-sample layout ahead of the payload
        if (inputBuffer.hasFlag(1073741824)) {
            long offset = sampleInfo.offset;
            scratch.reset(1);
            AllocationNode error = copyToArray(node, offset, (byte[]) scratch.data, 1);
            long ivPosition = offset + 1;
            byte[] bArr = scratch.data;
            byte b = bArr[0];
            // The top bit says a sub-sample layout follows, and the low seven bits give the IV
            // size; 0x88 means an 8-byte IV with a layout, and 0x08 means 8 bytes and one
            // sub-sample.
            boolean isEncrypted = (b & 0x80) != 0;
            byte ivSize = (byte) (b & 0x7F);
            ViewTransition cryptoData = inputBuffer.cryptoData;
            byte[] ivBytes = (byte[]) cryptoData.iv;
            // The IV array is created at 16 bytes or zeroed on reuse, so an 8-byte IV leaves the
            // trailing bytes zero.
            if (ivBytes == null) {
                cryptoData.iv = new byte[16];
            } else {
                Arrays.fill(ivBytes, (byte) 0);
            }
            node = copyToArray(error, ivPosition, (byte[]) cryptoData.iv, ivSize);
            long position = ivPosition + ivSize;
            if (isEncrypted) {
                scratch.reset(2);
                node = copyToArray(node, position, scratch.data, 2);
                position += 2;
                subSampleCount = scratch.readUnsignedShort();
            } else {
                subSampleCount = 1;
            }
            int[] clearBytes = (int[]) cryptoData.clearDataSizes;
            // Existing arrays are reused when large enough, so they may be longer than
            // subSampleCount; numSubSamples says how many entries count.
            if (clearBytes == null || clearBytes.length < subSampleCount) {
                clearBytes = new int[subSampleCount];
            }
            int[] encryptedBytes = (int[]) cryptoData.encryptedDataSizes;
            if (encryptedBytes == null || encryptedBytes.length < subSampleCount) {
                encryptedBytes = new int[subSampleCount];
            }
            if (isEncrypted) {
                // Each layout entry is 6 bytes, a 16-bit clear count then a 32-bit encrypted
                // count, so 3 sub-samples read 18 bytes.
                int layoutSize = subSampleCount * 6;
                scratch.reset(layoutSize);
                node = copyToArray(node, position, scratch.data, layoutSize);
                position += layoutSize;
                scratch.setPosition(0);
                for (int i = 0; i < subSampleCount; i++) {
                    clearBytes[i] = scratch.readUnsignedShort();
                    encryptedBytes[i] = scratch.readInt();
                }
            } else {
                clearBytes[0] = 0;
                // Without a layout, everything after the header is one encrypted range; size 100
                // with a 1-byte flag and an 8-byte IV gives 100 - 9 = 91.
                encryptedBytes[0] = sampleInfo.size - ((int) (position - sampleInfo.offset));
            }
            EncryptionData encryption = (EncryptionData) sampleInfo.encryption;
            String str = ConstantsHolder.TAG;
            byte[] key = encryption.encryptionKey;
            byte[] iv = (byte[]) cryptoData.iv;
            int mode = encryption.cryptoMode;
            int encryptedBlocks = encryption.encryptedBlocks;
            int clearBlocks = encryption.clearBlocks;
            // The same values go both into the holder's fields and into the MediaCodec.CryptoInfo
            // it owns, so both views share the same arrays.
            cryptoData.numSubSamples = subSampleCount;
            cryptoData.clearDataSizes = clearBytes;
            cryptoData.encryptedDataSizes = encryptedBytes;
            cryptoData.key = key;
            cryptoData.iv = iv;
            cryptoData.mode = mode;
            cryptoData.encryptedBlocks = encryptedBlocks;
            cryptoData.clearBlocks = clearBlocks;
            MediaCodec.CryptoInfo cryptoInfo = (MediaCodec.CryptoInfo) cryptoData.cryptoInfo;
            cryptoInfo.numSubSamples = subSampleCount;
            cryptoInfo.numBytesOfClearData = clearBytes;
            cryptoInfo.numBytesOfEncryptedData = encryptedBytes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            PatternHolder patternHolder = (PatternHolder) cryptoData.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
            // The block pattern comes from the sample's encryption data and is applied to the
            // CryptoInfo through the holder's reusable Pattern.
            pattern.set(encryptedBlocks, clearBlocks);
            patternHolder.cryptoInfo.setPattern(pattern);
            long start = sampleInfo.offset;
            int bytesRead = (int) (position - start);
            // Header bytes leave the sample: offset 1000 and size 100 with 9 header bytes become
            // offset 1009 and size 91.
            sampleInfo.offset = start + bytesRead;
            sampleInfo.size -= bytesRead;
        }
        if (!inputBuffer.hasFlag(268435456)) {
            // Without the supplemental flag, all remaining bytes go straight into inputBuffer.data
            // after it is grown to the sample size.
            inputBuffer.ensureCapacity(sampleInfo.size);
            return copyToBuffer(node, sampleInfo.offset, inputBuffer.data, sampleInfo.size);
        }
        // Sample followed by supplemental data: a 4-byte length prefixes the main payload
        scratch.reset(4);
        AllocationNode error2 = copyToArray(node, sampleInfo.offset, (byte[]) scratch.data, 4);
        int value = scratch.readInt();
        sampleInfo.offset += 4;
        sampleInfo.size -= 4;
        // A main-payload length below 0 or beyond the bytes left fails with IllegalStateException.
        if (value < 0 || value > sampleInfo.size) {
            throw new IllegalStateException();
        }
        inputBuffer.ensureCapacity(value);
        AllocationNode error3 = copyToBuffer(error2, sampleInfo.offset, inputBuffer.data, value);
        sampleInfo.offset += (long) value;
        // Whatever follows the main payload is the supplemental data; a size of 100 becomes 96
        // after the prefix, and a length of 80 leaves 16.
        int remaining = sampleInfo.size - value;
        sampleInfo.size = remaining;
        Buffer buffer = inputBuffer.overflow;
        // The overflow buffer is reused after clear() when it can hold the remainder, and is
        // otherwise replaced by one of exactly that size.
        if (buffer == null || buffer.capacity() < remaining) {
            inputBuffer.overflow = ByteBuffer.allocate(remaining);
        } else {
            inputBuffer.overflow.clear();
        }
        return copyToBuffer(error3, sampleInfo.offset, inputBuffer.overflow, sampleInfo.size);
    }

    /**
     * Copies i bytes from the absolute stream position into buffer across as many nodes as needed,
     * and returns the node holding the next unread byte.
     */
    public static AllocationNode copyToBuffer(AllocationNode node, long position, ByteBuffer buffer, int i) {
        // Nodes cover the range from startOffset up to but not including endOffset, so any node
        // ending at or before position is skipped.
        while (position >= node.endOffset) {
            node = (AllocationNode) node.next;
        }
        while (i > 0) {
            // Each step copies at most what is left in the current node; 100 bytes from position
            // 60 in a node ending at 128 copy 68 here and 32 from the next node.
            int remaining = Math.min(i, (int) (node.endOffset - position));
            AllocationBlock allocation = (AllocationBlock) node.allocation;
            byte[] data = allocation.data;
            int offset = (int) (position - node.startOffset);
            buffer.put(data, offset, remaining);
            i -= remaining;
            position += remaining;
            // Advancing when the node is used up means a read ending exactly on a boundary returns
            // the following node.
            if (position == node.endOffset) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as copyToBuffer but into a byte array from index 0; offset counts the bytes still
     * to copy, so length - offset is the write index.
     */
    public static AllocationNode copyToArray(AllocationNode node, long position, byte[] buffer, int length) {
        while (position >= node.endOffset) {
            node = (AllocationNode) node.next;
        }
        int offset = length;
        while (offset > 0) {
            int remaining = Math.min(offset, (int) (node.endOffset - position));
            AllocationBlock allocation = (AllocationBlock) node.allocation;
            byte[] data = allocation.data;
            int start = (int) (position - node.startOffset);
            System.arraycopy(data, start, buffer, length - offset, remaining);
            offset -= remaining;
            position += remaining;
            if (position == node.endOffset) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    public void pushGameState(int xp, int weeklyXp, int leagueIndex) {
        WebController host = ((WebViewRecorder) this.readHead).host;
        // Lists default to "[]" and the reset time defaults to 0 when they are absent from the
        // repository's secondary preferences.
        String completed = ((SharedPreferences) ((ProgressRepository) this.stats).secondary).getString("game_completed", "[]");
        String badges = ((SharedPreferences) ((ProgressRepository) this.stats).secondary).getString("game_badges", "[]");
        long weeklyReset = ((SharedPreferences) ((ProgressRepository) this.stats).secondary).getLong("game_weekly_reset", 0L);
        String prepLists = ((SharedPreferences) ((ProgressRepository) this.stats).secondary).getString("prep_lists", "[]");
        // String values go through JSONObject.quote so they arrive as JavaScript string literals,
        // and numbers are inserted as they are; the call runs only if the page defines
        // setGameState.
        host.evaluate("if(typeof window.setGameState==='function'){window.setGameState(" + ((Object) (xp + "," + JSONObject.quote(completed) + "," + JSONObject.quote(badges) + "," + weeklyXp + "," + leagueIndex + "," + weeklyReset + "," + JSONObject.quote(prepLists))) + ")}");
    }

    public void updateStats() {
        AppContext mainActivity = (AppContext) this.allocator;
        TextView algoValue = (TextView) mainActivity.findViewById(R.id.statAlgoValue);
        TextView algoLabel = (TextView) mainActivity.findViewById(R.id.statAlgoLabel);
        TextView usageValue = (TextView) mainActivity.findViewById(R.id.statUsageValue);
        TextView streakValue = (TextView) mainActivity.findViewById(R.id.statStreakValue);
        TextView topicsCount = (TextView) mainActivity.findViewById(R.id.heroTopicsCount);
        // Each view is updated only when it is found and stats is set, so a missing view is simply
        // skipped.
        if (algoValue != null && this.stats != null) {
            ProgressRepository dataManager = (ProgressRepository) this.stats;
            algoValue.setText(dataManager.getLeagueIcon(dataManager.currentLeagueIndex()));
        }
        if (algoLabel != null && this.stats != null) {
            algoLabel.setText(mainActivity.getString(R.string.xp_format, new Object[]{Integer.valueOf(((ProgressRepository) this.stats).currentXp())}));
        }
        if (streakValue != null && this.stats != null) {
            streakValue.setText(String.valueOf(((SharedPreferences) ((ProgressRepository) this.stats).secondary).getInt("daily_streak", 0)));
        }
        if (usageValue != null && this.stats != null) {
            // Current session seconds plus the totals kept in the usage log
            int seconds = this.writePosition > 0 ? (int) ((System.currentTimeMillis() - this.writePosition) / 1000) : 0;
            ProgressRepository dataManager = (ProgressRepository) this.stats;
            int usageSeconds = 0;
            try {
                String usageLog = ((SharedPreferences) dataManager.secondary).getString("usage_log", null);
                if (usageLog != null) {
                    JSONObject log = new JSONObject(usageLog);
                    Iterator<String> keys = log.keys();
                    while (keys.hasNext()) {
                        // Every value in the log is added regardless of its key; a log of 30 and
                        // 45 plus a 25-second session gives 100.
                        seconds += log.getInt(keys.next());
                    }
                }
                usageSeconds = seconds;
            } catch (Exception e) {
                // An unreadable usage log leaves the shown value at zero
            }
            // The format is chosen by size: seconds under 60, minutes and seconds under an hour,
            // otherwise hours and minutes, so 3725 seconds shows 1 and 2.
            String[] formatTimeSeconds = usageSeconds < 60 ? new String[]{mainActivity.getString(R.string.time_seconds_format, new Object[]{Integer.valueOf(usageSeconds)}), mainActivity.getString(R.string.progress_stat_usage_label)} : usageSeconds < 3600 ? new String[]{mainActivity.getString(R.string.time_minutes_seconds_format, new Object[]{Integer.valueOf(usageSeconds / 60), Integer.valueOf(usageSeconds % 60)}), mainActivity.getString(R.string.progress_stat_usage_label)} : new String[]{mainActivity.getString(R.string.time_hours_minutes_format, new Object[]{Integer.valueOf(usageSeconds / 3600), Integer.valueOf((usageSeconds % 3600) / 60)}), mainActivity.getString(R.string.progress_stat_usage_label)};
            usageValue.setText(formatTimeSeconds[0]);
            TextView usageLabel = (TextView) mainActivity.findViewById(R.id.statUsageLabelText);
            if (usageLabel != null) {
                usageLabel.setText(formatTimeSeconds[1]);
            }
        }
        View statBadge = mainActivity.findViewById(R.id.heroStatBadge);
        if (topicsCount != null && statBadge != null && this.writeBuffer != null) {
            int topicCount = ((TopicTotals) this.writeBuffer).count;
            // A badge not yet fully visible is animated in while the counter counts up from 0;
            // once it is visible, later calls just set the number.
            if (statBadge.getAlpha() < 1.0f) {
                // The badge starts 24 dp lower, converted to pixels by the display density, and
                // slides up into place.
                statBadge.setTranslationY(mainActivity.getResources().getDisplayMetrics().density * 24.0f);
                statBadge.animate().alpha(1.0f).translationY(0.0f).setDuration(450L).setStartDelay(300L).setInterpolator(new DecelerateInterpolator(1.5f)).start();
                ValueAnimator animator = ValueAnimator.ofInt(0, topicCount);
                animator.setDuration(900L);
                animator.setStartDelay(350L);
                animator.setInterpolator(new DecelerateInterpolator(1.5f));
                animator.addUpdateListener(new CounterUpdateListener(topicsCount, (byte) 0));
                animator.addListener(new TourDismissListener(topicsCount, (byte) 7));
                animator.start();
            } else {
                topicsCount.setText(String.valueOf(topicCount));
            }
        }
    }

    public void refreshGameState() {
        // The push happens only when both the web host holder and the repository are set, and
        // weekly XP defaults to 0.
        if (this.readHead != null && this.stats != null) {
            ProgressRepository dataManager = (ProgressRepository) this.stats;
            pushGameState(dataManager.currentXp(), ((SharedPreferences) dataManager.secondary).getInt("game_weekly_xp", 0), dataManager.currentLeagueIndex());
        }
    }

    public void discardTo(long position) {
        // A position of -1 returns at once without releasing anything.
        if (position == -1) {
            return;
        }
        // Release every node that ends at or before the given position
        while (true) {
            AllocationNode head = (AllocationNode) this.readHead;
            // Each node ending at or before position has its block returned to the allocator and
            // its links cleared, and the loop stops at the first node still holding later bytes.
            if (position >= head.endOffset) {
                ((BlockAllocator) allocator).release((AllocationBlock) head.allocation);
                AllocationNode oldHead = (AllocationNode) this.readHead;
                oldHead.allocation = null;
                AllocationNode nextNode = (AllocationNode) oldHead.next;
                oldHead.next = null;
                this.readHead = nextNode;
            } else {
                // lastReadBuffer moves up to the new head if it started before it, so it does not
                // stay on a released node.
                if (((AllocationNode) this.lastReadBuffer).startOffset < head.startOffset) {
                    this.lastReadBuffer = head;
                    return;
                }
                return;
            }
        }
    }

    /**
     * Gives the write node a block on first use and links a new node starting at its end. It then
     * returns how much of the request fits before that end; a request of 1000 with 200 bytes left
     * returns 200.
     */
    public int getWritableLength(int i) {
        AllocationNode node = (AllocationNode) this.writeBuffer;
        if (node.allocation == null) {
            AllocationBlock block = ((BlockAllocator) allocator).allocate();
            AllocationNode nextNode = new AllocationNode(((AllocationNode) this.writeBuffer).endOffset);
            node.allocation = block;
            node.next = nextNode;
        }
        return Math.min(i, (int) (((AllocationNode) this.writeBuffer).endOffset - this.writePosition));
    }
}
