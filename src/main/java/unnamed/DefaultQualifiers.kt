/*
 * Looks up a default Qualifier by type in an EnumMap; a null or absent type yields null.
 */
package unnamed

import java.util.EnumMap

class DefaultQualifiers(val defaultQualifiers: EnumMap<QualifierType, Qualifier>) {
    fun getQualifier(type: QualifierType?): Qualifier? {
        return defaultQualifiers[type]
    }
}
