/*
 * Contract a parent offers to child requests. It says whether a request may begin, be cleared or
 * report its status, and it takes success and failure callbacks and gives the root of the chain.
 * In Status, only SUCCESS and FAILED count as complete.
 */
package unnamed;

public interface RequestParent {
   boolean isEnable();

   boolean canBegin(Req request);

   void onRequestSucceeded(Req request);

   void onRequestFailed(Req request);

   boolean canClear(Req request);

   RequestParent getRoot();

   boolean canNotifyStatus(Req request);

   public static enum Status {
      RUNNING(false),
      PAUSED(false),
      CLEARED(false),
      SUCCESS(true),
      FAILED(true);

      private final boolean isComplete;

      private Status(boolean isComplete) {
         this.isComplete = isComplete;
      }

      public boolean isComplete() {
         return this.isComplete;
      }
   }
}
