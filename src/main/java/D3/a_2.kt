package D3

import android.net.Uri
import com.zalrelin.components.tools.UIImage

/** R8's merged lambda class; kind 17 gives the avatar image's model: the Uri of the chosen image. */
class a_2(val kind: Int, val value: Any?) : () -> Any? {
    override fun invoke(): Any? = if (kind == 17 && value is UIImage) Uri.parse(value.uriString) else value
}
