package text

object StringUtils {
    @JvmStatic
    fun trimIndent(text: String): String = text.trimIndent()
}
