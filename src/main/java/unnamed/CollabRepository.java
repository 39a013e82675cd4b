package unnamed;

import io.reactivex.Single;

/** Posts an image collab on a sound (implemented by CollabImageRepository). */
public interface CollabRepository {

    Single<CollabPostResult> uploadCollabImage(String imagePath, String caption, long parentId,
            String artist, String title, int partId, int genreId, boolean isPrivate,
            String musicKey, boolean isCollabWaiting, boolean showVisualizer);
}
