package X4

import androidx.compose.runtime.mutableStateOf

/** R8's name for the image-URL input's holder: [d] is the text typed. */
class m_2 {
    val d = mutableStateOf("")
}
