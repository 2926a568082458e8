/*
 * Gives Compose foundation's snapping fling behaviour a local type name and a builder function of
 * the same name.
 */
package fling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior

/** Compose foundation's snapping fling behaviour. */
typealias SnapFling = TargetedFlingBehavior

/**
 * Passes all three arguments unchanged to snapFlingBehavior, which asks layoutInfo where to
 * settle.
 */
fun SnapFling(
    layoutInfo: SnapLayoutInfoProvider,
    decaySpec: DecayAnimationSpec<Float>,
    snapSpec: AnimationSpec<Float>
): TargetedFlingBehavior = snapFlingBehavior(layoutInfo, decaySpec, snapSpec)
