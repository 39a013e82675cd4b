package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Default {@link Allocator} implementation that hands out fixed-size allocations and pools
 * released ones for reuse.
 */
public final class DefaultAllocator implements Allocator {

  /**
   * Spare array slots beyond the initial allocations before the pool array must grow.
   */
  private static final int AVAILABLE_EXTRA_CAPACITY = 100;

  public final int individualAllocationLength;

  public int allocatedCount;
  public int availableCount;
  public Allocation[] availableAllocations;
  public int targetBufferSize;

  public final boolean trimOnReset;
  @Nullable
  public final byte[] initialAllocationBlock;

  public DefaultAllocator(boolean trimOnReset, int individualAllocationLength) {
    this(trimOnReset, individualAllocationLength, 0);
  }

  public DefaultAllocator(boolean trimOnReset, int individualAllocationLength,
      int initialAllocationCount) {
    Assertions.checkArgument(individualAllocationLength > 0);
    Assertions.checkArgument(initialAllocationCount >= 0);
    this.trimOnReset = trimOnReset;
    this.individualAllocationLength = individualAllocationLength;
    this.availableCount = initialAllocationCount;
    this.availableAllocations = new Allocation[initialAllocationCount + AVAILABLE_EXTRA_CAPACITY];
    if (initialAllocationCount > 0) {
      // All initial allocations share one array; for example 4 of 65536 bytes give one 262144-byte
      // block, allocation i at offset i * 65536.
      initialAllocationBlock = new byte[initialAllocationCount * individualAllocationLength];
      for (int i = 0; i < initialAllocationCount; i++) {
        int allocationOffset = i * individualAllocationLength;
        availableAllocations[i] = new Allocation(initialAllocationBlock, allocationOffset);
      }
    } else {
      initialAllocationBlock = null;
    }
  }

  public synchronized void reset() {
    // With trimOnReset, a target of 0 drops every pooled allocation outside the initial block.
    if (trimOnReset) {
      setTargetBufferSize(0);
    }
  }

  /**
   * Sets the target buffer size and releases allocations until we're in target.
   *
   * @param targetBufferSize The target size of the buffer, in bytes.
   */
  public synchronized void setTargetBufferSize(int targetBufferSize) {
    // Only a smaller target triggers a trim; a larger one is just stored.
    boolean targetBufferSizeReduced = targetBufferSize < this.targetBufferSize;
    this.targetBufferSize = targetBufferSize;
    if (targetBufferSizeReduced) {
      trim();
    }
  }

  @Override
  public synchronized Allocation allocate() {
    // The count rises first so the resize check below includes this new allocation.
    allocatedCount++;
    Allocation allocation;
    if (availableCount > 0) {
      allocation = availableAllocations[--availableCount];
      Assertions.checkNotNull(allocation); // Non-null since availableCount > 0.
      availableAllocations[availableCount] = null;
    } else {
      allocation = new Allocation(new byte[individualAllocationLength], 0);
      // Make sure that there is always enough space in the availableAllocations array to allocate
      // or release all possible allocations without requiring the array to be resized.
      if (allocatedCount > availableAllocations.length) {
        availableAllocations = Arrays.copyOf(availableAllocations,
            availableAllocations.length * 2);
      }
    }
    return allocation;
  }

  @Override
  public synchronized void release(Allocation allocation) {
    availableAllocations[availableCount++] = allocation;
    allocatedCount--;
    // Wake up threads waiting for the allocated size to drop.
    notifyAll();
  }

  @Override
  public synchronized void releaseChain(@Nullable AllocationNode fromNode) {
    while (fromNode != null) {
      availableAllocations[availableCount++] = fromNode.getAllocation();
      allocatedCount--;
      fromNode = fromNode.next();
    }
    // Wake up threads waiting for the allocated size to drop.
    notifyAll();
  }

  /**
   * Counts allocations handed out, not pooled ones; 3 out at 65536 bytes gives 196608.
   */
  public synchronized int getTotalBytesAllocated() {
    return allocatedCount * individualAllocationLength;
  }

  @Override
  public int getIndividualAllocationLength() {
    return individualAllocationLength;
  }

  /**
   * Drops available allocations beyond what the target buffer size needs.
   */
  @Override
  public synchronized void trim() {
    // For example, a target of 200000 bytes at 65536 per allocation gives 4; with 3 allocated, 1
    // stays available.
    int targetAllocationCount = Util.ceilDivide(targetBufferSize, individualAllocationLength);
    // Clamped at 0 when more are allocated than the target allows.
    int targetAvailableCount = Math.max(0, targetAllocationCount - allocatedCount);
    if (targetAvailableCount >= availableCount) {
      // We're already at or below the target.
      return;
    }
    if (initialAllocationBlock != null) {
      // We're going to try to remove allocations, some of which may be part of the initial block.
      int lowIndex = 0;
      int highIndex = availableCount - 1;
      // Two-pointer pass that moves initial-block allocations to the front; dropping them frees
      // nothing, since initialAllocationBlock keeps the whole block alive.
      while (lowIndex <= highIndex) {
        Allocation lowAllocation = Assertions.checkNotNull(availableAllocations[lowIndex]);
        if (lowAllocation.data == initialAllocationBlock) {
          lowIndex++;
        } else {
          Allocation highAllocation = Assertions.checkNotNull(availableAllocations[highIndex]);
          if (highAllocation.data != initialAllocationBlock) {
            highIndex--;
          } else {
            availableAllocations[lowIndex] = highAllocation;
            availableAllocations[highIndex] = lowAllocation;
            highIndex--;
            lowIndex++;
          }
        }
      }
      // lowIndex is the index of the first allocation not in the initial block.
      // Clamp to targetAvailableCount in case we've reached the target already.
      targetAvailableCount = Math.max(targetAvailableCount, lowIndex);
      if (targetAvailableCount >= availableCount) {
        // We're already at or below the target.
        return;
      }
    }
    // Nulling the dropped slots lets their arrays be garbage-collected.
    Arrays.fill(availableAllocations, targetAvailableCount, availableCount, null);
    availableCount = targetAvailableCount;
  }

}
