/*
 * Events delivered for a subscribed topic. EndOfTopic marks that a topic has ended, and TopicData
 * carries a subscription id, an update time and an NrtsData payload. Both expose their NrtsTopic
 * through topic(), so a consumer can tell which subscription an event belongs to.
 */
package com.netflix.mediaclient.service.nrts.topic

/**
 * An event received for a topic
 */
sealed interface TopicEvent {
    fun topic(): NrtsTopic

    /**
     * Represents that an end of topic has been received
     */
    data class EndOfTopic(private val topic: NrtsTopic) : TopicEvent {
        /**
         * As a data class, EndOfTopic gets equals, hashCode and toString generated from its topic.
         */
        override fun topic(): NrtsTopic = topic
    }

    /**
     * Represents data received for a topic
     */
    class TopicData(
        private val subscriptionId: String,
        private val updatedAt: Long,
        private val data: NrtsData,
        private val topic: NrtsTopic
    ) : TopicEvent {
        fun subscriptionId(): String = subscriptionId

        fun updatedAt(): Long = updatedAt

        fun data(): NrtsData = data

        override fun topic(): NrtsTopic = topic

        /**
         * Equality needs all four fields to match: data is compared through NrtsData.equals and
         * topic through NrtsTopic.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopicData) return false

            if (subscriptionId != other.subscriptionId) return false
            if (updatedAt != other.updatedAt) return false
            if (data != other.data) return false
            if (topic != other.topic) return false

            return true
        }

        override fun toString(): String {
            return "TopicData(" +
                "subscriptionId=$subscriptionId, " +
                "updatedAt=$updatedAt, " +
                "data=$data, " +
                "topic=$topic)"
        }

        override fun hashCode(): Int {
            // Folds the same four fields as equals, in the same order, with the 31 multiplier, so
            // equal events hash alike.
            var result = subscriptionId.hashCode()
            result = 31 * result + updatedAt.hashCode()
            result = 31 * result + data.hashCode()
            result = 31 * result + topic.hashCode()
            return result
        }
    }
}
