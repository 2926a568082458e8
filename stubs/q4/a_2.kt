// Stands in for the value AppImageLoaderFactory stores under the extras key F3.i.a: an R8 class-merged
// object (class id kind) whose class the code does not name. It holds its kind only.
package q4

class a_2(val kind: Int)
