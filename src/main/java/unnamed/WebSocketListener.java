/*
 * Callbacks for a web socket's open and close, each received frame, and errors raised as
 * WebSocketException.
 */
package unnamed;

import com.google.firebase.database.tubesock.WebSocketException;

public interface WebSocketListener {  

     void onOpen();  

     void onClose();  

     void onMessage(WebSocketFrame message);  

     void onError(WebSocketException wse);
  
}
