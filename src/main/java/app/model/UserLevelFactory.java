/*
 * Draws a user level from three bands weighted by one uniform number, then derives the matching
 * icon key from that level.
 */
package app.model;

import com.zalrelin.fakelive.model.UserLevel;

/**
 * Generates user tiers weighted toward low ranks.
 */
public final class UserLevelFactory {
    /**
     * Create a random {@code UserLevel}.
     */
    public static UserLevel createUserLevel() {
        double p = kotlin.random.Random.Default.nextDouble();
        int levelNumber;
        // p lies in [0,1). About 50% of draws land on 1..19, 35% on 20..39 and 15% on 40..60,
        // because nextInt excludes its upper bound.
        if (p <= 0.5) {
            levelNumber = kotlin.random.Random.Default.nextInt(1, 20);
        } else if (p <= 0.85) {
            levelNumber = kotlin.random.Random.Default.nextInt(20, 40);
        } else {
            levelNumber = kotlin.random.Random.Default.nextInt(40, 61);
        }
        // For example, 47 gives level_icon_3. The final level_icon_1 fallback is never reached for
        // the values drawn above.
        String iconKey = (levelNumber >= 0 && levelNumber < 20) ? "level_icon_1" : (levelNumber >= 20 && levelNumber < 40) ? "level_icon_2" : (levelNumber >= 40 && levelNumber < 61) ? "level_icon_3" : "level_icon_1";
        return new UserLevel(levelNumber, iconKey);
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return UserLevelSerializer.INSTANCE;
    }
}
