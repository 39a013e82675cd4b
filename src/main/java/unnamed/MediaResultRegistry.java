/*
 * Maps request slot numbers to media results, with each public access made under the object's
 * lock. reserveSlot claims the lowest unused slot from 1600 to 1649 by storing a placeholder
 * result there.
 */
package unnamed;

import android.util.SparseArray;

import zendesk.belvedere.MediaResult;
import zendesk.belvedere.i;

public class MediaResultRegistry {
  public SparseArray<MediaResult> results;

  public MediaResultRegistry() {
    results = new SparseArray<>();
  }

  public void removeResult(int slot) {
    synchronized (this) {
      results.remove(slot);
    }
  }

  public void putResult(int slot, MediaResult result) {
    synchronized (this) {
      results.put(slot, result);
    }
  }

  public MediaResult getResult(int slot) {
    synchronized (this) {
      return results.get(slot);
    }
  }

  /**
   * Takes no lock itself; reserveSlot calls it while holding the lock. When all 50 slots are
   * taken, it clears every result and the retry returns 1600.
   */
  public final int findFreeSlot() {
    for (int slot = 1600; slot < 1650; slot++) {
      if (results.get(slot) == null) {
        return slot;
      }
    }
    i.a("Belvedere", "No slot free. Clearing registry.");
    results.clear();
    return findFreeSlot();
  }

  public int reserveSlot() {
    synchronized (this) {
      int slot = findFreeSlot();
      results.put(slot, MediaResult.d());
      return slot;
    }
  }
}
