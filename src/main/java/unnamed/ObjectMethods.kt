/*
 * Recognizes java.lang.Object's equals, hashCode and toString by name and parameter shape. equals
 * must take exactly one parameter whose classifier is a class named java.lang.Object, while
 * hashCode and toString must take none. The public extension also requires the declaration's
 * module to be the builtins module.
 */
package unnamed

private fun hasObjectParameter(method: FunctionDescriptor): Boolean {
    // singleOrNull returns null for zero or several parameters, so equals with any other arity is
    // rejected.
    val parameter = method.valueParameters.singleOrNull()
    val parameterType = parameter?.type as? ClassifierType
    val classifier = parameterType?.classifier

    return classifier is ClassDescriptor && classifier.fqName?.asString() == "java.lang.Object"
}

private fun isObjectMethodSignature(method: FunctionDescriptor) : Boolean =
    when (method.name.asString()) {
        "equals" -> hasObjectParameter(method)
        "hashCode", "toString" -> method.valueParameters.isEmpty()
        else -> false
    }

/**
 * Returns true for `equals(java.lang.Object)`, `hashCode()` or `toString()` when [module] is builtins.
 */
fun DeclarationDescriptor.isBuiltinObjectMethod(): Boolean {
    return module.isBuiltins() && this is FunctionDescriptor && isObjectMethodSignature(this)
}
