package A0

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * R8's merged module-declaration lambda. Kind 15 is Koin's androidContext module: the application,
 * bound as Context and Application.
 */
class a0_2(val kind: Int, val captured: Any?) : J7.c_2<Module, Unit> {
    override fun i(value: Module) {
        val application = captured as Application
        value.single { application } binds arrayOf(Context::class, Application::class)
    }
}
