/*
 * Wraps RxJava scheduling so that upstream work runs on the IO pool and results arrive on the
 * Android main thread, and exposes a TextView text observable.
 */
package app.util

import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxUtil {
    companion object {
        private fun <T> schedule(it: Observable<T>): Observable<T> {
            return it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        }

        fun <T> applySchedulers(): ObservableTransformer<T, T> {
            // Meant for compose(); it adds subscribeOn and observeOn without altering the items.
            return ObservableTransformer<T, T> { observable -> return@ObservableTransformer schedule(observable) }
        }

        fun textObservable(view: TextView): Observable<String> {
            return TextChangeObservable(view)
        }
    }
}
