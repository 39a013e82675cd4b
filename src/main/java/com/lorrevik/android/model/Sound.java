/*
 * Holds two lookup tables, Genre and Part, that turn integer ids into drawable, color and string
 * resources for display. Each enum resolves an id with a linear scan over values() and falls back
 * to its Unknown constant, id -1, when nothing matches, so callers always get a non-null constant.
 * Part's static helpers chain that lookup with one of its resource getters, letting callers go
 * straight from a raw id to a resource. In this code the enum fields are assigned only in the
 * constructors.
 */
package com.lorrevik.android.model;

import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lorrevik.android.R;

public class Sound {
    /**
     * Music genre with its numeric id and icon; isNotSelected treats both NotSelected (1) and
     * Unknown (-1) as having no genre.
     */
    public enum Genre {
        /**
         * Ids run 1 to 19 in declaration order; NotSelected, Punk and Unknown all share the unset
         * icon.
         */
        NotSelected(1, R.drawable.ic_genre_unset),
        Pop(2, R.drawable.ic_genre_pop),
        Rock(3, R.drawable.ic_genre_rock),
        Metal(4, R.drawable.ic_genre_metal),
        HipHop(5, R.drawable.ic_genre_hiphop),
        Vocal(6, R.drawable.ic_genre_vocal),
        Anime(7, R.drawable.ic_genre_anime),
        Dance(8, R.drawable.ic_genre_dance),
        Rb(9, R.drawable.ic_genre_rb),
        Jazz(10, R.drawable.ic_genre_jazz),
        Folk(11, R.drawable.ic_genre_folk),
        Country(12, R.drawable.ic_genre_country),
        Latin(13, R.drawable.ic_genre_latin),
        Reggae(14, R.drawable.ic_genre_reggae),
        Classical(15, R.drawable.ic_genre_classical),
        World(16, R.drawable.ic_genre_world),
        Narration(17, R.drawable.ic_genre_narration),
        Other(18, R.drawable.ic_genre_other),
        Punk(19, R.drawable.ic_genre_unset),
        Unknown(-1, R.drawable.ic_genre_unset);

        private int mGenreId;
        @DrawableRes
        private int mIconResId;

        Genre(int genreId, @DrawableRes int iconResId) {
            this.mGenreId = genreId;
            this.mIconResId = iconResId;
        }

        /**
         * Compares the id against each constant in declaration order; any id with no match, such
         * as 0 or 20, yields Unknown rather than null.
         */
        public static Genre forGenreId(int id) {
            for (Genre genre : Genre.values()) {
                if (genre.getGenreId() == id) {
                    return genre;
                }
            }
            return Genre.Unknown;
        }

        /**
         * Checks the raw id rather than a looked-up constant: true only for 1 (NotSelected) and -1
         * (Unknown), and any other id returns false, even one that forGenreId would map to
         * Unknown.
         */
        public static boolean isNotSelected(int genreId) {
            return NotSelected.getGenreId() == genreId || isUnknown(genreId);
        }

        private static boolean isUnknown(int genreId) {
            return Unknown.getGenreId() == genreId;
        }

        public int getGenreId() {
            return mGenreId;
        }

        public int getIconResId() {
            return mIconResId;
        }
    }

    /**
     * Role of a part in a sound, carrying a display color, five drawable variants and a title
     * string, looked up by its numeric part id.
     */
    public enum Part {
        /**
         * Constructor order is id, sort order, color, round icon, round icon for user, triangle,
         * feed icon, party triangle, title; NotSelected and Unknown put the platform's transparent
         * color in the icon slots, so a view given them draws nothing.
         */
        NotSelected(0, 14, R.color.grey_bbbbbb, R.drawable.select_inst, android.R.color.transparent, android.R.color.transparent, android.R.color.transparent, android.R.color.transparent, R.string.lbl_part_not_selected),
        Vocal(1, 1, R.color.color_part_vocal, R.drawable.icon_vocal_round, R.drawable.icon_vocal_round, R.drawable.ic_vocal_triangle, R.drawable.ic_vocal_round_feed, R.drawable.ic_party_part_vocal, R.string.part_vocal),
        Talk(2, 3, R.color.color_part_talk, R.drawable.icon_talk_round, R.drawable.icon_talk_round, R.drawable.ic_talk_triangle, R.drawable.ic_talk_round_feed, R.drawable.ic_party_part_talk, R.string.part_talk),
        Guitar(3, 4, R.color.color_part_guitar, R.drawable.icon_guitar_round, R.drawable.icon_guitar_round, R.drawable.ic_guitar_triangle, R.drawable.ic_guitar_round_feed, R.drawable.ic_party_part_guitar, R.string.part_guitar),
        Bass(4, 5, R.color.color_part_bass, R.drawable.icon_bass_round, R.drawable.icon_bass_round, R.drawable.ic_bass_triangle, R.drawable.ic_bass_round_feed, R.drawable.ic_party_part_bass, R.string.part_bass),
        Piano(5, 6, R.color.color_part_piano, R.drawable.icon_piano_round, R.drawable.icon_piano_round, R.drawable.ic_piano_triangle, R.drawable.ic_piano_round_feed, R.drawable.ic_party_part_piano, R.string.part_piano),
        Drums(6, 8, R.color.color_part_drum, R.drawable.icon_dramm_round, R.drawable.icon_dramm_round, R.drawable.ic_dramm_triangle, R.drawable.ic_dramm_round_feed, R.drawable.ic_party_part_drums, R.string.part_drums),
        DTM(7, 11, R.color.color_part_dtm, R.drawable.icon_dtm_round, R.drawable.icon_dtm_round, R.drawable.ic_dtm_triangle, R.drawable.ic_dtm_round_feed, R.drawable.ic_party_part_dtm, R.string.part_dtm),
        Other(8, 13, R.color.color_part_other, R.drawable.icon_other_round, R.drawable.icon_other_round, R.drawable.ic_other_triangle, R.drawable.ic_other_round_feed, R.drawable.ic_party_part_other, R.string.part_other),
        Chorus(9, 2, R.color.color_part_chorus, R.drawable.icon_chorus_round, R.drawable.icon_chorus_round, R.drawable.ic_chorus_triangle, R.drawable.ic_chorus_round_feed, R.drawable.ic_party_part_chorus, R.string.part_chorus),
        Percussion(10, 7, R.color.color_part_percussion, R.drawable.icon_percussion_round, R.drawable.icon_percussion_round, R.drawable.ic_percussion_triangle, R.drawable.ic_percussion_round_feed, R.drawable.ic_party_part_percussion, R.string.part_percussion),
        Strings(11, 10, R.color.color_part_strings, R.drawable.icon_strings_round, R.drawable.icon_strings_round, R.drawable.ic_strings_triangle, R.drawable.ic_strings_round_feed, R.drawable.ic_party_part_strings, R.string.part_strings),
        Wind(12, 9, R.color.color_part_wind, R.drawable.icon_wind_round, R.drawable.icon_wind_round, R.drawable.ic_wind_triangle, R.drawable.ic_wind_round_feed, R.drawable.ic_party_part_winds, R.string.part_wind),
        MoviePic(13, 12, R.color.color_part_movie_pic, R.drawable.ic_movie_pic_round, R.drawable.ic_movie_pic_round, R.drawable.ic_movie_pic_triangle, R.drawable.ic_movie_pic_round, R.drawable.ic_movie_pic_triangle, R.string.part_movie_pic),
        Unknown(-1, 0, R.color.grey_bbbbbb, android.R.color.transparent, android.R.color.transparent, android.R.color.transparent, android.R.color.transparent, android.R.color.transparent, R.string.lbl_part_not_selected);

        private int mPartId;
        /**
         * Ordering position kept apart from mPartId: Vocal is 1, Chorus 2, Talk 3, NotSelected
         * sorts last at 14 and Unknown is 0.
         */
        private int mSortOrder;
        @ColorRes
        private int mColorResId;
        @DrawableRes
        private int mIconRoundResId;
        @DrawableRes
        private int mIconRoundForUserResId;
        @DrawableRes
        private int mIconTriangleResId;
        @DrawableRes
        private int mIconForFeedResId;
        @DrawableRes
        private int mIconTriangleForPartyResId;
        @StringRes
        private int mTitleResId;

        Part(int partId, int sortOrder, @ColorRes int colorResId, @DrawableRes int iconRoundResId,
                @DrawableRes int iconRoundForUserResId, @DrawableRes int iconTriangleResId,
                @DrawableRes int iconForFeedResId, @DrawableRes int iconTriangleForPartyResId, @StringRes int titleResId) {
            this.mPartId = partId;
            this.mSortOrder = sortOrder;
            this.mColorResId = colorResId;
            this.mIconRoundResId = iconRoundResId;
            this.mIconRoundForUserResId = iconRoundForUserResId;
            this.mIconTriangleResId = iconTriangleResId;
            this.mIconForFeedResId = iconForFeedResId;
            this.mIconTriangleForPartyResId = iconTriangleForPartyResId;
            this.mTitleResId = titleResId;
        }

        /**
         * Linear scan like Genre.forGenreId; unmatched ids return Unknown, whose icons are
         * transparent and whose title is the not-selected label.
         */
        public static Part forPartId(int partId) {
            for (Part part : Part.values()) {
                if (part.getPartId() == partId) {
                    return part;
                }
            }
            return Part.Unknown;
        }

        /**
         * Returns the feed icon drawable for the id rather than an id; for example 6 resolves to
         * Drums and its round feed icon.
         */
        public static int getFeedPartId(int partId) {
            return Part.forPartId(partId).getIconForFeedResId();
        }

        public static int getRoundPartIconForUser(int partId) {
            return Part.forPartId(partId).getIconRoundForUserResId();
        }

        public static int getTriangleForPartyPartIcon(int partId) {
            return Part.forPartId(partId).getIconTriangleForPartyResId();
        }

        public static int getTrianglePartIcon(int partId) {
            return Part.forPartId(partId).getIconTriangleResId();
        }

        /**
         * Matches only id 0; unlike Genre.isNotSelected, the Unknown id -1 returns false here.
         */
        public static boolean isNotSelected(int param) {
            return Part.NotSelected.getPartId() == param;
        }

        public static boolean isUnknown(int partId) {
            return Part.Unknown.getPartId() == partId;
        }

        /**
         * Sets the feed icon straight onto the view; getFeedPartId returns the same resource for
         * callers that set it themselves.
         */
        @Deprecated
        public static void setFeedPartId(ImageView view, int partId) {
            view.setImageResource(Part.forPartId(partId).getIconForFeedResId());
        }

        @Deprecated
        public static void setTrianglePartIcon(ImageView view, int partId) {
            view.setImageResource(Part.forPartId(partId).getIconTriangleResId());
        }

        public int getColorResId() {
            return mColorResId;
        }

        public int getIconForFeedResId() {
            return mIconForFeedResId;
        }

        public int getIconRoundForUserResId() {
            return mIconRoundForUserResId;
        }

        public int getIconRoundResId() {
            return mIconRoundResId;
        }

        public int getIconTriangleForPartyResId() {
            return mIconTriangleForPartyResId;
        }

        public int getIconTriangleResId() {
            return mIconTriangleResId;
        }

        public int getPartId() {
            return mPartId;
        }

        public int getSortOrder() {
            return this.mSortOrder;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

        /**
         * Static overload of the instance getter: resolves the id first, so an unmatched id yields
         * the grey color resource shared by NotSelected and Unknown.
         */
        public static int getColorResId(int partId) {
            return Part.forPartId(partId).getColorResId();
        }

        /**
         * Instance form delegating to the static check by id, true only for the Unknown constant
         * itself since no other part uses -1.
         */
        public boolean isUnknown() {
            return isUnknown(getPartId());
        }
    }
}
