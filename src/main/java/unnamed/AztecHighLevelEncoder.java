package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This produces the high-level encoding of the Aztec code.
 * Modes are indexed in the order of {@link #MODE_NAMES}.
 */
public final class AztecHighLevelEncoder {

  // Indexed [from mode][to mode]: the upper 16 bits hold the bit count of the latch, the lower bits its code(s)
  public static final int[][] LATCH_TABLE = {
          {0, 327708, 327710, 327709, 656318},
          {590318, 0, 327710, 327709, 656318},
          {262158, 590300, 0, 590301, 932798},
          {327709, 327708, 656318, 0, 327710},
          {327711, 656380, 656382, 656381, 0},
  };

  // Code of each byte value in each mode, 0 where the mode has no such character
  public static final int[][] CHAR_MAP = new int[5][256];

  static {
    // Space is code 1 in UPPER, LOWER and DIGIT. Letters start at 2, so 'A' is 2 and 'Z' is 27. In
    // DIGIT, '0' is 2 and '9' is 11.
    CHAR_MAP[0][' '] = 1;
    for (int c = 'A'; c <= 'Z'; c++) {
      CHAR_MAP[0][c] = c - 'A' + 2;
    }
    CHAR_MAP[1][' '] = 1;
    for (int c = 'a'; c <= 'z'; c++) {
      CHAR_MAP[1][c] = c - 'a' + 2;
    }
    CHAR_MAP[2][' '] = 1;
    for (int c = '0'; c <= '9'; c++) {
      CHAR_MAP[2][c] = c - '0' + 2;
    }
    CHAR_MAP[2][','] = 12;
    CHAR_MAP[2]['.'] = 13;
    // A position in this array is the MIXED code of the byte value stored there. Byte 0 maps to
    // code 0, which the "> 0" checks treat as absent.
    int[] mixedTable = {0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96,
            124, 126, 127};
    for (int i = 0; i < 28; i++) {
      CHAR_MAP[3][mixedTable[i]] = i;
    }
    // Zero entries are skipped. Codes 2 to 5 are used only as the pair codes chosen in encode().
    int[] punctTable = {0, 13, 0, 0, 0, 0, 33, 39, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60,
            61, 62, 63, 91, 93, 123, 125};
    for (int i = 0; i < 31; i++) {
      if (punctTable[i] > 0) {
        CHAR_MAP[4][punctTable[i]] = i;
      }
    }
  }

  /**
   * Entries stay -1 where no shift exists, and addBinaryShiftChar only shifts where the entry is 0
   * or more.
   */
  public static final int[][] SHIFT_TABLE = new int[6][6]; // mode  shift to

  static {
    for (int[] table : SHIFT_TABLE) {
      Arrays.fill(table, -1);
    }

    // UPPER -> PUNCT
    SHIFT_TABLE[0][4] = 0;

    // LOWER -> PUNCT, LOWER -> UPPER
    SHIFT_TABLE[1][4] = 0;
    SHIFT_TABLE[1][0] = 28;

    // MIXED -> PUNCT
    SHIFT_TABLE[3][4] = 0;

    // DIGIT -> PUNCT, DIGIT -> UPPER
    SHIFT_TABLE[2][4] = 0;
    SHIFT_TABLE[2][0] = 15;
  }

  public static final String[] MODE_NAMES =
      new String[]{"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

  public final byte[] input;

  public AztecHighLevelEncoder(byte[] input) {
    this.input = input;
  }

  /**
   * Takes a collection, and returns a new collection containing only the best (shortest in bits) states.
   */
  public static Collection<State> simplifyStates(Iterable<State> states) {
    // A new state is dropped if a kept state is at least as good. Otherwise it evicts every kept
    // state it is at least as good as, so among equals the first one to arrive stays.
    List<State> result = new LinkedList<>();
    for (State newState : states) {
      boolean add = true;
      Iterator<State> iterator = result.iterator();
      while (iterator.hasNext()) {
        State oldState = iterator.next();
        if (oldState.isBetterThanOrEqualTo(newState)) {
          add = false;
          break;
        }
        if (newState.isBetterThanOrEqualTo(oldState)) {
          iterator.remove();
        }
      }
      if (add) {
        result.add(newState);
      }
    }
    return result;
  }

  // Adds every state that can encode the character at the given index, starting from the given state.
  public final void addBinaryShiftChar(State state, int index, Collection<State> result) {
    // Masking maps negative bytes to 0..255 so they can index CHAR_MAP.
    char ch = (char) (input[index] & 0xFF);
    boolean charInCurrentTable = CHAR_MAP[state.getMode()][ch] > 0;
    State stateNoBinary = null;
    for (int mode = 0; mode <= 4; mode++) {
      int charInMode = CHAR_MAP[mode][ch];
      if (charInMode > 0) {
        if (stateNoBinary == null) {
          // Pending binary output is flushed once, and only when some mode can encode the
          // character.
          stateNoBinary = state.flush(index);
        }
        // Latching to DIGIT is considered even if the character is in the current mode
        if (!charInCurrentTable || mode == state.getMode() || mode == 2) {
          result.add(stateNoBinary.latchAndAppendChar(mode, charInMode));
        }
        // Shifts are tried only when the current mode lacks the character.
        if (!charInCurrentTable && SHIFT_TABLE[state.getMode()][mode] >= 0) {
          result.add(stateNoBinary.shiftAndAppendChar(mode, charInMode));
        }
      }
    }
    // A raw-byte continuation is kept when the state is already in binary shift or the current
    // mode lacks the character.
    if (state.getLength() > 0 || CHAR_MAP[state.getMode()][ch] == 0) {
      result.add(state.advance(index));
    }
  }

  public BitStream encode() {
    Collection<State> states = Collections.singletonList(State.INITIAL_STATE);
    for (int index = 0; index < input.length; index++) {
      int pairCode;
      // Past the end, next is 0, which matches no pair.
      int next = (index + 1) < input.length ? input[index + 1] : 0;
      switch (input[index]) {
        case '\r' : pairCode = next == '\n' ? 2 : 0;
                    break;
        case '.' : pairCode = next == ' ' ? 3 : 0;
                   break;
        case ',' : pairCode = next == ' ' ? 4 : 0;
                   break;
        case ':' : pairCode = next == ' ' ? 5 : 0;
                   break;
        default	 : pairCode = 0;
      }

      if (pairCode > 0) {
        // We have one of the special PUNCT pairs. Treat them specially.
        states = updateStateListForPair(states, index, pairCode);
        // Skips the second byte of the pair.
        index++;
      } else {
        // Otherwise, update the states for a single character
        states = updateStateListForChar(states, index);
      }
    }

    // We are left with a set of states. Find the shortest one.
    State minState = Collections.min(states, new Comparator<State>() {
      @Override
      public int compare(State a, State b) {
        return a.getBitCount() - b.getBitCount();
      }
    });
    // Convert it to a bit string, and return.
    return minState.encode(input);
  }

  // We update a set of states for a new character by updating each state
  // for the new character, merging the results, and then removing the non-optimal states.
  public final Collection<State> updateStateListForChar(Iterable<State> states, int index) {
    Collection<State> result = new LinkedList<>();
    for (State state : states) {
      addBinaryShiftChar(state, index, result);
    }
    return simplifyStates(result);
  }

  // Adds every state that can encode the two-byte PUNCT pair at the given index, starting from the given state.
  public static void addTransitions(State state, int index, int pairCode, Collection<State> result) {
    // Every pair transition except the raw-byte one starts from the flushed state.
    State flushState = state.flush(index);
    result.add(flushState.latchAndAppendChar(4, pairCode));
    if (state.getMode() != 4) {
      result.add(flushState.shiftAndAppendChar(4, pairCode));
    }

    // Pair 3 becomes DIGIT 13 ('.') then 1 (space), and pair 4 becomes 12 (',') then 1.
    if (pairCode == 3 || pairCode == 4) {
      // ". " and ", " can also be written as two DIGIT characters
      result.add(flushState.latchAndAppendChar(2, 16 - pairCode)
              .latchAndAppendChar(2, 1));
    }
    // Only a state already in binary shift may take both bytes as raw bytes.
    if (state.getLength() > 0) {
      result.add(state.advance(index).advance(index + 1));
    }
  }

  // We update the set of states for a two-byte PUNCT pair with all possible state transitions.
  public static Collection<State> updateStateListForPair(Iterable<State> states, int index, int pairCode) {
    Collection<State> result = new LinkedList<>();
    for (State state : states) {
      addTransitions(state, index, pairCode, result);
    }
    return simplifyStates(result);
  }
}
