/*
 * Tracks known scope qualifiers and a concurrent id-to-Scope map, both seeded at construction with
 * the shared rootQualifier and a root scope stored under id "_".
 */
package koin.registry

import app.di.AdsHolder
import qualifier.RootQualifier
import qualifier.Qualifier
import scope.Scope
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(val _koin: AdsHolder) {

    companion object {
        @JvmField
        val rootQualifier = RootQualifier()
    }
    val scopes = HashSet<Qualifier>()
    val scopesById: ConcurrentHashMap<String, Scope> = ConcurrentHashMap()
    val rootScope = Scope(rootQualifier, "_", true, _koin)

    init {
        scopes.add(rootQualifier)
        scopesById["_"] = rootScope
    }
}
