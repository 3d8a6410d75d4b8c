/*
 * Every rejection overload ends in reject(Throwable), and resolving or rejecting releases the
 * latch that await blocks on.
 */
package com.fenrozo

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap

// The JavaScript side's promise: records what it is given.
class TestPromise : Promise {
    /**
     * Counts down on the first settle; a later settle overwrites value or error but cannot release
     * the latch again.
     */
    val done = java.util.concurrent.CountDownLatch(1)
    var value: Any? = null
    var error: Throwable? = null

    /**
     * Waits at most ten seconds, after which check throws IllegalStateException; returns itself so
     * value or error can be read in the same expression.
     */
    fun await(): TestPromise = apply { check(done.await(10, java.util.concurrent.TimeUnit.SECONDS)) { "promise not settled" } }

    override fun resolve(value: Any?) { this.value = value; done.countDown() }
    /**
     * Overloads that take a message wrap it in an Exception; those that take only a code wrap the
     * code.
     */
    override fun reject(code: String?, message: String?) = reject(Exception(message))
    override fun reject(code: String?, throwable: Throwable?) = reject(throwable)
    override fun reject(code: String?, message: String?, throwable: Throwable?) = reject(throwable)
    override fun reject(throwable: Throwable?) { error = throwable; done.countDown() }
    override fun reject(throwable: Throwable?, userInfo: WritableMap?) = reject(throwable)
    override fun reject(code: String?, userInfo: WritableMap) = reject(Exception(code))
    override fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap?) = reject(throwable)
    override fun reject(code: String?, message: String?, userInfo: WritableMap) = reject(Exception(message))
    override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) = reject(throwable)
    override fun reject(message: String?) = reject(Exception(message))
}
