package V4;

import app.billing.UserViewModel;

/** The user session as the compiled Java code names it: app.billing.AppSession's user. */
public final class AppSession {
    public static final UserViewModel userViewModel = app.billing.AppSession.INSTANCE.getUserViewModel();
}
