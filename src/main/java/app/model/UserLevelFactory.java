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
        double p = M7.d_2.b.i();
        int levelNumber;
        // p up to 0.5 takes the low band, up to 0.85 the middle, and above that the top.
        if (p <= 0.5) {
            levelNumber = M7.d_2.b.d(1, 20);
        } else if (p <= 0.85) {
            levelNumber = M7.d_2.b.d(20, 40);
        } else {
            levelNumber = M7.d_2.b.d(40, 61);
        }
        // Icon buckets are [0,20), [20,40) and [40,61). Any value outside them falls back to
        // level_icon_1.
        String iconKey = (levelNumber >= 0 && levelNumber < 20) ? "level_icon_1" : (levelNumber >= 20 && levelNumber < 40) ? "level_icon_2" : (levelNumber >= 40 && levelNumber < 61) ? "level_icon_3" : "level_icon_1";
        return new UserLevel(levelNumber, iconKey);
    }

    public final o8.a_2 serializer() {
        return UserLevelSerializer.INSTANCE;
    }
}
