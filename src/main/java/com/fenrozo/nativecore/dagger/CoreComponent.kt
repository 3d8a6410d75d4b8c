/*
 * Declares a component type with a nested factory whose create() takes no arguments.
 */
package com.fenrozo.nativecore.dagger

interface CoreComponent {

    interface Factory {
        fun create(): CoreComponent
    }
}
