/*
 * Builds an identifier from 10 bytes: 4 bytes of seconds and 2 bytes of the millisecond remainder
 * from the current time, 2 bytes of a process-wide counter and 2 bytes of the process id. The hex
 * form of these bytes is followed by the first 12 characters of the hashed installation id, and
 * the whole string is upper-cased. The result is stored in a static field, so toString on any
 * instance returns the value from the latest construction.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class UuidGenerator {

    public static String uuid;
    public static final AtomicLong sequence = new AtomicLong(0);

    public UuidGenerator(InstallationProvider installationIdProvider) {
        byte[] uuidFields = new byte[10];
        writeTimestamp(uuidFields);
        writeSequence(uuidFields);
        writeProcessId(uuidFields);
        String installationId = CommonUtils.hash(installationIdProvider.getInstallationId());
        String unique = CommonUtils.toHex(uuidFields);
        // The three slices are contiguous, so together they give the first 20 hex characters;
        // substring throws StringIndexOutOfBoundsException if either source string is too short.
        uuid = String.format(Locale.US, "%s%s%s%s", unique.substring(0, 12), unique.substring(12, 16), unique.subSequence(16, 20), installationId.substring(0, 12)).toUpperCase(Locale.US);
    }

    @Override
    public String toString() {
        return uuid;
    }

    /**
     * Returns the low 4 bytes of the value, big-endian.
     */
    public static byte[] intToBytes(long value) {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.putInt((int) value);
        buf.order(ByteOrder.BIG_ENDIAN);
        buf.position(0);
        return buf.array();
    }

    /**
     * Returns the low 2 bytes of the value, big-endian.
     */
    public static byte[] shortToBytes(long value) {
        ByteBuffer buf = ByteBuffer.allocate(2);
        buf.putShort((short) value);
        buf.order(ByteOrder.BIG_ENDIAN);
        buf.position(0);
        return buf.array();
    }

    public final void writeTimestamp(byte[] bytes) {
        long currentTime = new Date().getTime();
        // Example: 5123 ms gives 5 seconds and a remainder of 123, which fits in the two bytes.
        long seconds = currentTime / 1000;
        long milliseconds = currentTime % 1000;
        byte[] intBytes = intToBytes(seconds);
        bytes[0] = intBytes[0];
        bytes[1] = intBytes[1];
        bytes[2] = intBytes[2];
        bytes[3] = intBytes[3];
        byte[] shortBytes = shortToBytes(milliseconds);
        bytes[4] = shortBytes[0];
        bytes[5] = shortBytes[1];
    }

    public final void writeSequence(byte[] bytes) {
        // The counter starts at 0, so the first value written is 1; only the low 16 bits are kept,
        // so 65537 is written the same as 1.
        byte[] shortBytes = shortToBytes(sequence.incrementAndGet());
        bytes[6] = shortBytes[0];
        bytes[7] = shortBytes[1];
    }

    public final void writeProcessId(byte[] bytes) {
        int pid = android.os.Process.myPid();
        byte[] shortBytes = shortToBytes((short) pid);
        bytes[8] = shortBytes[0];
        bytes[9] = shortBytes[1];
    }
}
