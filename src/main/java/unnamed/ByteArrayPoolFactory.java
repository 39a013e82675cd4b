/*
 * Array adapter for byte arrays that lets a pool size arrays in bytes and create new ones under
 * the tag ByteArrayPool.
 */
package unnamed;

public final class ByteArrayPoolFactory implements ArrayAdapter<byte[]> {

    @Override
    public int getElementSize() {
        return 1;
    }

    @Override
    public int sizeOf(byte[] data) {
        return data.length;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public String getTag() {
        return ("ByteArrayPool");
    }
}
