/*
 * Pairs a classifier descriptor with its argument projections and an optional outer
 * ClassifierType, which forms a chain for nested types.
 */
package unnamed

public class ClassifierType(public val classifierDescriptor: ClassifierDescriptor, public val arguments: List<TypeProjection>, public val outerType: ClassifierType?)
