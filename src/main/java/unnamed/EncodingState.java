package unnamed;

import java.util.Deque;
import java.util.LinkedList;

/**
 * Encoder state: the chain of pending tokens, the current mode, the length of the pending byte run
 * and the bit count so far.
 */
public final class EncodingState {

  /** Initial state of the encoder */
  public static final EncodingState INITIAL_STATE = new EncodingState(th7.b, 0, 0, 0);

  public final th7 node;
  public final int mode;
  public final int length;
  public final int cost;

  public EncodingState(th7 node, int mode, int length, int cost) {
    this.node = node;
    this.mode = mode;
    this.length = length;
    this.cost = cost;
  }

  /**
   * Latches to the given mode if it differs from the current one, then appends the value.
   */
  public EncodingState latchAndAppend(int mode, int value) {
    int cost = this.cost;
    th7 node = this.node;
    if (mode != this.mode) {
      // A table entry packs the code in its low 16 bits and that code's bit count above them, and
      // the count is added to cost.
      int latch = i33.c[this.mode][mode];
      node = node.a(latch & 0xFFFF, latch >> 16);
      cost += latch >> 16;
    }
    // A value in mode 2 takes 4 bits and in any other mode 5, e.g. appending in mode 2 adds 4 to
    // cost.
    int latchModeBitCount = mode == 2 ? 4 : 5;
    node = node.a(value, latchModeBitCount);
    return new EncodingState(node, mode, 0, cost + latchModeBitCount);
  }

  /**
   * Shifts to the given mode for a single value and appends it, keeping the current mode.
   */
  public EncodingState shiftAndAppend(int mode, int value) {
    // The shift code's width depends on the current mode, but the shifted value is always 5 bits.
    // The mode stays as it was.
    int shiftBytecount = this.mode == 2 ? 4 : 5;
    th7 node = this.node.a(i33.e[this.mode][mode], shiftBytecount);
    node = node.a(value, 5);
    return new EncodingState(node, this.mode, 0, this.cost + shiftBytecount + 5);
  }

  /**
   * Ends the pending byte run, if any, at the given index.
   *
   * @return New state without a pending byte run.
   */
  public EncodingState inputPart(int index) {
    if (length == 0) {
      return this;
    }
    th7 node = this.node;
    // The run covers the length bytes ending just before index, e.g. index 10 and length 3 cover
    // bytes 7 to 9.
    node = node.b(index - length, length);
    return new EncodingState(node, mode, 0, cost);
  }

  public EncodingState advance(int index) {
    th7 node = this.node;
    int mode = this.mode;
    int cost = this.cost;

    // Leave mode 4 or 2 for mode 0 before extending the byte run.
    if (mode == 4 || mode == 2) {
      int latch = i33.c[mode][0];
      node = node.a(latch & 0xFFFF, latch >> 16);
      cost += latch >> 16;
      mode = 0;
    }
    // The first byte of a run and its 32nd cost 18 bits, the 63rd costs 9, and all others cost 8.
    int deltaBitCount = (length == 0 || length == 31) ? 18 : (length == 62) ? 9 : 8;

    EncodingState updatedState =
        new EncodingState(node, mode, length + 1, cost + deltaBitCount);
    // The run is closed once it reaches its maximum length.
    if (this.length + 1 == 2078) {
      return updatedState.inputPart(index + 1);
    }
    return updatedState;
  }

  public int getMode() {
    return mode;
  }

  public int getLength() {
    return length;
  }

  public int getCost() {
    return cost;
  }


  /** @return true if this state is equal or better than that state in all aspects. */
  public boolean isNotWorseThan(EncodingState state) {
    // The cost of switching into the other state's mode counts against this one. A 10-bit penalty
    // applies when the other state has a pending run and this one has none or a longer one.
    int baseCost = cost + (i33.c[mode][state.mode] >> 16);
    if (state.length > 0) {
      if (length == 0 || length > state.length) {
        baseCost += 10;
      }
    }
    return baseCost <= state.cost;
  }

  public ro encode(byte[] bytes) {
    Deque<th7> deque = new LinkedList<>();
    // Any pending run is closed first. The chain is then walked back and reversed so tokens are
    // written oldest first.
    for (th7 current = inputPart(bytes.length).node; current != null; current = current.d()) {
      deque.addFirst(current);
    }
    ro res = new ro();
    for (th7 current : deque) {
      current.c(res, bytes);
    }
    return res;
  }

  @Override
  public String toString() {
    return String.format(
        "%s bits=%d bytes=%d",
        i33.b[mode], cost, length);
  }
}
