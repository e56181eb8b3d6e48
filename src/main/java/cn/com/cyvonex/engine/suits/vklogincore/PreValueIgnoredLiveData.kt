/*
 * Counts every value set and wraps each observer so that it passes a value on only when the count
 * has grown since the observer was added. A map from the caller's observer to its wrapper lets
 * removeObserver find the wrapper that the base class actually holds.
 */
package cn.com.cyvonex.engine.suits.vklogincore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData whose observers get only the values set after they started observing, not the one
 * it held when they came.
 */
abstract class PreValueIgnoredLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // A caller may pass its own observer, which is a key here, or the wrapper itself, whose
        // map entry is then found among the values.
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer.also { wrappers.values.remove(it) }
        super.removeObserver(wrapper)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val since = version
        // LiveData hands its current value to a newly active observer at once; that delivery still
        // sees the same version and is dropped. Example: version is 3 at observe, so the first
        // delivery is skipped, and the next setValue makes it 4, which gets through.
        val wrapper = Observer<T> { if (version > since) observer.onChanged(it) }
        wrappers[observer] = wrapper
        return wrapper
    }
}
