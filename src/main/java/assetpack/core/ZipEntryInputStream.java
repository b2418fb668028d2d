package assetpack.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Limits reads to the compressed bytes of the current local ZIP entry and parses the next local
 * header on demand.
 */
public final class ZipEntryInputStream extends FilterInputStream {
    public final LocalHeaderReader localHeaderReader;
    public byte[] readBuffer;
    public long remainingEntryBytes;
    public boolean entryEnded;
    public boolean archiveEnded;

    public ZipEntryInputStream(InputStream in) {
        super(in);
        this.localHeaderReader = new LocalHeaderReader();
        this.readBuffer = new byte[4096];
        this.entryEnded = false;
        this.archiveEnded = false;
    }

    @Override
    public final int read(byte[] b2) throws IOException {
        return this.read(b2, 0, b2.length);
    }

    @Override
    public final int read(byte[] b2, int off, int len) throws IOException {
        // Reads stop at the entry's compressed size, so callers never see bytes from the next
        // header.
        if (this.remainingEntryBytes <= 0 || this.entryEnded) {
            return -1;
        }
        int rc = super.read(b2, off, (int)Math.min(this.remainingEntryBytes, len));
        if (rc < 0) {
            rc = 0;
        }
        this.remainingEntryBytes = this.remainingEntryBytes - rc;
        // A zero-byte or end-of-stream read marks the entry as ended, and later reads return -1.
        if (rc == 0) {
            this.entryEnded = true;
            return 0;
        }
        return rc;
    }

    public final ZipEntryHeader readNextEntry() throws IOException {
        // Leftover entry bytes must be drained first so the stream is positioned at the next local
        // header.
        if (this.remainingEntryBytes > 0) {
            // Skip whatever is left of the current entry.
            while (read(this.readBuffer, 0, this.readBuffer.length) != -1) {
            }
        }
        if (this.entryEnded || this.archiveEnded) {
            return new ZipEntryHeader(null, -1L, -1,
                    false, false, null);
        }

        // 30 is the fixed part of a local file header; the name and extra field follow it.
        if (!readHeaderBytes(30)) {
            this.entryEnded = true;
            return this.localHeaderReader.buildHeader();
        }

        ZipEntryHeader header = this.localHeaderReader.buildHeader();
        if (header.endOfArchive) {
            this.archiveEnded = true;
            return header;
        }

        // 0xFFFFFFFF as a size means the real size is stored in a ZIP64 extra field.
        if (header.compressedSize == 4294967295L) {
            throw new UnsupportedZipException("Files bigger than 4GiB are not supported.");
        }

        // For example, a header size of 75 leaves 45 bytes of name and extra field to read after
        // the fixed part.
        int nextHeaderLength = this.localHeaderReader.headerSize - 30;
        if ((long) nextHeaderLength > this.readBuffer.length) {
            int currentBufferLength = this.readBuffer.length;
            int newBufferLength;
            // The buffer doubles until it fits: 4096 becomes 8192, then 16384, and so on.
            for(newBufferLength = currentBufferLength + currentBufferLength; newBufferLength < (long) nextHeaderLength; newBufferLength = newBufferLength + newBufferLength) {
            }
            this.readBuffer = Arrays.copyOf(this.readBuffer, newBufferLength);
        }
        if (!this.readHeaderBytes(nextHeaderLength)) {
            this.entryEnded = true;
            return this.localHeaderReader.buildHeader();
        }

        header = this.localHeaderReader.buildHeader();
        this.remainingEntryBytes = header.compressedSize;
        return header;
    }

    /**
     * Returns false when the stream ends first, passing the bytes read so far to the header reader.
     */
    public final boolean readHeaderBytes(int count) throws IOException {
        // Reads the next `count` bytes into the buffer, reading again after each short read, and hands them to the header reader.
        int bytesRead = Math.max(0, super.read(this.readBuffer, 0, count));
        while (bytesRead != count) {
            int remainingBytes = count - bytesRead;
            int remainingBytesRead = Math.max(0, super.read(this.readBuffer, bytesRead, remainingBytes));
            if (remainingBytesRead == 0) {
                this.localHeaderReader.append(this.readBuffer, 0, bytesRead);
                return false;
            }
            bytesRead += remainingBytesRead;
        }
        this.localHeaderReader.append(this.readBuffer, 0, count);
        return true;
    }
}
