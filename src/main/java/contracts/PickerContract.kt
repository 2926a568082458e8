package contracts

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity contract that picks content of a MIME type and answers its Uri. R8 merged it with
 * other contracts; [kind] is its case number there.
 */
@Suppress("UNUSED_PARAMETER")
fun PickerContract(kind: Int): ActivityResultContract<String, Uri?> = ActivityResultContracts.GetContent()
