package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A set of listeners.
 */
public final class ListenerSet<T> {

    /** A listener for {@link ListenerSet} events. */
    //ListenerSet 이벤트들을 다루는 리스너
    public interface Event2<T> {

        /** Invokes the event on the {@code listener}. */
        void invoke(T listener);
    }

    /** A listener for {@link ListenerSet} events with a {@link Flags}. */
    //Flags를 다루는 ListenerSet 이벤트들을 다루는 리스너
    public interface FlaggedEvent<T> {

        /** Invokes the event on the {@code listener}. */
        void invoke(T listener, Flags flags);
    }

    /**
     * Copy-on-write, so a listener added or removed during dispatch does not disturb an iteration
     * already running. Copies made by copy() share this same set.
     */
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    //지금 보내고 있는 이벤트들
    public final ArrayDeque<Runnable> flushingEvents;
    //아직 보내지 않은 대기 이벤트들
    public final ArrayDeque<Runnable> pendingEvents;
    /**
     * Message 0 runs handleMessage on the looper thread, which hands each listener its collected
     * flags.
     */
    public final MessageHandler handler;
    public final FlaggedEvent<T> eventSender;
    public final DefaultClock clock;
    //release() 이후에는 리스너를 더 받지 않는다.
    public boolean released;

    /**
     * Creates a new listener set.
     *
     * @param looper A {@link Looper} used to call listeners on.
     * @param clock A {@link DefaultClock}.
     * @param eventSender A {@link FlaggedEvent} sent to the listeners with the latest {@link Flags}.
     */
    public ListenerSet(Looper looper, DefaultClock clock, FlaggedEvent<T> eventSender) {
        this(new CopyOnWriteArraySet<>(), looper, clock, eventSender);
    }

    public ListenerSet(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners,
            Looper looper,
            DefaultClock clock,
            FlaggedEvent<T> eventSender) {
        this.clock = clock;
        this.listeners = listeners;
        this.eventSender = eventSender;
        flushingEvents = new ArrayDeque<>();
        pendingEvents = new ArrayDeque<>();
        // handleMessage runs on the looper given here, not on the thread that queued the events.
        handler = clock.createHandler(looper, message -> handleMessage(message));
    }

    /**
     * Copies the listener set.
     *
     * <p>The copy shares the listeners of this set and responds to events on the thread
     * associated to the given {@code looper}.
     *
     * @param looper The new {@link Looper} to be used to call listeners.
     * @param eventSender A {@link FlaggedEvent} sent to the listeners with the latest {@link Flags}.
     * @return The copied set.
     */
    @CheckResult
    public ListenerSet<T> copy(Looper looper, DefaultClock clock, FlaggedEvent<T> eventSender) {
        // Only the listener set is shared. Each copy has its own queues, handler and released
        // flag, so releasing one copy empties the listeners of both.
        return new ListenerSet<>(listeners, looper, clock, eventSender);
    }

    /**
     * Copies the listener set, keeping the clock of this set.
     *
     * @param looper The new {@link Looper} to be used to call listeners.
     * @param eventSender A {@link FlaggedEvent} sent to the listeners with the latest {@link Flags}.
     * @return The copied set.
     */
    @CheckResult
    public ListenerSet<T> copy(Looper looper, FlaggedEvent<T> eventSender) {
        return copy(looper, clock, eventSender);
    }

    /**
     * Adds a listener to the set.
     *
     * @param listener The listener to be added.
     */
    //리스너 셋에 리스너를 추가해준다.
    public void add(T listener) {
        // After release, new listeners are dropped without any error.
        if (released) {
            return;
        }
        Assertions.checkNotNull(listener);
        listeners.add(new ListenerHolder<>(listener));
    }

    /**
     * Removes a listener from the set.
     *
     * @param listener The listener to be removed.
     */
    //리스너 셋에서 리스너를 제외해준다.
    public void remove(T listener) {
        // Removing inside this loop is allowed because the set iterates over a snapshot. A null
        // argument matches nothing. Any unsent flags are delivered before the holder leaves the
        // set.
        for (ListenerHolder<T> listenerHolder : listeners) {
            if (listenerHolder.listener.equals(listener)) {
                //해당 리스너를 해제한다.
                listenerHolder.releaseListener(eventSender);
                //리스너 셋에서 제외해준다.
                listeners.remove(listenerHolder);
            }
        }
    }

    /**
     * Queues an {@link Event2} to be sent to all current listeners.
     *
     * <p>{@link Event2 Events} are not sent immediately. Use {@link #flushEvents()} to explicitly
     * trigger sending all queued events.
     *
     * @param eventFlag The flag to be added to the collected {@link Flags}, or -1 for no flag.
     * @param event The {@link Event2} that will be sent when calling {@link #flushEvents()}.
     */
    public void queueEvent(int eventFlag, Event2<T> event) {
        // The snapshot is taken now, so a listener added after queueing misses this event. A
        // listener removed before the flush is skipped because its holder is already released.
        CopyOnWriteArraySet<ListenerHolder<T>> listenerSnapshot = new CopyOnWriteArraySet<>(listeners);
        pendingEvents.add(() -> invokeAll(listenerSnapshot, eventFlag, event));
    }

    /**
     * Sends all queued events.
     *
     * <p>Reentrant calls are allowed, but new events queued during event callbacks will only be sent
     * after the currently queued events.
     */
    //이벤트를 보낸다
    public void flushEvents() {
        //보류되는 이벤트가 없으면 종료한다.
        if (pendingEvents.isEmpty()) {
            return;
        }
        // At most one message 0 is pending, so several flushes before it runs produce a single
        // flag delivery.
        if (!handler.hasMessages(0)) {
            handler.sendMessage(handler.obtainMessage(0));
        }
        // A non-empty flushing queue means an outer flushEvents call is still looping. The new
        // events join its tail, which keeps the original order.
        boolean isRepeatedFlush = !flushingEvents.isEmpty();
        flushingEvents.addAll(pendingEvents);
        pendingEvents.clear();

        if (isRepeatedFlush) {
            // Element added to the queue or reentrant call to flushEvents. This will be handled in the
            // original flushEvents call.
            return;
        }
        while (!flushingEvents.isEmpty()) {
            // The event stays at the head while it runs, so a reentrant flushEvents sees a
            // non-empty queue and defers. Removing it first would let a nested call run its events
            // out of order.
            flushingEvents.peekFirst().run();
            flushingEvents.removeFirst();
        }
    }

    /** Queues an {@link Event2} and sends all queued events right away. */
    public void sendEvent(int eventFlag, Event2<T> event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    /**
     * Releases the set.
     *
     * <p>Listeners with unsent flags are notified through the {@link FlaggedEvent}. Afterwards all
     * listeners are removed and further listeners are not added.
     */
    //이벤트 셋을 해제한다.
    public void release() {
        for (ListenerHolder<T> listenerHolder : listeners) {
            listenerHolder.releaseListener(eventSender);
        }
        listeners.clear();
        // Set after clearing, so later add() calls are ignored while remove() and queueEvent still
        // work on an empty set.
        released = true;
    }

    /** Handles internal messages from the associated thread. */
    public final boolean handleMessage(Message msg) {
        for (ListenerHolder<T> holder : listeners) {
            holder.flush(eventSender);
            if (handler.hasMessages(/* what= */ 0)) {
                // A newer message is pending; it will finish the iteration.
                break;
            }
        }
        // Returning true marks the message as handled.
        return true;
    }

    public static <T> void invokeAll(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners, int eventFlag, Event2<T> event) {
        for (ListenerHolder<T> holder : listeners) {
            holder.invoke2(eventFlag, event);
        }
    }


    /** A holder for a listener. */
    public static final class ListenerHolder<T> {

        public final T listener;

        /**
         * Flags from every event since the last flush, and whether any event reached this listener
         * since then.
         */
        public Flags.FlagsBuilder flags;
        public boolean needsIteration;
        public boolean released;

        public ListenerHolder(T listener) {
            this.listener = listener;
            flags = new Flags.FlagsBuilder();
        }

        /**
         * A released holder ignores events. This is how a removed listener left in a queued
         * snapshot is skipped.
         */
        public void invoke2(int eventFlag, Event2<T> event) {
            if (released) {
                return;
            }
            // -1 means the event adds no flag.
            if (eventFlag != -1) {
                flags.add(eventFlag);
            }
            // Set even for flag -1, so the flagged sender is still called, possibly with empty
            // flags.
            needsIteration = true;
            event.invoke(listener);
        }

        public void flush(FlaggedEvent<T> eventSender) {
            if (released || !needsIteration) {
                return;
            }
            Flags flags = this.flags.build();
            // A new builder and flag are in place before the sender runs, so events raised during
            // the callback start a fresh batch.
            this.flags = new Flags.FlagsBuilder();
            needsIteration = false;
            eventSender.invoke(listener, flags);
        }

        public void releaseListener(FlaggedEvent<T> eventSender) {
            // Marked first, so later invoke2 and flush calls do nothing. The last unsent flags are
            // delivered once here.
            released = true;
            if (needsIteration) {
                eventSender.invoke(listener, flags.build());
            }
        }

        /**
         * Holders compare by their listener, so the set keeps at most one holder per equal
         * listener. Adding a duplicate keeps the existing holder and its flags.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            return listener.equals(((ListenerHolder<?>) obj).listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
