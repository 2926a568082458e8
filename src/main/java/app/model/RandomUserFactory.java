/*
 * Builds one simulated audience member per call. Each member gets a nickname drawn at random from
 * a mixed list, a level from UserLevelFactory, an avatar key with a random numeric suffix, and a
 * new random UUID as its id. GiftEffectFactory calls createRandomUser to make the sender of each
 * gift. Nothing is cached between calls, so each call rebuilds the nickname list and draws again
 * from kotlin.random.Random.Default.
 */
package app.model;

import app.locale.LocalizedStrings;
import com.zalrelin.fakelive.model.RandomUser;
import com.zalrelin.fakelive.model.UserLevel;

import java.util.List;
import java.util.UUID;
import com.zalrelin.fakelive.R;

/**
 * Generates plausible users for the simulated audience.
 */
public final class RandomUserFactory {
    /**
     * Create a random user with a generated level and avatar placeholder.
     */
    public static RandomUser createRandomUser() {
        // The list holds 82 entries: 77 localized names fetched through
        // LocalizedStrings.getString2 and five fixed handles that are the same in every locale.
        // All 77 lookups run on every call, even though only one result is kept. Because each
        // entry is equally likely, a name that appears twice (for example, two resources that
        // resolve to the same text) is drawn proportionally more often.
        List nicknames = kotlin.collections.CollectionsKt.listOf(new String[]{LocalizedStrings.getString2(R.string.nickname_74), LocalizedStrings.getString2(R.string.nickname_76), LocalizedStrings.getString2(R.string.nickname_34), LocalizedStrings.getString2(R.string.nickname_66), LocalizedStrings.getString2(R.string.nickname_77), LocalizedStrings.getString2(R.string.nickname_56), LocalizedStrings.getString2(R.string.nickname_13), LocalizedStrings.getString2(R.string.nickname_64), LocalizedStrings.getString2(R.string.nickname_52), LocalizedStrings.getString2(R.string.nickname_57), LocalizedStrings.getString2(R.string.nickname_04), LocalizedStrings.getString2(R.string.nickname_58), LocalizedStrings.getString2(R.string.nickname_59), LocalizedStrings.getString2(R.string.nickname_24), LocalizedStrings.getString2(R.string.nickname_06),
                "user_12345", "xiaoli_99", "sunshine123", "nightowl007", "happyday88",
                LocalizedStrings.getString2(R.string.nickname_33), LocalizedStrings.getString2(R.string.nickname_31), LocalizedStrings.getString2(R.string.nickname_73), LocalizedStrings.getString2(R.string.nickname_54), LocalizedStrings.getString2(R.string.nickname_65),
                LocalizedStrings.getString2(R.string.nickname_26), LocalizedStrings.getString2(R.string.nickname_61), LocalizedStrings.getString2(R.string.nickname_25), LocalizedStrings.getString2(R.string.nickname_29), LocalizedStrings.getString2(R.string.nickname_69),
                LocalizedStrings.getString2(R.string.nickname_71), LocalizedStrings.getString2(R.string.nickname_75), LocalizedStrings.getString2(R.string.nickname_72), LocalizedStrings.getString2(R.string.nickname_12), LocalizedStrings.getString2(R.string.nickname_19),
                LocalizedStrings.getString2(R.string.nickname_28), LocalizedStrings.getString2(R.string.nickname_44), LocalizedStrings.getString2(R.string.nickname_49), LocalizedStrings.getString2(R.string.nickname_42), LocalizedStrings.getString2(R.string.nickname_40),
                LocalizedStrings.getString2(R.string.nickname_43), LocalizedStrings.getString2(R.string.nickname_46), LocalizedStrings.getString2(R.string.nickname_39), LocalizedStrings.getString2(R.string.nickname_38), LocalizedStrings.getString2(R.string.nickname_47),
                LocalizedStrings.getString2(R.string.nickname_41), LocalizedStrings.getString2(R.string.nickname_48), LocalizedStrings.getString2(R.string.nickname_45), LocalizedStrings.getString2(R.string.nickname_60), LocalizedStrings.getString2(R.string.nickname_11),
                LocalizedStrings.getString2(R.string.nickname_53), LocalizedStrings.getString2(R.string.nickname_37), LocalizedStrings.getString2(R.string.nickname_32), LocalizedStrings.getString2(R.string.nickname_70), LocalizedStrings.getString2(R.string.nickname_17),
                LocalizedStrings.getString2(R.string.nickname_16), LocalizedStrings.getString2(R.string.nickname_05), LocalizedStrings.getString2(R.string.nickname_21), LocalizedStrings.getString2(R.string.nickname_55), LocalizedStrings.getString2(R.string.nickname_20),
                LocalizedStrings.getString2(R.string.nickname_08), LocalizedStrings.getString2(R.string.nickname_23), LocalizedStrings.getString2(R.string.nickname_36), LocalizedStrings.getString2(R.string.nickname_51), LocalizedStrings.getString2(R.string.nickname_10),
                LocalizedStrings.getString2(R.string.nickname_07), LocalizedStrings.getString2(R.string.nickname_30), LocalizedStrings.getString2(R.string.nickname_09), LocalizedStrings.getString2(R.string.nickname_18), LocalizedStrings.getString2(R.string.nickname_15),
                LocalizedStrings.getString2(R.string.nickname_63), LocalizedStrings.getString2(R.string.nickname_03), LocalizedStrings.getString2(R.string.nickname_14), LocalizedStrings.getString2(R.string.nickname_62), LocalizedStrings.getString2(R.string.nickname_22),
                LocalizedStrings.getString2(R.string.nickname_35), LocalizedStrings.getString2(R.string.nickname_27), LocalizedStrings.getString2(R.string.nickname_67), LocalizedStrings.getString2(R.string.nickname_01), LocalizedStrings.getString2(R.string.nickname_50),
                LocalizedStrings.getString2(R.string.nickname_02), LocalizedStrings.getString2(R.string.nickname_68)});
        // random picks an index uniformly over the 82 entries. It would throw
        // NoSuchElementException on an empty list, which this fixed literal list cannot be.
        String nickname = (String) kotlin.collections.CollectionsKt.random(nicknames, kotlin.random.Random.Default);
        // The level number and icon key come together from UserLevelFactory, so they match its
        // bands. For example, a level of 25 carries level_icon_2.
        UserLevel level = UserLevelFactory.createUserLevel(); // random level
        // The avatar key is the prefix plus whatever nextInt(1, 53) returns. A drawable must exist for
        // every value it can yield.
        String avatar = "random_avatar_" + kotlin.random.Random.Default.nextInt(1, 53);
        // The upper bound of nextInt is exclusive, so the avatar suffix above runs from 1 to 52:
        // random_avatar_52 is possible but random_avatar_53 never is. The constructor takes id,
        // nickname, level and avatar in that order. The id is a new random UUID string, so two
        // users with the same nickname still differ.
        return new RandomUser(UUID.randomUUID().toString(), nickname, level, avatar);
    }

    /**
     * Returns the INSTANCE field of RandomUserSerializer and uses no state of this factory.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return RandomUserSerializer.INSTANCE;
    }
}
