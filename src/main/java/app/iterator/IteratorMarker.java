package app.iterator;

/** R8's merged name for Kotlin's mutable list-iterator marker (kotlin.jvm.internal.markers). */
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMutableListIterator {
}
