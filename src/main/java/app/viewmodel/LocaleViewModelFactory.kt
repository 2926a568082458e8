package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object LocaleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // The model class is made through its no-argument constructor, as ViewModelProvider's
        // default factory does.
        return ViewModelProvider.NewInstanceFactory().create(modelClass.java)
    }
}
