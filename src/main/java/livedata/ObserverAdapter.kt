package livedata

import androidx.lifecycle.Observer

/** A LiveData Observer that hands each value to a one-argument callback. */
class ObserverAdapter(private val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
