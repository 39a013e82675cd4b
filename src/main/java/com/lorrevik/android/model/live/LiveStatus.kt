/*
 * Enumerates the states of a live session: start-up and listening, the publish cycle, a move to
 * guest and a move to host, and the ways a session ends. The state getters let callers test the
 * current value without comparing against the entries by name.
 */
package com.lorrevik.android.model.live

enum class LiveStatus {
    /**
     * Initializing and Destroyed have no is getter, so compare them directly, for example status
     * == LiveStatus.Destroyed.
     */
    Initializing,
    Listening,
    Destroyed,
    PreparingPublish,
    FailedPublish,
    Publishing,
    StoppingPublish,
    StoppedPublish,
    /**
     * Each move direction has a preparing state, a stopping-publish state and a stopped-publish
     * state.
     */
    PreparingMoveToGuest,
    StoppingPublishOnMoveToGuest,
    StoppedPublishMoveToGuest,
    PreparingMoveToHost,
    StoppingPublishOnMoveToHost,
    StoppedPublishMoveToHost,
    Kicked,
    Closed,
    Timeover,
    Died,
    Moved;

    /**
     * Each getter is true only for its own entry; == is enough because every enum entry is a
     * single instance.
     */
    val isListening: Boolean
        get() = this == Listening
    val isPreparingPublish: Boolean
        get() = this == PreparingPublish
    val isFailedPublish: Boolean
        get() = this == FailedPublish
    val isPublishing: Boolean
        get() = this == Publishing
    val isStoppingPublish: Boolean
        get() = this == StoppingPublish
    val isStoppedPublish: Boolean
        get() = this == StoppedPublish
    val isPreparingMoveToGuest: Boolean
        get() = this == PreparingMoveToGuest
    val isStoppingPublishOnMoveToGuest: Boolean
        get() = this == StoppingPublishOnMoveToGuest
    val isStoppedPublishMoveToGuest: Boolean
        get() = this == StoppedPublishMoveToGuest
    val isPreparingMoveToHost: Boolean
        get() = this == PreparingMoveToHost
    val isStoppingPublishOnMoveToHost: Boolean
        get() = this == StoppingPublishOnMoveToHost
    val isStoppedPublishMoveToHost: Boolean
        get() = this == StoppedPublishMoveToHost
    val isKicked: Boolean
        get() = this == Kicked
    val isClosed: Boolean
        get() = this == Closed
    val isTimeover: Boolean
        get() = this == Timeover
    val isDied: Boolean
        get() = this == Died
    val isMoved: Boolean
        get() = this == Moved
}
