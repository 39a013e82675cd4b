/*
 * Wraps a Byte in ic3; toString renders b() as an Int followed by .toByte().
 */
package unnamed

class ju(value: Byte) : ic3<Byte>(value) {
    override fun a(module: cd4): bv6 {
        return module.l().t()
    }

    override fun toString() = "${b().toInt()}.toByte()"
}
