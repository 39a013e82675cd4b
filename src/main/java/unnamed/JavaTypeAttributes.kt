/*
 * Immutable options that describe how a Java type is being converted. Each with method returns a
 * changed copy and leaves the receiver as it was.
 */
package unnamed

data class JavaTypeAttributes(
	val howThisTypeIsUsed: TypeUsage,
	val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
	val isForAnnotationParameter: Boolean = false,
	val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
	val defaultType: JavaDefaultType? = null,
) {
	
	fun withDefaultType(defaultType: JavaDefaultType?): JavaTypeAttributes {
		return this.copy(defaultType = defaultType)
	}
	
	fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes {
		return this.copy(flexibility = flexibility)
	}
	
	/**
	 * Adds the parameter to the visited set, or starts a one-element set when it is null; adding a
	 * parameter already present gives an equal set.
	 */
	fun withTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes {
		return this.copy(
			visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(
				typeParameter
			)
		)
	}
}
