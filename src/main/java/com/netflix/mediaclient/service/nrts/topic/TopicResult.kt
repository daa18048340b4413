/*
 * Reports the outcome of a topic request. Both subclasses carry the topic name, readable through
 * topicName() or the topic property, and Failure also holds a reason string.
 */
package com.netflix.mediaclient.service.nrts.topic

/**
 * The outcome of a request for a topic
 */
sealed class TopicResult {
    /**
     * The request for the topic succeeded
     */
    class Success(private val topicName: String) : TopicResult() {
        fun topicName(): String = topicName

        /**
         * topic is an alias that returns the same value as topicName().
         */
        val topic: String get() = topicName

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            // Two successes are equal when their names match.
            if (topicName != other.topicName) return false

            return true
        }

        override fun hashCode(): Int {
            return topicName.hashCode()
        }

        override fun toString(): String {
            return "Success(topicName=$topicName)"
        }
    }

    /**
     * The request for the topic failed
     */
    class Failure(private val topicName: String, private val reason: String) : TopicResult() {
        fun topicName(): String = topicName

        val topic: String get() = topicName

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A Failure never equals a Success for the same topic, because the type check comes
            // first.
            if (other !is Failure) return false

            if (topicName != other.topicName) return false
            // Two failures for one topic with different reasons are not equal.
            if (reason != other.reason) return false

            return true
        }

        override fun hashCode(): Int {
            var result = topicName.hashCode()
            // Combines the name and reason hashes, matching the two fields that equals compares.
            result = 31 * result + reason.hashCode()
            return result
        }

        override fun toString(): String {
            return "Failure(topicName=$topicName, reason=$reason)"
        }
    }
}
