package app.model;

import app.locale.LocalizedStrings;
import com.zalrelin.fakelive.model.GiftEffectModel;
import com.zalrelin.fakelive.model.RandomUser;

import java.util.List;

/**
 * Creates randomized gift effects.
 */
public final class GiftEffectFactory {
    /**
     * Produce a new gift appropriate for the specified tier.
     */
    public static GiftEffectModel createGift(int level) {
        // A user is made for every call, including the fallback branch.
        RandomUser user = RandomUserFactory.createRandomUser();
        // determine the pool of gift definitions based on level
        u7.i chosen;
        // Pools grow with level: 2 gifts at level 1, 5 at level 2, 6 at level 3. Each adds to the
        // previous list.
        if (level == 1) {
            List options = v7.m_2.H(new u7.i[]{
                    new u7.i(LocalizedStrings.getString2(2131755573), "tk_gift_icecream"),
                    new u7.i(LocalizedStrings.getString2(2131755576), "tk_gift_star")});
            M7.c_2 defaultRandom = M7.d_2.a;
            chosen = (u7.i) v7.l_2.i0(options);
        } else if (level == 2) {
            List options = v7.m_2.H(new u7.i[]{
                    new u7.i(LocalizedStrings.getString2(2131755573), "tk_gift_icecream"),
                    new u7.i(LocalizedStrings.getString2(2131755576), "tk_gift_star"),
                    new u7.i(LocalizedStrings.getString2(2131755572), "tk_gift_flower"),
                    new u7.i(LocalizedStrings.getString2(2131755575), "tk_gift_drink"),
                    new u7.i(LocalizedStrings.getString2(2131755574), "tk_gift_light")});
            M7.c_2 defaultRandom = M7.d_2.a;
            chosen = (u7.i) v7.l_2.i0(options);
        } else if (level == 3) {
            List options = v7.m_2.H(new u7.i[]{
                    new u7.i(LocalizedStrings.getString2(2131755573), "tk_gift_icecream"),
                    new u7.i(LocalizedStrings.getString2(2131755576), "tk_gift_star"),
                    new u7.i(LocalizedStrings.getString2(2131755572), "tk_gift_flower"),
                    new u7.i(LocalizedStrings.getString2(2131755575), "tk_gift_drink"),
                    new u7.i(LocalizedStrings.getString2(2131755574), "tk_gift_light"),
                    new u7.i(LocalizedStrings.getString2(2131755577), "tk_gift_room")});
            M7.c_2 defaultRandom = M7.d_2.a;
            chosen = (u7.i) v7.l_2.i0(options);
        } else {
            // Any other level, such as 0, negative or 4 and above, always yields the ice cream
            // gift.
            chosen = new u7.i(LocalizedStrings.getString2(2131755573), "tk_gift_icecream");
        }
        String giftName = (String) chosen.a;
        String giftKey = (String) chosen.b;
        return new GiftEffectModel(null, giftName, user, giftKey, null, 17, null);
    }

    public final o8.a_2 serializer() {
        return GiftEffectModelSerializer.INSTANCE;
    }
}
