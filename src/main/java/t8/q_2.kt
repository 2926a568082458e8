/*
 * A SerialDescriptor whose every member forwards to one descriptor that is built on first use, not
 * when this object is made.
 */
package t8

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** R8's name for kotlinx.serialization.json's deferred descriptor: built on first use by [deferred]. */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class q_2(deferred: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * Default lazy is synchronized, so deferred runs once; if it throws, the next access calls it
     * again.
     */
    private val original by lazy(deferred)

    /**
     * Even reading serialName triggers the build.
     */
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
