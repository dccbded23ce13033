/*
 * Base view model that is itself a coroutine scope on the IO dispatcher, backed by a supervisor
 * job that onCleared cancels. Subclasses start work through launchInViewModelScope. It launches on
 * viewModelScope, passing on the calling scope's context. It adds a coroutine name taken from the
 * call stack and a handler that logs uncaught exceptions under the class name.
 */
package vn.belvelin.camera.presentation.base

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), LifecycleObserver, CoroutineScope {

    val showClickLogin: MutableLiveData<Boolean?> = MutableLiveData()
    private val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private val exceptionHandler = object : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.tag(this@BaseViewModel.javaClass.truncName())
                .e("${exception.message} : thread ${Thread.currentThread().name}")
        }
    }

    @CallSuper
    override fun onCleared() {
        job.cancel()
    }

    //region launcher on view model

    private fun Class<*>.truncName(): String {
        // Cuts the class name at the first '$', so an inner class such as Outer$1 logs under
        // Outer.
        val index = name.indexOf('$')
        return if (index >= 0) {
            name.substring(0, index)
        } else {
            name
        }
    }

    internal fun CoroutineScope.launchInViewModelScope(
        block: suspend CoroutineScope.() -> Unit
    ) {
        getViewModelScope().launchInScope(block, coroutineContext)
    }

    private fun getViewModelScope(): CoroutineScope {
        return viewModelScope
    }

    private fun CoroutineScope.launchInScope(
        function: suspend CoroutineScope.() -> Unit,
        context: CoroutineContext = EmptyCoroutineContext
    ) {
        // The coroutine is named after the method at index 5 of the current stack trace; a wrapper
        // call added or removed on the way here changes which method that is.
        val callerStack = Thread.currentThread().stackTrace[5].methodName

        // Later elements replace earlier ones of the same key, so this name and handler win over
        // any in the passed context.
        this.launch(context + CoroutineName(callerStack) + exceptionHandler) {
            function()
        }
    }
    //endregion
}
