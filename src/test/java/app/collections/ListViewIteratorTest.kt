/*
 * Checks that set() on a ListViewIterator, built over a three-element list with arguments 0 and 0,
 * writes into the backing list at the position of the element that next() last returned.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Test

class ListViewIteratorTest {
    @Test
    fun setAfterNextReplacesTheElementJustReturned() {
        val list = mutableListOf("a", "b", "c")
        val iterator = ListViewIterator(list, 0, 0)
        iterator.next()
        iterator.set("x")
        iterator.next()
        iterator.next()
        iterator.set("z")
        assertEquals(listOf("x", "b", "z"), list)
    }
}
