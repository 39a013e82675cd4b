/*
 * Renders a type parameter as text: its name, prefixed with in or out for those variances. For
 * example, an OUT parameter named T gives "out T", while any other variance gives just the name.
 */
package unnamed

class TypeParameterRenderer : TypeParameter {
    companion object {
        fun render(typeParameter: TypeParameter): String {
            return buildString {
                when (typeParameter.variance) {
                    VARIANCE.IN -> {
                        append("in ")
                    }

                    VARIANCE.OUT -> {
                        append("out ")
                    }

                    else -> {
                        // nothing to prepend for other variances
                    }
                }
                append(typeParameter.name)
            }
        }
    }
}
