/*
 * Deprecated enum of two share targets, each with a lowercase name. toString returns that name,
 * and equalsName compares against it case-sensitively; null never matches.
 */
package unnamed;

/**
 * Defines a social app of sharing.
 *
 */
@Deprecated
public enum SocialApp {
    FACEBOOK("facebook"), MESSENGER("messenger");

    private final String name;

    SocialApp(String name) {
        this.name = name;
    }


    public boolean equalsName(String otherName) {
        return (otherName == null) ? false : name.equals(otherName);
    }


    @Override
    public String toString() {
        return this.name;
    }
}
