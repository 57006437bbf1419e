/*
 * Bridges ViewModelProvider to a DependencyScope: create ignores the requested class and passes
 * the holder's parameters, qualifier and model class to owner.get.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlin.reflect.KClass

import qualifier.DependencyQualifier

import scope.DependencyScope

import shared.ParameterHolder

/**
 * Creates view models by resolving them from a dependency scope with the stored parameters.
 */
class ViewModelFactory<T : ViewModel>(
    val owner: DependencyScope,
    val factoryParams: ParameterHolder
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each field cast throws if the holder stores another type; the final cast to T is
        // unchecked, so a wrong type fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return owner.get(
            factoryParams.parameters as Function0<*>,
            factoryParams.qualifier as DependencyQualifier,
            factoryParams.modelClass as KClass<*>
        ) as T
    }
}
