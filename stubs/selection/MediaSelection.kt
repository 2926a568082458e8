// Stands in for the media-picker library's per-item selection (no registry here serves the library):
// whether the item is picked, its place among the picked items (from 1), and whether several may be
// picked.
package selection

class MediaSelection(val selected: Boolean, val order: Int, val multiSelect: Boolean)
