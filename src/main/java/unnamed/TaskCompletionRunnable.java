/*
 * Inside a block synchronized on yt8.c(owner), passes task.e() to onSuccess on yt8.b(owner),
 * skipping the call when that is null.
 */
package unnamed;

public final class TaskCompletionRunnable implements Runnable {
  public final yt8 owner;
  public final ud7 task;

  public TaskCompletionRunnable(yt8 owner, ud7 task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (yt8.c(owner)) {
      if (yt8.b(owner) != null) {
        yt8.b(owner).onSuccess(task.e());
      }
    }
  }
}
