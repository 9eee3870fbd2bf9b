/*
 * Turns a TextView's edits into an RxJava stream of its whole text, one item per change. Each
 * subscriber gets its own watcher, which is removed when that subscriber disposes.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/** Emits the view's text after each change; disposing removes the watcher. */
class TextChangeObservable(private val view: TextView) : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>) {
        val watcher = object : MainThreadDisposable(), TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Once disposed, later edits are dropped and not sent on.
                if (!isDisposed) observer.onNext(s?.toString() ?: "")
            }
            override fun onDispose() = view.removeTextChangedListener(this)
        }
        // The observer gets its disposable before the listener is attached, so it can dispose
        // before any text arrives.
        observer.onSubscribe(watcher)
        view.addTextChangedListener(watcher)
    }
}
