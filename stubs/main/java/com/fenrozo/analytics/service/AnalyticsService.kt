// Stand-in for the outside analytics service behind AnalyticsHelper: it records what it is sent.
package com.fenrozo.analytics.service

object AnalyticsService {

    data class Message(val type: String, val name: String?, val userId: String?, val properties: Map<String, Any?>)

    val messages = mutableListOf<Message>()

    fun send(type: String, name: String?, userId: String?, properties: Map<String, Any?>) {
        synchronized(messages) { messages.add(Message(type, name, userId, HashMap(properties))) }
    }
}
