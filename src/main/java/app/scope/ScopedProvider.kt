/*
 * Provider that checks the backend callback's scope against params.expectedScope before any
 * instance work.
 */
package app.scope

import app.backend.BackendProvider

internal class ScopedProvider<T> protected constructor() : BaseProvider<T>(null) {
	public override fun getInstance(backend: BackendProvider): T {
		val backendProviderImpl = backend

		// callback is asserted non-null. On a scope mismatch, the exception names the callback and
		// params.
		if (backendProviderImpl.callback!!.scope != params.expectedScope) throw IllegalStateException("Wrong Scope: trying to open instance for ${backendProviderImpl.callback!!.name} in $params")
		synchronized(this) {
			throw NullPointerException()
		}
	}

	public override fun createInstance(backend: BackendProvider): T =
		throw NullPointerException()
}
