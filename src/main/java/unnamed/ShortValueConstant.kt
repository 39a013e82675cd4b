/*
 * Holds a short constant, reports the built-in short type and prints as, for example,
 * "5.toShort()".
 */
package unnamed

class ShortValueConstant(value: Short) : AbstractValueWrapper<Short>(value) {
    override fun getShortType(module: ModuleDescriptor): AbstractKotlinType = module.builtIns.shortType

    override fun toString(): String = "$value.toShort()"
}
