/*
 * Keeps a pool of reusable Buffer objects, each a byte array plus a count of bytes written.
 * acquire takes a buffer out of its slot, or makes an unpooled one when no slot fits. release
 * resets a buffer and puts it in the first free slot, growing the slot array when none is free.
 * Both methods lock on the pool.
 */
package unnamed;

import java.util.Arrays;

/**
 * 可以分配byte数组的一个池
 */
public final class ByteArrayPool {
    /**
     * 默认数组大小，单位byte
     */
    public final int bufferSize;
    /**
     * 缓存池
     */
    public Buffer[] buffers;
    /**
     * 目前池中byte数组的总个数
     */
    public volatile int count;

    /**
     * 设置数组的默认大小
     *
     * @param bufferSize 默认大小
     */
    public ByteArrayPool(int bufferSize) {
        this(bufferSize, 0);
    }

    /**
     * 构造函数
     *
     * @param bufferSize  默认大小
     * @param initCounts 要初始化的数组个体
     */
    public ByteArrayPool(int bufferSize, int initCounts) {
        this.bufferSize = bufferSize;
        // count starts at initCounts plus ten, so even the one-argument constructor fills ten
        // slots. For example, initCounts 5 gives 15 buffers of bufferSize bytes.
        this.count = initCounts + 10;   //默认初始化10个
        this.buffers = new Buffer[count];
        for (int i = 0; i < count; i++) {
            buffers[i] = new Buffer(bufferSize);
        }
    }

    /**
     * 从池中取出一个size不小于给定值的Buffer，没有则分配新的Buffer（容量至少为bufferSize）
     *
     * @param size 数组的size
     * @return 池中的Buffer或新分配的Buffer
     */
    public synchronized Buffer acquire(int size) {
        // Slots are scanned in order for the first buffer whose getSize is at least size; getSize
        // is the number of bytes written, not the array length. That slot is then set to null so
        // the same buffer is not handed out twice.
        for (int i = 0; i < count; i++) {
            if (buffers[i] != null && buffers[i].getSize() >= size) {
                Buffer buffer = buffers[i];
                buffers[i] = null;
                return buffer;
            }
        }
        // The new buffer is not stored in the pool. Its capacity is the larger of size and
        // bufferSize: with a 4096 default, a request for 100 gets 4096 and a request for 8192 gets
        // 8192.
        return new Buffer(size > bufferSize ? size : bufferSize);
    }

    /**
     * 一个byte数组丢入池中
     *
     * @param buffer 要丢入的buffer对象
     */
    public synchronized void release(Buffer buffer) {
        // Resetting first sets size to 0, so the buffer's old bytes count as unwritten.
        buffer.reset();
        for (int i = 0; i < count; i++) {
            // An empty slot, or one holding a size-0 buffer, counts as free and is overwritten.
            if (buffers[i] == null || buffers[i].getSize() == 0) {
                buffers[i] = buffer;
                return;
            }
        }

        //如果没有空间，扩容当前池子2倍的大小
        if (count + 1 > buffers.length) {
            // When every slot is taken and count fills the array, the array doubles, for example
            // from 10 to 20, before the buffer goes in at index count.
            buffers = Arrays.copyOf(buffers, buffers.length * 2);
        }
        buffers[count++] = buffer;
    }


    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================
    public class Buffer {
        /**
         * Buffer is an inner class, so each instance also refers to the pool that made it.
         */
        public byte[] data;
        public int size;

        public Buffer(int capacity) {
            this.size = 0;
            data = new byte[capacity];
        }

        /**
         * Adds count to size with no check against the array length.
         */
        public void advance(int count) {
            size += count;
        }

        public byte[] getData() {
            return data;
        }

        public int getSize() {
            return size;
        }

        public void reset() {
            size = 0;
        }

        /**
         * Writes at index size and then increments it; the array's bounds check throws once size
         * reaches data.length.
         */
        public void append(byte data) {
            this.data[this.size++] = data;
        }

        /**
         * size only grows, to pos + 1, when pos is past the current end. For example, size 3 and
         * pos 9 give size 10, with bytes 3 to 8 left as they were.
         */
        public void writeAt(byte data, int pos) {
            this.data[pos] = data;
            size = (pos + 1) > size ? (pos + 1) : size;
        }
    }
}
