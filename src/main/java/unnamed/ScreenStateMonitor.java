/*
 * Tracks whether the screen is on through a broadcast receiver for screen-off, screen-on and
 * user-present intents. It forwards the screen-off flag to every ViewabilitySession held by
 * ViewabilityRegistry. One shared instance is used: init stores the application context and must
 * come before register. The static setScreenOn updates the flag and, only while registered, passes
 * changes to the sessions and to the single listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import java.util.Collection;

public class ScreenStateMonitor {

  /**
   * The static instance keeps only the application context taken in init, never an activity
   * context.
   */
  @SuppressLint("StaticFieldLeak")
  public static ScreenStateMonitor instance = new ScreenStateMonitor();

  public Context context;
  public BroadcastReceiver receiver;

  public boolean registered;
  public boolean screenOn;

  public OnScreenStateListener listener;

  public static ScreenStateMonitor getInstance() {
    return instance;
  }

  public void init(@NonNull Context context) {
    this.context = context.getApplicationContext();
  }

  public void setListener(OnScreenStateListener listener) {
    this.listener = listener;
  }

  public boolean isScreenOn() {
    return screenOn;
  }

  /**
   * init must run first because context is dereferenced here. screenOn is not queried from the
   * system: sessions receive its current value, which is false until setScreenOn changes it.
   */
  public void register() {
    receiver = new ScreenStateReceiver(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    filter.addAction(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_USER_PRESENT);
    context.registerReceiver(receiver, filter);
    registered = true;
    notifyListeners();
  }

  /**
   * Resets screenOn to false and drops the listener, so a later register starts from screen-off
   * and needs setListener again.
   */
  public void unregister() {
    if (context != null && receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
    registered = false;
    screenOn = false;
    listener = null;
  }

  public static void setScreenOn(ScreenStateMonitor monitor, boolean screenOn) {
    // Repeated values are ignored, and while unregistered the flag changes silently. For example,
    // two screen-on calls while registered notify the sessions and the listener once.
    if (monitor.screenOn != screenOn) {
      monitor.screenOn = screenOn;
      if (monitor.registered) {
        monitor.notifyListeners();
        OnScreenStateListener listener = monitor.listener;
        if (listener != null) {
          listener.onScreenStateChanged(monitor.isScreenOn());
        }
      }
    }
  }

  public final void notifyListeners() {
    // Sessions receive the inverse flag: when screenOn is true, they get updateScreenState(false).
    boolean isScreenOff = !screenOn;
    for (ViewabilitySession session : (Collection<ViewabilitySession>) ViewabilityRegistry.getInstance().getSessions()) {
      session.getStatePublisher().updateScreenState(isScreenOff);
    }
  }

  public interface OnScreenStateListener {

    void onScreenStateChanged(boolean screenOn);
  }
}
