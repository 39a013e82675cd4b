/*
 * Lets a media session and its controllers talk to each other in the test process. Each created
 * session gets a Record, which is the handler behind two dynamic proxies, one for the session
 * interface and one for the controller interface. Both proxies share one map of stored values and
 * one list of controller callbacks. Session setters save their argument under the name of the
 * matching controller getter and then tell the callbacks. Controller getters read that map, and
 * the other controller calls are matched by reflection to the session callback's on-methods.
 */
package com.lorrevik.android.player;

import android.content.pm.ParceledListSlice;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.ParcelableListBinder;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

/**
 * The system's media session service, in this process. Robolectric has none: the session that MediaSession gets from
 * MediaSessionManager drops what it is given and its controller answers defaults, so a MediaControllerCompat sees no
 * FLAG_HANDLES_QUEUE_COMMANDS (addQueueItem throws), no state or metadata, and its commands and transport controls
 * reach no session. Here the session keeps what it is given and tells its controllers' callbacks, and a controller's
 * calls go to the session's callback, as on a device. Use both shadows: {@link RealController} lets MediaController
 * talk to the session instead of Robolectric's stand-in values.
 */
@Implements(MediaSessionManager.class)
public class ShadowSessionService extends ShadowMediaSessionManager {

    @Implementation
    protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle sessionInfo) {
        // Each new session gets its own Record; the controller is reached later through the
        // session's getController.
        return new Record(callback, tag, sessionInfo).session;
    }

    /** MediaController as the framework writes it, talking to the session it was given. */
    @Implements(MediaController.class)
    public static class RealController {
    }

    private static final class Record implements InvocationHandler {
        /** Controller calls whose session callback is not "on" + the call's name. */
        private static final Map<String, String> CALLBACKS = Map.of("sendCommand", "onCommand",
                "sendCustomAction", "onCustomAction", "skipToQueueItem", "onSkipToTrack");

        private final MediaSession.CallbackStub callback;
        /**
         * Keyed by the name of the controller getter that returns each value, such as getMetadata.
         */
        private final Map<String, Object> values = new HashMap<>();
        /**
         * Copy-on-write, so a callback can unregister itself while a change is being sent out
         * without breaking the loop.
         */
        private final List<ISessionControllerCallback> listeners = new CopyOnWriteArrayList<>();
        /**
         * A separate binder for each proxy, so asBinder tells the session and the controller
         * apart.
         */
        private final Binder sessionBinder = new Binder();
        private final Binder controllerBinder = new Binder();
        final ISession session;
        private final ISessionController controller;

        Record(MediaSession.CallbackStub callback, String tag, Bundle sessionInfo) {
            this.callback = callback;
            // Filled in now, so the controller's getters can answer before the session has set
            // anything.
            values.put("getTag", tag);
            values.put("getSessionInfo", sessionInfo);
            values.put("getPackageName", RuntimeEnvironment.getApplication().getPackageName());
            ClassLoader loader = ISession.class.getClassLoader();
            session = (ISession) Proxy.newProxyInstance(loader, new Class<?>[] {ISession.class}, this);
            // Both proxies use this Record as their handler, and invoke tells them apart by which
            // proxy the call came in on.
            controller = (ISessionController) Proxy.newProxyInstance(loader, new Class<?>[] {ISessionController.class}, this);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            Object[] a = args == null ? new Object[0] : args;
            if (method.getDeclaringClass() == Object.class) {
                // equals and hashCode use identity; anything else from Object, such as toString,
                // gets a label with the session's tag.
                return name.equals("equals") ? proxy == a[0] : name.equals("hashCode")
                        ? System.identityHashCode(proxy) : "session " + values.get("getTag");
            }
            if (name.equals("asBinder")) {
                return proxy == session ? sessionBinder : controllerBinder;
            }
            return proxy == session ? onSession(name, a, method.getReturnType()) : onController(name, a, method);
        }

        private Object onSession(String name, Object[] a, Class<?> returns) throws RemoteException {
            switch (name) {
                case "getController":
                    return controller;
                case "setFlags":
                    // Stored as a Long: the int argument is unboxed and then widened.
                    values.put("getFlags", (long) (int) a[0]);
                    break;
                case "setLaunchPendingIntent":
                    values.put("getLaunchPendingIntent", a[0]);
                    break;
                case "setRatingType":
                    values.put("getRatingType", a[0]);
                    break;
                case "setMetadata":
                    values.put("getMetadata", a[0]);
                    for (ISessionControllerCallback l : listeners) l.onMetadataChanged((android.media.MediaMetadata) a[0]);
                    break;
                case "setPlaybackState":
                    values.put("getPlaybackState", a[0]);
                    for (ISessionControllerCallback l : listeners) l.onPlaybackStateChanged((android.media.session.PlaybackState) a[0]);
                    break;
                case "resetQueue":
                    setQueue(null);
                    break;
                case "getBinderForSetQueue":
                    // The queue comes through this binder; once the list arrives, it is stored and
                    // sent to the callbacks as a slice.
                    return new ParcelableListBinder<>(MediaSession.QueueItem.class,
                            list -> setQueue(new ParceledListSlice<>(list)));
                case "setQueueTitle":
                    values.put("getQueueTitle", a[0]);
                    for (ISessionControllerCallback l : listeners) l.onQueueTitleChanged((CharSequence) a[0]);
                    break;
                case "setExtras":
                    values.put("getExtras", a[0]);
                    for (ISessionControllerCallback l : listeners) l.onExtrasChanged((Bundle) a[0]);
                    break;
                case "sendEvent":
                    for (ISessionControllerCallback l : listeners) l.onEvent((String) a[0], (Bundle) a[1]);
                    break;
                case "destroySession":
                    // The callbacks hear that the session is gone and are then dropped, so later
                    // changes reach none of them.
                    for (ISessionControllerCallback l : listeners) l.onSessionDestroyed();
                    listeners.clear();
                    break;
                default:
                    // Other session calls are ignored, and they return the zero value for their
                    // return type.
                    break;
            }
            return none(returns);
        }

        /**
         * A null queue, as from resetQueue, is stored and sent to the callbacks as it is.
         */
        private void setQueue(ParceledListSlice<MediaSession.QueueItem> queue) {
            values.put("getQueue", queue);
            try {
                for (ISessionControllerCallback l : listeners) l.onQueueChanged(queue);
            } catch (RemoteException e) {
                // Rethrown as an unchecked exception, so setQueue declares no exception and can
                // run inside the list binder's lambda.
                throw new IllegalStateException(e);
            }
        }

        private Object onController(String name, Object[] a, Method method) throws Exception {
            if (name.equals("registerCallback")) {
                // The callback is the second argument and is added to the list that session
                // changes are sent to.
                listeners.add((ISessionControllerCallback) a[1]);
                return null;
            }
            if (name.equals("unregisterCallback")) {
                // Matched by binder rather than by object, so a different wrapper around the same
                // callback still removes it.
                listeners.removeIf(l -> l.asBinder() == ((ISessionControllerCallback) a[0]).asBinder());
                return null;
            }
            // Answers with the value stored under the same getter name, or with the return type's
            // zero value if nothing was set.
            if (name.startsWith("get")) {
                Object value = values.get(name);
                return value != null ? value : none(method.getReturnType());
            }
            // a transport control or command of a controller (its first argument is the caller's package): the
            // session's callback gets it with the caller's pid and uid
            String on = CALLBACKS.getOrDefault(name, "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            for (Method m : callback.getClass().getMethods()) {
                // The callback's method takes two more parameters than the controller call,
                // because pid and uid are added. For example, seekTo(package, position) becomes
                // onSeekTo(package, pid, uid, position). If no method matches, the call is
                // dropped.
                if (m.getName().equals(on) && m.getParameterCount() == a.length + 2) {
                    Object[] b = new Object[a.length + 2];
                    b[0] = a[0];
                    b[1] = Process.myPid();
                    b[2] = Process.myUid();
                    System.arraycopy(a, 1, b, 3, a.length - 1);
                    m.invoke(callback, b);
                    break;
                }
            }
            return none(method.getReturnType());
        }

        /**
         * A proxy method with a primitive return type cannot return null, so boolean, int, long
         * and float get their zero; every other type gets null.
         */
        private static Object none(Class<?> type) {
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            if (type == float.class) return 0f;
            return null;
        }
    }
}
