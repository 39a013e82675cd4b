package unnamed

/**
 * Class representing a set of checks to, if applicable, be applied to a class method.
 *
 * @property name Static name to check against; null if using a regex or name list.
 * @property regex Regex to check name against; null if not used.
 * @property nameList List of names to check against; null if not used.
 * @property checks Vararg list of method checks to perform.
 * @property additionalChecks Lambda of additional checks, not in the form of method check classes; the secondary constructors default to no additional checks.
 */
class MethodChecker(
    private val name: Name?,
    private val regex: Regex?,
    private val nameList: Collection<Name>?,
    private val additionalChecks: UnaryFunction<FunctionProto, String?>,
    vararg val checks: MethodCheck
) {
    /**
     * Each secondary constructor sets exactly one matcher and leaves the other two null.
     */
    constructor(
        name: Name,
        vararg checks: MethodCheck,
        additionalChecks: UnaryFunction<FunctionProto, String?> = { null }
    ) : this(name, null, null, additionalChecks, *checks)

    constructor(
        regex: Regex,
        vararg checks: MethodCheck,
        additionalChecks: UnaryFunction<FunctionProto, String?> = { null }
    ) : this(null, regex, null, additionalChecks, *checks)

    constructor(
        nameList: Collection<Name>,
        vararg checks: MethodCheck,
        additionalChecks: UnaryFunction<FunctionProto, String?> = { null }
    ) : this(null, null, nameList, additionalChecks, *checks)

    /**
     * Checks run in order and the first failure message is returned. additionalChecks runs only if
     * every MethodCheck passed.
     */
    fun evaluate(functionDescriptor: FunctionProto): CheckResult {
        checks
            .forEach { check ->
                check.check(functionDescriptor)?.let {
                    return CheckResult.Invalid(it)
                }
            }

        additionalChecks
            .invoke(functionDescriptor)
            ?.let {
                return CheckResult.Invalid(it)
            }

        return CheckResult.Valid
    }

    /**
     * Every non-null matcher must match. With all three null, every method applies.
     */
    fun isApplicable(functionDescriptor: FunctionProto): Boolean {
        if (name != null && functionDescriptor.name != name) return false
        if (regex != null && !functionDescriptor.name.asString().matches(regex)) return false
        if (nameList != null && !nameList.contains(functionDescriptor.name)) return false
        return true
    }
}
