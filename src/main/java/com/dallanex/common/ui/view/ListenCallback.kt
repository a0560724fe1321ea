/*
 * Forwards data-binding property changes to a lambda, passing the stored observable rather than
 * the sender; set both fields before registering it.
 */
package com.dallanex.common.ui.view

import androidx.databinding.Observable

/**
 * Observable property callback.
 */
class ListenCallback : Observable.OnPropertyChangedCallback() {
    lateinit var observable: Observable
    lateinit var callback: (Observable) -> Unit

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        callback.invoke(observable)
    }
}
