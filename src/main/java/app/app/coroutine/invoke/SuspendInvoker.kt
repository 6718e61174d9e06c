package app.coroutine.invoke

import kotlinx.coroutines.CoroutineScope

// Wraps the block so that it runs with the given receiver inside a coroutine scope.
fun suspendInvoke(block: suspend Any?.() -> Any?, receiver: Any?): suspend CoroutineScope.() -> Any? = { block(receiver) }
