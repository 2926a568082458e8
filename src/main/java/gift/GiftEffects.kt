package gift

import app.model.GiftEffectFactory
import com.zalrelin.fakelive.model.GiftEffectModel

/** Another name for GiftEffectFactory: create(level) makes a random gift for that level. */
object GiftEffects {
    fun create(level: Int): GiftEffectModel = GiftEffectFactory.createGift(level)
}
