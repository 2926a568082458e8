package app.model;

import app.locale.LocalizedStrings;
import com.zalrelin.fakelive.model.RandomUser;
import com.zalrelin.fakelive.model.UserLevel;

import java.util.List;
import java.util.UUID;

/**
 * Generates plausible users for the simulated audience.
 */
public final class RandomUserFactory {
    /**
     * Create a random user with a generated level and avatar placeholder.
     */
    public static RandomUser createRandomUser() {
        // Built on every call, so the localized names are re-read each time. Five handles are
        // literals and never localized.
        List nicknames = kotlin.collections.CollectionsKt.listOf(new String[]{LocalizedStrings.getString2(2131755651), LocalizedStrings.getString2(2131755653), LocalizedStrings.getString2(2131755611), LocalizedStrings.getString2(2131755643), LocalizedStrings.getString2(2131755654), LocalizedStrings.getString2(2131755633), LocalizedStrings.getString2(2131755590), LocalizedStrings.getString2(2131755641), LocalizedStrings.getString2(2131755629), LocalizedStrings.getString2(2131755634), LocalizedStrings.getString2(2131755581), LocalizedStrings.getString2(2131755635), LocalizedStrings.getString2(2131755636), LocalizedStrings.getString2(2131755601), LocalizedStrings.getString2(2131755583),
                "user_12345", "xiaoli_99", "sunshine123", "nightowl007", "happyday88",
                LocalizedStrings.getString2(2131755610), LocalizedStrings.getString2(2131755608), LocalizedStrings.getString2(2131755650), LocalizedStrings.getString2(2131755631), LocalizedStrings.getString2(2131755642),
                LocalizedStrings.getString2(2131755603), LocalizedStrings.getString2(2131755638), LocalizedStrings.getString2(2131755602), LocalizedStrings.getString2(2131755606), LocalizedStrings.getString2(2131755646),
                LocalizedStrings.getString2(2131755648), LocalizedStrings.getString2(2131755652), LocalizedStrings.getString2(2131755649), LocalizedStrings.getString2(2131755589), LocalizedStrings.getString2(2131755596),
                LocalizedStrings.getString2(2131755605), LocalizedStrings.getString2(2131755621), LocalizedStrings.getString2(2131755626), LocalizedStrings.getString2(2131755619), LocalizedStrings.getString2(2131755617),
                LocalizedStrings.getString2(2131755620), LocalizedStrings.getString2(2131755623), LocalizedStrings.getString2(2131755616), LocalizedStrings.getString2(2131755615), LocalizedStrings.getString2(2131755624),
                LocalizedStrings.getString2(2131755618), LocalizedStrings.getString2(2131755625), LocalizedStrings.getString2(2131755622), LocalizedStrings.getString2(2131755637), LocalizedStrings.getString2(2131755588),
                LocalizedStrings.getString2(2131755630), LocalizedStrings.getString2(2131755614), LocalizedStrings.getString2(2131755609), LocalizedStrings.getString2(2131755647), LocalizedStrings.getString2(2131755594),
                LocalizedStrings.getString2(2131755593), LocalizedStrings.getString2(2131755582), LocalizedStrings.getString2(2131755598), LocalizedStrings.getString2(2131755632), LocalizedStrings.getString2(2131755597),
                LocalizedStrings.getString2(2131755585), LocalizedStrings.getString2(2131755600), LocalizedStrings.getString2(2131755613), LocalizedStrings.getString2(2131755628), LocalizedStrings.getString2(2131755587),
                LocalizedStrings.getString2(2131755584), LocalizedStrings.getString2(2131755607), LocalizedStrings.getString2(2131755586), LocalizedStrings.getString2(2131755595), LocalizedStrings.getString2(2131755592),
                LocalizedStrings.getString2(2131755640), LocalizedStrings.getString2(2131755580), LocalizedStrings.getString2(2131755591), LocalizedStrings.getString2(2131755639), LocalizedStrings.getString2(2131755599),
                LocalizedStrings.getString2(2131755612), LocalizedStrings.getString2(2131755604), LocalizedStrings.getString2(2131755644), LocalizedStrings.getString2(2131755578), LocalizedStrings.getString2(2131755627),
                LocalizedStrings.getString2(2131755579), LocalizedStrings.getString2(2131755645)});
        kotlin.random.Random.Default defaultRandom = kotlin.random.Random.Default;
        // Only entries in this list can become nicknames. New resource IDs must be added here.
        String nickname = (String) kotlin.collections.CollectionsKt.random(nicknames, defaultRandom);
        UserLevel level = UserLevelFactory.createUserLevel(); // random level
        // The avatar key is the prefix plus whatever d(1, 53) returns. A drawable must exist for
        // every value it can yield.
        String avatar = "random_avatar_" + kotlin.random.Random.Default.nextInt(1, 53);
        // The level comes from UserLevelFactory, so tiers follow that class's weighting.
        return new RandomUser(UUID.randomUUID().toString(), nickname, level, avatar);
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return RandomUserSerializer.INSTANCE;
    }
}
