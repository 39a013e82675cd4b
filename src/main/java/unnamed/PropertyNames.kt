package unnamed

/**
 * @param name name of a function, which can be a getter, a setter or a special built-in member
 * @return candidate property names for this function
 */
fun getPropertyNamesCandidatesOfGetterOrSetter(name: Name): List<Name> {
    val methodName = name.asString()
    return when {
        // A getter yields at most one name, while a setter can yield two.
        QualitySystem.isGetterName(methodName) -> listOfNotNull(getterPropertyName(name))
        QualitySystem.isSetterName(methodName) -> getPropertyNamesCandidatesBySetterName(name)
        else -> SpecialBuiltinMembers.instance.getPropertyNameCandidates(name)
    }
}


/**
 * @param methodName name of a getter
 * @return nullable Name of property of this getter
 */
fun getterPropertyName(methodName: Name): Name? {
    val GET = "get"
    val IS = "is"

    // "getX" gives "x". Otherwise "isX" is kept whole, since an is-property keeps its prefix.
    return findNamesWithPrefix(methodName, GET)
    // is* by is*
        ?: findNamesWithPrefix(methodName, IS, stripPrefix = false)
}

/**
 * @param methodName name of a setter
 * @return nullable Name of property of this setter
 */
fun setterPropertyName(methodName: Name, addIsPrefix: Boolean): Name? {
    // set* by *, or set* by is* when addIsPrefix is set
    return findNamesWithPrefix(methodName, "set", addPrefix = if (addIsPrefix) "is" else null)
}

/**
 * E.g. "getEndingWith" with prefix "get" ->
 * @return Name("endingWith") when stripPrefix, the name itself when not,
 * or addPrefix followed by the rest of the name when addPrefix is given;
 * null when the name does not start with prefix followed by a non-lowercase character
 */
fun findNamesWithPrefix(methodName: Name, prefix: String, stripPrefix: Boolean = true, addPrefix: String? = null): Name? {
    if (methodName.isSpecial) return null
    val identifier = methodName.identifier
    if (!identifier.startsWith(prefix)) return null
    // A bare prefix such as "get" names no property.
    if (identifier.length == prefix.length) return null
    val third = identifier[prefix.length]
    // '{' follows 'z', so this rejects a lowercase letter after the prefix, for example "getter"
    // or "issue".
    if ('a' <= third && third < '{') return null
    // With addPrefix "is", "setX" becomes "isX". This path skips the identifier validity check
    // below.
    if (addPrefix != null) return Name.identifier(addPrefix + identifier.removePrefix(prefix))
    if (!stripPrefix) return methodName
    val propertyName = CaseConversion.decapitalize(identifier.removePrefix(prefix), true)
    if (!Name.isValidIdentifier(propertyName)) return null
    return Name.identifier(propertyName)
}

/**
 * E.g. "setX" ->
 * @return names "x" and "isX"
 */
fun getPropertyNamesCandidatesBySetterName(methodName: Name): List<Name> {
    // For "setX" this gives "x" and "isX". Null results are dropped, so the list may be empty.
    return listOfNotNull(setterPropertyName(methodName, false), setterPropertyName(methodName, true))
}
