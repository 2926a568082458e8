package camera

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** The platform's camera manager, under the name the merged camera helpers use. */
typealias CameraLookup = CameraManager

typealias CameraLookupException = CameraAccessException

@Throws(CameraAccessException::class)
fun CameraManager.characteristicsOf(cameraId: String): CameraCharacteristics = getCameraCharacteristics(cameraId)
