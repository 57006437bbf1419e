package app.scope

import app.backend.BackendProvider

/** Provider that creates its instance only once
 * and returns that instance on every later [getInstance] call
 */
internal class SingleProvider<T>(params: ProviderParams) : BaseProvider<T>(params) {
	private var instance: T? = null

	constructor() : this(throw NullPointerException())

	/**
	 * Builds only while nothing is stored. After that, the stored instance is returned.
	 */
	public override fun createInstance(backend: BackendProvider): T {
		return if (instance == null) {
			super.createInstance(backend)
		} else {
			instance ?: (throw IllegalStateException("Single instance created couldn't return value"))
		}
	}

	public override fun getInstance(backend: BackendProvider): T =
		synchronized(this) {
			if (instance == null) instance = createInstance(backend)
		}.let {
			// Throws if createInstance produced null, rather than returning null as T.
			instance
		} ?: (throw IllegalStateException("Single instance created couldn't return value"))
}
