package unnamed;

import androidx.annotation.Nullable;

/**
 * A source of allocations.
 */
public interface Allocator {

  /**
   * Returns the length of each individual {@link Allocation} that will be returned by the allocator.
   */
  int getIndividualAllocationLength();

  /**
   * Obtains an {@link Allocation}.
   *
   * @return The allocation.
   */
  Allocation allocate();

  /**
   * Releases the supplied {@link Allocation}.
   *
   * @param allocation The {@link Allocation} to release.
   */
  void release(Allocation allocation);

  /**
   * Releases a chain of {@link AllocationNode}s.
   *
   * @param firstAllocationNode The first of the {@link AllocationNode}s to release.
   */
  void release(AllocationNode firstAllocationNode);

  /**
   * A prompt to trim back any allocations held by the allocator.
   */
  void trim();

  /**
   * Represents a linked list of allocations.
   */
  interface AllocationNode {

    /**
     * Returns the next {@link AllocationNode} in the linked list after this one.
     * If this is the last {@link AllocationNode} in the list, returns a null
     * reference.
     *
     * @return The next {@link AllocationNode}, or null.
     */
    @Nullable
    AllocationNode next();

    /**
     * Returns the {@link Allocation} associated with this {@link AllocationNode}.
     */
    Allocation getAllocation();
  }

}
