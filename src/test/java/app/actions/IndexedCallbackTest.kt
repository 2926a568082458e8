/*
 * Checks that IndexedCallback of kind 7, built with a folder path and a family name, returns true
 * for a map entry that names that family and whose file exists in the folder.
 */
package app.actions

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class IndexedCallbackTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun fontEntryMatchesWhenItNamesTheFamilyAndItsFileIsInTheFolder() {
        folder.newFile("Roboto.ttf")
        val entry = mapOf("Roboto" to "Roboto.ttf").entries.single()
        assertEquals(true, IndexedCallback(7, folder.root.path, "Roboto").invoke(entry))
    }
}
