package unnamed

import com.lorrevik.android.model.live.Reservation

/** The current user's reserved sound in a party channel and how far its playing has got. */
class ReservationManager {

    enum class State {
        NONE, INITIALIZED, MIXING, STOPPED;

        fun isInitialized() = this == INITIALIZED
        fun isMixing() = this == MIXING
        fun isStopped() = this == STOPPED
    }

    private var reservation: Reservation? = null
    private var state = State.NONE
    private var finished = false

    fun addCurrentUserReservation(reservation: Reservation) {
        this.reservation = reservation
        state = State.INITIALIZED
        finished = false
    }

    fun getReservation(): Reservation? = reservation

    fun currentReservation(): Reservation? = reservation

    fun hasReservation(): Boolean = reservation != null

    fun isReservationEnabled(): Boolean = reservation != null

    fun currentState(): State = state

    fun startMixing() {
        if (reservation == null) return
        state = State.MIXING
        finished = false
    }

    fun stopMixing() {
        if (state == State.MIXING) state = State.STOPPED
    }

    /** Marks the playing sound as ended; it counts once per sound. */
    fun finish() {
        finished = true
    }

    fun isFinished(): Boolean = finished

    /** The host is done with the sound: the reservation is used up. */
    fun finishPlaying() {
        reservation = null
        state = State.NONE
    }

    fun reset() {
        reservation = null
        state = State.NONE
        finished = false
    }
}
