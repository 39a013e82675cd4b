package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
  /**
   * Requests are held weakly, so one that nothing else references drops out without removeRequest.
   * The pending list holds strong references to paused requests.
   */
  public final Set<Req> requests =
      Collections.newSetFromMap(new WeakHashMap<Req, Boolean>());

  public final List<Req> pendingRequests = new ArrayList<>();
  public boolean isPaused;

  /**
   * Starts tracking the given request.
   */
  public void runRequest(@NonNull Req request) {
    requests.add(request);
    if (!isPaused) {
      request.begin();
    } else {
      // While paused, clear the request and hold it as pending.
      request.clear();
      Log.isLoggable("RequestTracker", Log.VERBOSE);
      pendingRequests.add(request);
    }
  }

  /**
   * Stops tracking the given request and clears it, and returns {@code true} if the
   * request was removed or already cleared, and {@code false} otherwise.
   *
   * @param request The request to remove.
   */
  public boolean removeRequest(@Nullable Req request) {
    if (request == null) {
      // A null request counts as already cleared.
      return true;
    }
    boolean isOwnedByUs = requests.remove(request);
    // Avoid short circuiting.
    isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
    // The request is cleared only if this tracker held it, so a request tracked elsewhere is left
    // alone.
    if (isOwnedByUs) {
      request.clear();
    }
    return isOwnedByUs;
  }

  /**
   * Stops any in progress requests and releases all associated resources.
   */
  public void clearRequests() {
    // Iterates over a snapshot, because removeRequest changes the set during the loop.
    for (Req request : Util.getSnapshot(requests)) {
      removeRequest(request);
    }
    pendingRequests.clear();
  }

  /**
   * Restarts failed requests and cancels and restarts in progress requests.
   */
  public void restartRequests() {
    for (Req request : Util.getSnapshot(requests)) {
      // Skip requests that are complete or cleared.
      if (!request.isComplete() && !request.isCleared()) {
        request.clear();
        if (!isPaused) {
          request.begin();
        } else {
          // While paused, queue the cleared request as pending.
          pendingRequests.add(request);
        }
      }
    }
  }

  /**
   * Pauses tracking and clears running or complete requests, keeping them as pending.
   */
  public void pauseAllRequests() {
    // The flag is set first, so any runRequest after this point queues the request instead of
    // starting it.
    isPaused = true;
    for (Req request : Util.getSnapshot(requests)) {
      // Complete requests are cleared too, so they load again on resume. pauseRunningRequests
      // leaves them untouched.
      if (request.isRunning() || request.isComplete()) {
        request.clear();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Pauses running requests and keeps them as pending.
   */
  public void pauseRunningRequests() {
    isPaused = true;
    for (Req request : Util.getSnapshot(requests)) {
      if (request.isRunning()) {
        request.pause();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Restarts requests that have not yet completed.
   */
  public void resumeRequests() {
    isPaused = false;
    for (Req request : Util.getSnapshot(requests)) {
      // Begins every tracked request that is neither complete nor running, including ones never
      // added to pendingRequests.
      if (!request.isComplete() && !request.isRunning()) {
        request.begin();
      }
    }
    pendingRequests.clear();
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
  }
}
