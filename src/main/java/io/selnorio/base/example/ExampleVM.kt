/*
 * ViewModel exposing text; once it observes an owner's lifecycle, each onResume posts a fixed
 * string, delivered later on the main thread.
 */
package io.selnorio.base.example

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import io.selnorio.base.BaseViewModel

class ExampleVM(application: Application) : BaseViewModel(application) {
    val text = MutableLiveData<String>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadNewData()
    }

    fun loadNewData() {
        text.postValue("新数据")
    }
}
