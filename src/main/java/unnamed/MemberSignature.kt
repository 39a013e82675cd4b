/*
 * Wraps a string key for a class member. The factory builds keys by string concatenation, and
 * equality and hashing use only that string. Keys from different factory methods therefore compare
 * equal whenever their strings match.
 */
package unnamed

class MemberSignature private constructor(val signature: String) {


    companion object Factory {
        fun fromNameAndDescWithSeparator(name: String, desc: String): MemberSignature {
            return MemberSignature(name + "#" + desc)
        }

        fun fromSignature(signature: MemberSignatureSource): MemberSignature {
            return when (signature) {
                is MemberSignatureSource.Method -> fromNameAndDesc(signature.name, signature.desc)
                is MemberSignatureSource.Field -> fromNameAndDescWithSeparator(signature.name, signature.desc)
            }
        }

        fun fromProtoSignature(
            nameResolver: NameResolver,
            signature: ProtoMemberSignature
        ): MemberSignature {
            return fromNameAndDesc(nameResolver.getString(signature.name), nameResolver.getString(signature.desc))
        }

        fun fromNameAndDesc(name: String, desc: String): MemberSignature {
            return MemberSignature(name + desc)
        }

        /**
         * Appends @ and the index, so fooI with index 2 becomes fooI@2.
         */
        fun fromSignatureWithIndex(signature: MemberSignature, index: Int): MemberSignature {
            return MemberSignature(signature.signature + "@" + index)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberSignature) return false

        if (signature != other.signature) return false

        return true
    }

    override fun hashCode(): Int {
        return signature.hashCode()
    }

    override fun toString(): String {
        return "MemberSignature(signature=$signature)"
    }
}
