/*
 * Marker type joining Annotated and SourceMember, with no members of its own.
 */
package unnamed;

public interface CompositeSource extends Annotated, SourceMember {
}
