package unnamed

/**
 * Both helpers unwrap the holder and accept only a ready ItemProcessor; one returns it, the other
 * a flag.
 */
internal fun StateHolder2.getClassIfValid(): ItemProcessor? {
    val underlyingType = unwrap()
    return if (underlyingType is ItemProcessor && underlyingType.isReady()) underlyingType else null
}

internal fun StateHolder2.hasValidClass(): Boolean {
    val underlyingType = unwrap()
    return underlyingType is ItemProcessor && underlyingType.isReady()
}
