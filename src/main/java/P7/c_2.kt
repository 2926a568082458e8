package P7

/** R8's name for kotlin.reflect.KClass. */
typealias c_2 = kotlin.reflect.KClass<*>
