/*
 * Decides metadata version compatibility. Non-strict mode accepts 1.x with x up to 8, so 1.8.0
 * passes and 1.9.0 fails; 1.0 is always rejected.
 */
package unnamed

class BinaryVersion2(versionArray: IntArray, val strict: Boolean) : MetadataVersion(versionArray.copyOf()) {
    constructor(vararg numbers: Int) : this(numbers, false)

    override fun isCompatibleWithCurrent(): Boolean {
        return if (major == 1 && minor == 0) false else (if (strict) isCompatible(VERSION_1_7_1) else (major == VERSION_1_7_1.major && minor <= VERSION_1_7_1.minor + 1))
    }

    companion object {

        @JvmField
        val VERSION_1_7_1 = BinaryVersion2(1, 7, 1)
        val EMPTY = BinaryVersion2()
    }
}
