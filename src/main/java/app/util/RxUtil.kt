package app.util

import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class RxUtil {
    companion object {
        private fun <T> schedule(it: Observable<T>): Observable<T> {
            return it.subscribeOn(jf.a_2.c())
                .observeOn(ne.a_2.a())

        }

        /**
         * For use with compose(), so a chain picks up the schedule() threading in one call.
         */
        fun <T> applySchedulers(): ObservableTransformer<T, T> {
            return ObservableTransformer<T, T> { observable -> return@ObservableTransformer schedule(observable) }
        }

        /**
         * Each call wraps the view in a new TextChangeObservable.
         */
        fun textObservable(view: TextView): Observable<String> {
            return TextChangeObservable(view)
        }
    }
}
