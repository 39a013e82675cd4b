/*
 * A marker subtype of AnnotatedWithDefaults that adds no members.
 */
package unnamed

interface ExtendedDescriptor : AnnotatedWithDefaults
