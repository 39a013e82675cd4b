/*
 * Recycles a Resource either at once on the calling thread or by posting it to a Handler on the
 * main looper. The Handler's RecycleCallback recycles any message with code 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResourceRecycler {
   public boolean isRecycling;
   public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

   /**
    * The lock is reentrant, so a recycle started from inside resource.recycle() sees isRecycling
    * set and is posted rather than run nested.
    */
   public synchronized void recycle(Resource<?> resource, boolean forcePost) {
      // While a resource is being recycled, further requests are posted to the main thread instead.
      if (!this.isRecycling && !forcePost) {
         this.isRecycling = true;
         resource.recycle();
         this.isRecycling = false;
      } else {
         // Forced requests take this path too; code 1 is the only one RecycleCallback handles.
         this.handler.obtainMessage(1, resource).sendToTarget();
      }
   }

   public static final class RecycleCallback implements Handler.Callback {
      @Override
      public boolean handleMessage(Message message) {
         if (message.what == 1) {
            Resource<?> resource = (Resource<?>)message.obj;
            resource.recycle();
            return true;
         } else {
            // Returning false lets the Handler's own handleMessage deal with other codes.
            return false;
         }
      }
   }
}
