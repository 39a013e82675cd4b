/*
 * A version number that is read from a stream as a count followed by that many ints, and is
 * checked for compatibility against a fixed 1.0.7 reference.
 */
package unnamed

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

class BinaryVersion(vararg numbers: Int) : MetadataVersion(*numbers) {

    override fun isCompatibleWithCurrent(): Boolean {
        return isCompatible(VERSION_1_0_7)
    }

    companion object {

        @Throws(IOException::class)
        fun readVersion(stream: InputStream): BinaryVersion {
            val input = DataInputStream(stream)
            // The first int is the count, so input 3,1,0,7 gives version 1.0.7; a count of zero or
            // less makes an empty range and yields no numbers.
            val numbers =
                    (1..input.readInt()).map { input.readInt() }.toIntArray()
            return BinaryVersion(*numbers)
        }

        @JvmField
        val VERSION_1_0_7 = BinaryVersion(1, 0, 7)
        @JvmField
        val EMPTY_VERSION = BinaryVersion()

    }
}
