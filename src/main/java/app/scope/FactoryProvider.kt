package app.scope

import app.backend.BackendProvider

/**
 * Provider that creates a new instance on every [getInstance] call
 */
internal class FactoryProvider<T> (params: ProviderParams) : BaseProvider<T>(params) {
	/**
	 * Nothing is cached: each call builds a fresh instance through the backend.
	 */
	public override fun getInstance(backend: BackendProvider) =
		createInstance(backend)
}
