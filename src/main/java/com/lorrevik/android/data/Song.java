/*
 * Maps numeric genre and part ids to the drawables and labels shown on views. Genre pairs an id
 * with a name and has a static helper that fills a name TextView and an icon ImageView. Part is an
 * enum whose constants each carry an id, a sort position, a round icon and a title; its static
 * helpers pick a feed, round or triangle icon for a raw id. Both kinds of helper walk chains of
 * equality checks and fall back to a default image for ids they don't know.
 */
package com.lorrevik.android.data;

import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevik.android.R;

/**
 * Container only; it declares no fields or methods of its own, just the Genre and Part types.
 */
public class Song {

    /**
     * A genre id and name pair, plus static helpers that interpret the fixed ids 1 to 18.
     */
    public static class Genre {

        /**
         * The only public id. isUnset tests for it, and setGenreData shows the not-selected label
         * for it.
         */
        public static final int GENRE_ID_UNSET = 1;
        /**
         * Private ids used only by setGenreData to choose an icon; they run consecutively from 2
         * to 18.
         */
        private static final int GENRE_ID_POP = 2;
        private static final int GENRE_ID_ROCK = 3;
        private static final int GENRE_ID_METAL = 4;
        private static final int GENRE_ID_HIPHOP = 5;
        private static final int GENRE_ID_VOCAL = 6;
        private static final int GENRE_ID_ANIME = 7;
        private static final int GENRE_ID_DANCE = 8;
        private static final int GENRE_ID_RB = 9;
        private static final int GENRE_ID_JAZZ = 10;
        private static final int GENRE_ID_FOLK = 11;
        private static final int GENRE_ID_COUNTRY = 12;
        private static final int GENRE_ID_LATIN = 13;
        private static final int GENRE_ID_REGGAE = 14;
        private static final int GENRE_ID_CLASSICAL = 15;
        private static final int GENRE_ID_WORLD = 16;
        private static final int GENRE_ID_NARRATION = 17;
        private static final int GENRE_ID_OTHER = 18;

        /**
         * Instance state read through getId and getName; the static helpers take raw ids instead
         * and never touch it.
         */
        private int mId;
        private String mName;

        /**
         * Stores the id and name as given, without checking the id against the known constants.
         */
        public Genre(int id, String name) {
            mId = id;
            mName = name;
        }

        public static boolean isUnset(int genreId) {
            return GENRE_ID_UNSET == genreId;
        }

        /**
         * Writes the name into txvGenreName and an icon into ivGenreImage. genreName must be
         * non-null when isSpaceOperationEnable is true, since contains is called on it. For the
         * unset id, the given name is discarded and replaced by the not-selected label from
         * resources.
         */
        public static void setGenreData(int genreId, String genreName, TextView txvGenreName, ImageView ivGenreImage, Resources resources
                , boolean isSpaceOperationEnable) {
            // change blank space to new line when enabled
            if (isSpaceOperationEnable) {
                // When enabled, the break goes after the ampersand: a name "A & B" becomes "A &",
                // then a line break, then "B".
                if (genreName.contains(" & ")) {
                    String spaceText = " & ";
                    String newlineText = " &\n";
                    txvGenreName.setText(genreName.replace(spaceText, newlineText));
                } else {
                    txvGenreName.setText(genreName);
                }
            } else {
                txvGenreName.setText(genreName);
            }

            // Checked first because, besides the icon, it also overwrites the text set above.
            if (genreId == Song.Genre.GENRE_ID_UNSET) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_unset);
                // change blank space to new line when enabled
                if (isSpaceOperationEnable) {
                    String genreNotSelected = resources.getString(R.string.lbl_genre_not_selected);
                    // Here every space becomes a line break, not just the one around an ampersand,
                    // so a two-word label wraps onto two lines.
                    txvGenreName.setText(genreNotSelected.replace(" ", "\n"));
                } else {
                    txvGenreName.setText(resources.getString(R.string.lbl_genre_not_selected));
                }
            } else if (genreId == Song.Genre.GENRE_ID_POP) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_pop);
            } else if (genreId == Song.Genre.GENRE_ID_ROCK) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_rock);
            } else if (genreId == Song.Genre.GENRE_ID_METAL) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_metal);
            } else if (genreId == Song.Genre.GENRE_ID_HIPHOP) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_hiphop);
            } else if (genreId == Song.Genre.GENRE_ID_VOCAL) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_vocal);
            } else if (genreId == Song.Genre.GENRE_ID_ANIME) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_anime);
            } else if (genreId == Song.Genre.GENRE_ID_DANCE) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_dance);
            } else if (genreId == Song.Genre.GENRE_ID_RB) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_rb);
            } else if (genreId == Song.Genre.GENRE_ID_JAZZ) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_jazz);
            } else if (genreId == Song.Genre.GENRE_ID_FOLK) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_folk);
            } else if (genreId == Song.Genre.GENRE_ID_COUNTRY) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_country);
            } else if (genreId == Song.Genre.GENRE_ID_LATIN) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_latin);
            } else if (genreId == Song.Genre.GENRE_ID_REGGAE) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_reggae);
            } else if (genreId == Song.Genre.GENRE_ID_CLASSICAL) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_classical);
            } else if (genreId == Song.Genre.GENRE_ID_WORLD) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_world);
            } else if (genreId == Song.Genre.GENRE_ID_NARRATION) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_narration);
            } else if (genreId == Song.Genre.GENRE_ID_OTHER) {
                ivGenreImage.setImageResource(R.drawable.ic_genre_other);
            } else {
                // Any id outside 1 to 18, such as 0 or 19, gets the unset icon but keeps the
                // caller's name text, unlike the unset id itself.
                ivGenreImage.setImageResource(R.drawable.ic_genre_unset);
            }
        }

        public int getId() {
            return mId;
        }

        public String getName() {
            return mName;
        }
    }

    /**
     * Performance parts; each constant carries a stored id, a sort position, a round icon and a
     * title resource.
     */
    public enum Part {
        /**
         * NotSelected has id 0 and the highest sort position, 13, so it orders after every real
         * part. Ids follow declaration order 0 to 12, while sort positions are reshuffled; for
         * example, Chorus has id 9 but sort position 2.
         */
        NotSelected(0, 13, R.drawable.select_inst, R.string.lbl_part_not_selected),
        Vocal(1, 1, R.drawable.icon_vocal_round, R.string.part_vocal),
        Talk(2, 3, R.drawable.icon_talk_round, R.string.part_talk),
        Guitar(3, 4, R.drawable.icon_guitar_round, R.string.part_guitar),
        Bass(4, 5, R.drawable.icon_bass_round, R.string.part_bass),
        Piano(5, 6, R.drawable.icon_piano_round, R.string.part_piano),
        Drums(6, 8, R.drawable.icon_dramm_round, R.string.part_drums),
        DTM(7, 11, R.drawable.icon_dtm_round, R.string.part_dtm),
        Other(8, 12, R.drawable.icon_other_round, R.string.part_other),
        Chorus(9, 2, R.drawable.icon_chorus_round, R.string.part_chorus),
        Percussion(10, 7, R.drawable.icon_percussion_round, R.string.part_percussion_abbr),
        Strings(11, 10, R.drawable.icon_strings_round, R.string.part_strings),
        Wind(12, 9, R.drawable.icon_wind_round, R.string.part_wind);

        /**
         * Marker id that the icon helpers treat like NotSelected by showing a transparent image;
         * forId has no constant for it and throws.
         */
        public static final int UNKNOWN = -1;

        private int mId;
        /**
         * Ordering position, separate from mId; values run 1 to 13, with each used once.
         */
        private int mSortOrder;
        @DrawableRes
        private int mIconRoundResId;
        @StringRes
        private int mTitleResId;

        /**
         * Argument order is id, sort position, icon, title; swapping the two ints would silently
         * change ordering or lookups.
         */
        Part(int id, int sortOrder, @DrawableRes int iconRes, @StringRes int title) {
            mId = id;
            mSortOrder = sortOrder;
            mIconRoundResId = iconRes;
            mTitleResId = title;
        }

        /**
         * Linear search over values() by stored id. Any id outside 0 to 12, including UNKNOWN,
         * throws IllegalArgumentException rather than returning null.
         */
        public static Part forId(int id) {
            for (Part el : values()) {
                if (el.getId() == id) {
                    return el;
                }
            }

            throw new IllegalArgumentException("no enum found for the part id.");
        }

        /**
         * True only for id 0; UNKNOWN (-1) is not treated as unset here.
         */
        public static boolean isUnset(int partId) {
            return NotSelected.getId() == partId;
        }

        /**
         * Sets the feed variant of the part icon. NotSelected, UNKNOWN and any unmatched id all
         * show a transparent image, and every path calls setImageResource, so each call overwrites
         * whatever the view held.
         */
        public static void setFeedPartId(ImageView ivPartImage, int partId) {
            if (partId != UNKNOWN) {
                if (partId == NotSelected.getId()) {
                    ivPartImage.setImageResource(android.R.color.transparent);
                } else if (partId == Vocal.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_vocal_round_feed);
                } else if (partId == Talk.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_talk_round_feed);
                } else if (partId == Guitar.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_guitar_round_feed);
                } else if (partId == Bass.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_bass_round_feed);
                } else if (partId == Piano.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_piano_round_feed);
                } else if (partId == Drums.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_dramm_round_feed);
                } else if (partId == DTM.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_dtm_round_feed);
                } else if (partId == Other.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_other_round_feed);
                } else if (partId == Chorus.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_chorus_round_feed);
                } else if (partId == Percussion.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_percussion_round_feed);
                } else if (partId == Strings.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_strings_round_feed);
                } else if (partId == Wind.getId()) {
                    ivPartImage.setImageResource(R.drawable.ic_wind_round_feed);
                } else {
                    ivPartImage.setImageResource(android.R.color.transparent);
                }
            } else {
                ivPartImage.setImageResource(android.R.color.transparent);
            }
        }

        /**
         * Sets a round or triangle part icon depending on isRound. The round icons match each
         * constant's mIconRoundResId, except NotSelected, which shows a transparent image here
         * instead of its stored icon. UNKNOWN and unmatched ids also show transparent.
         */
        public static void setPartId(ImageView ivPartImage, int partId, boolean isRound) {
            if (partId != UNKNOWN) {
                if (isRound) {
                    if (partId == NotSelected.getId()) {
                        ivPartImage.setImageResource(android.R.color.transparent);
                    } else if (partId == Vocal.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_vocal_round);
                    } else if (partId == Talk.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_talk_round);
                    } else if (partId == Guitar.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_guitar_round);
                    } else if (partId == Bass.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_bass_round);
                    } else if (partId == Piano.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_piano_round);
                    } else if (partId == Drums.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_dramm_round);
                    } else if (partId == DTM.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_dtm_round);
                    } else if (partId == Other.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_other_round);
                    } else if (partId == Chorus.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_chorus_round);
                    } else if (partId == Percussion.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_percussion_round);
                    } else if (partId == Strings.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_strings_round);
                    } else if (partId == Wind.getId()) {
                        ivPartImage.setImageResource(R.drawable.icon_wind_round);
                    } else {
                        ivPartImage.setImageResource(android.R.color.transparent);
                    }
                } else {
                    // Triangle variant, with the same id checks as the round branch and only the
                    // drawable set differing; a new part needs an entry in both branches and in
                    // setFeedPartId.
                    if (partId == NotSelected.getId()) {
                        ivPartImage.setImageResource(android.R.color.transparent);
                    } else if (partId == Vocal.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_vocal_triangle);
                    } else if (partId == Talk.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_talk_triangle);
                    } else if (partId == Guitar.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_guitar_triangle);
                    } else if (partId == Bass.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_bass_triangle);
                    } else if (partId == Piano.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_piano_triangle);
                    } else if (partId == Drums.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_dramm_triangle);
                    } else if (partId == DTM.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_dtm_triangle);
                    } else if (partId == Other.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_other_triangle);
                    } else if (partId == Chorus.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_chorus_triangle);
                    } else if (partId == Percussion.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_percussion_triangle);
                    } else if (partId == Strings.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_strings_triangle);
                    } else if (partId == Wind.getId()) {
                        ivPartImage.setImageResource(R.drawable.ic_wind_triangle);
                    } else {
                        ivPartImage.setImageResource(android.R.color.transparent);
                    }
                }
            } else {
                ivPartImage.setImageResource(android.R.color.transparent);
            }
        }

        /**
         * Returns the icon passed to the constructor; for NotSelected, this differs from the
         * transparent image setPartId shows for the same id.
         */
        public int getIconRoundResId() {
            return mIconRoundResId;
        }

        public int getId() {
            return mId;
        }

        /**
         * Differs from both ordinal and getId for every constant except Vocal, where id and sort
         * position are both 1.
         */
        public int getSortOrder() {
            return mSortOrder;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

    }

}
