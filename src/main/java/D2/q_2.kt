package D2

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/** R8's name for Play services' SafeParcelReader.ParseException(message, parcel). */
typealias q_2 = SafeParcelReader.ParseException

/** The no-argument form R8 gave the same name: Kotlin's NoWhenBranchMatchedException. */
fun q_2(): RuntimeException = NoWhenBranchMatchedException()
