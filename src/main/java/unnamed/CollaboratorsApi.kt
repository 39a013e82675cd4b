/*
 * Declares one suspending call that fetches a post's collaborators, paged by offset.
 */
package unnamed

import com.lorrevik.android.model.CollaboratorList
import com.lorrevik.android.model.Response

interface CollaboratorsApi {
  suspend fun getCollaborators(postId: Long, offset: Int): Response<CollaboratorList>
}
