package unnamed;

/**
 * Query with one operation that yields a CredentialType through hv6.
 */
public interface TakeQuery {

    /**
     * Executes the operation.
     *
     * @return an {@link hv6} which emits the result.
     */
    hv6<CredentialType> execute();
}
