/*
 * Marker interface that adds nothing to ItemProcessor's members.
 */
package unnamed;

public interface BaseRepository extends ItemProcessor {
}
