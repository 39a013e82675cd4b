package unnamed

/**
 * The qualified class name and the local-class flag are looked up with the same index.
 */
fun NameResolver.getClassId(index: Int): ClassId = ClassId.fromString(getQualifiedClassName(index), isLocalClassName(index))

/**
 * The Name kind follows the string's first character.
 */
fun NameResolver.getLocalName(index: Int): Name = Name.guessByFirstCharacter(getString(index))
