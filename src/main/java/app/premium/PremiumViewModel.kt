package app.premium

import androidx.lifecycle.ViewModel

/** The paywall's model; a feature card is a FeatureData. */
class PremiumViewModel : ViewModel()

typealias FeatureItem = app.feature.FeatureData
