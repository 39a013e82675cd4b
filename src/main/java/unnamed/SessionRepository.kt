package unnamed

/** Checks an invitation code with the server and keeps it when it is valid; throws otherwise. */
interface SessionRepository {
    suspend fun execute(invitationCode: String)
}
