package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import reflection.ClassMappings
import viewmodels.ViewModelInstantiator

object LocaleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // The instantiator's result is cast to T unchecked, so a class mapping that yields another
        // type fails only where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return ViewModelInstantiator.create(ClassMappings.javaClassOf(modelClass))
    }
}
