package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Listener for the outcome of an image request.
 *
 * @param <R> The type of the loaded resource.
 */
public interface RequestListener<R> {


    /**
     * Called when a load fails.
     *
     * @param e               The exception that occurred during the load.
     * @param model           The model that was being loaded.
     * @param target          The target of the request.
     * @param isFirstResource {@code true} if this is the first resource of the request.
     */
    boolean onLoadFailed(@Nullable GlideException e, Object model,
                         ImageTarget<R> target, boolean isFirstResource);

    /**
     * Called when a resource has been loaded.
     *
     * @param resource        The resource that has been loaded.
     * @param model           The model that was loaded for the resource.
     * @param target          The target of the request.
     * @param dataSource      The source the resource was loaded from.
     * @param isFirstResource {@code true} if this is the first resource of the request.
     */
    boolean onResourceReady(R resource, Object model, ImageTarget<R> target,
                            ImageDataSource dataSource, boolean isFirstResource);
}
