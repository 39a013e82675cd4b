package unnamed

/** Describes a function and the modifiers it is declared with */
public interface FunctionTraits<out R> : Callable<R>, BaseFunction<R> {
    /** Whether the function is a suspending function */
    public override fun isSuspend(): Boolean

    /** Whether the function is declared with the `inline` keyword */
    public fun isInline(): Boolean

    /** Whether the function is declared with the `infix` keyword */
    public fun isInfix(): Boolean

    /** Whether the function is declared with the `external` keyword */
    public fun isExternal(): Boolean

    /** Whether the function is declared with the `operator` keyword */
    public fun isOperator(): Boolean
}
