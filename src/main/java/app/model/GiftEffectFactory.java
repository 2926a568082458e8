/*
 * Builds a gift event for the simulated stream from four parts: a random sender from
 * RandomUserFactory, a gift chosen by tier, a new random UUID as its id, and the current
 * Clock.System time. Each tier's pool pairs a localized display name with a fixed asset key. Each
 * higher tier keeps the lower tier's gifts and adds more.
 */
package app.model;

import app.locale.LocalizedStrings;
import com.zalrelin.fakelive.model.GiftEffectModel;
import com.zalrelin.fakelive.model.RandomUser;

import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.time.Clock;
import com.zalrelin.fakelive.R;

/**
 * Creates randomized gift effects.
 */
public final class GiftEffectFactory {
    /**
     * Produce a new gift appropriate for the specified tier.
     */
    public static GiftEffectModel createGift(int level) {
        // The sender is created before the tier check, so one is drawn even when the level falls
        // through to the fixed gift.
        RandomUser user = RandomUserFactory.createRandomUser();
        // determine the pool of gift definitions based on level
        Pair chosen;
        // Tier 1 offers 2 gifts, tier 2 offers 5 and tier 3 offers 6. random picks uniformly, so
        // in tier 3 each gift has a one-in-six chance.
        if (level == 1) {
            List options = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_icecream), "tk_gift_icecream"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_star), "tk_gift_star")});
            chosen = (Pair) kotlin.collections.CollectionsKt.random(options, kotlin.random.Random.Default);
        } else if (level == 2) {
            List options = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_icecream), "tk_gift_icecream"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_star), "tk_gift_star"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_flower), "tk_gift_flower"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_drink), "tk_gift_drink"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_light), "tk_gift_light")});
            chosen = (Pair) kotlin.collections.CollectionsKt.random(options, kotlin.random.Random.Default);
        } else if (level == 3) {
            List options = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_icecream), "tk_gift_icecream"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_star), "tk_gift_star"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_flower), "tk_gift_flower"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_drink), "tk_gift_drink"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_light), "tk_gift_light"),
                    new Pair(LocalizedStrings.getString2(R.string.gift_name_room), "tk_gift_room")});
            chosen = (Pair) kotlin.collections.CollectionsKt.random(options, kotlin.random.Random.Default);
        } else {
            // Any level other than 1, 2 or 3, such as 0, 4 or a negative value, always gets ice
            // cream with no randomness.
            chosen = new Pair(LocalizedStrings.getString2(R.string.gift_name_icecream), "tk_gift_icecream");
        }
        // First holds the localized name and second holds the asset key. Swapping them would put
        // the key in the name slot of the GiftEffectModel constructor.
        String giftName = (String) chosen.getFirst();
        String giftKey = (String) chosen.getSecond();
        return new GiftEffectModel(UUID.randomUUID().toString(), giftName, user, giftKey, Clock.System.INSTANCE.now());
    }

    /**
     * Returns the INSTANCE field of GiftEffectModelSerializer and does not depend on the level
     * logic above.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return GiftEffectModelSerializer.INSTANCE;
    }
}
