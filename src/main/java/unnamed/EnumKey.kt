package unnamed

class EnumKey(key: Key?, @JvmField val value: Enum<*>) : EnumKeyBase(key), EnumKeyed {
    override fun getEnumDescriptor(): CommunityQuery? {
        var enumClass: Class<*> = value.javaClass
        // Enum constants with a body are anonymous classes nested in the enum.
        if (!enumClass.isEnum)
            enumClass = enumClass.enclosingClass
        // Looks up the enum class itself, never a constant's anonymous body class.
        return EnumDescriptors.descriptorOf(enumClass)
    }

    override fun getEnumName(): Key? = Key.of(value.name)
}
