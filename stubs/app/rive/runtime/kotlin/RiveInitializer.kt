// Stand-in for the Rive runtime's androidx.startup initializer (app.rive:rive-android), which no
// registry here serves and whose native renderer cannot load on a JVM.
package app.rive.runtime.kotlin

import android.content.Context
import androidx.startup.Initializer

class RiveInitializer : Initializer<Unit> {
    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
