/*
 * Maps notification key strings to types, using Unknown as the fallback.
 */
package com.lorrevik.android.model

enum class NotificationType(val key: String) {
    Block("block"),
    TimeLimit("time_limit"),
    Ended("ended"),
    CommunicationFailure("communication_failure"),
    Leave("leave"),
    RejectCandidate("reject_candidate"),
    CandidateApprove("candidate_approve"),
    Gift("gift"),
    Utadama("utadama"),
    ToListener("to_listener"),
    Unknown("");

    companion object {
        /**
         * A linear search over keys in which any key that matches nothing yields Unknown.
         */
        fun toNotificationType(key: String) = NotificationType.values().firstOrNull({ key == it.key })
                ?: Unknown
    }
}
