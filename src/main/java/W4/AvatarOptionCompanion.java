package W4;

/**
 * AvatarOption's companion object; nothing calls a member of it.
 */
public final class AvatarOptionCompanion {
}
