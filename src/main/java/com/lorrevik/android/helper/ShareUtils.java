/*
 * Builds share text for a sound Feed or a playlist that fits MESSAGE_MAX_LENGTH. Each builder
 * formats a string resource and, while the result is too long, falls back to templates with fewer
 * fields. As a last step it passes the title (for Twitter, first the caption) to ellipsize, so
 * that field loses exactly the measured excess.
 */
package com.lorrevik.android.helper;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorrevik.android.R;
import com.lorrevik.android.model.Feed;

public class ShareUtils {

    private static final String ELLIPSIZE_CHARACTER = "...";
    /**
     * Checked with <=, so a message of exactly 140 characters is kept unchanged.
     */
    private static final int MESSAGE_MAX_LENGTH = 140;

    /**
     * The result length is exactly maxCharacters including the suffix: a 10-character text with
     * limit 8 and "..." keeps 5 characters plus "...". Text as long as the limit is still cut;
     * shorter text or null is returned unchanged.
     */
    public static String ellipsize(String text, int maxCharacters, String ellipsizeCharacters) {
        if (maxCharacters < ellipsizeCharacters.length()) {
            throw new IllegalArgumentException("maxCharacters must be at least 3 because the ellipsis already take up 3 characters");
        } else if (text != null && text.length() >= maxCharacters) {
            int index = maxCharacters - ellipsizeCharacters.length();
            return text.substring(0, index) + ellipsizeCharacters;
        } else {
            return text;
        }
    }

    public static String getMessageFromFeed(@NonNull Context context, @NonNull Feed feed) {
        // Dots in title, artist and screen name become spaces; the fallbacks drop the user, then
        // the artist, but always keep the player URL.
        String message = context.getString(R.string.share_sound, feed.getTitle().replaceAll("\\.", " "),
                feed.getArtist().replaceAll("\\.", " "), feed.getFeedUser().getScreenName().replaceAll("\\.", " "),
                feed.getPlayerUrl());
        if (message.length() <= MESSAGE_MAX_LENGTH) {
            return message;
        } else {
            message = context.getString(R.string.share_sound_no_user, feed.getTitle().replaceAll("\\.", " "), feed.getArtist().replaceAll("\\.", " "), feed.getPlayerUrl());
            if (message.length() <= MESSAGE_MAX_LENGTH) {
                return message;
            } else {
                message = context.getString(R.string.share_sound_no_user_and_artist, feed.getTitle().replaceAll("\\.", " "), feed.getPlayerUrl());
                if (message.length() <= MESSAGE_MAX_LENGTH) {
                    return message;
                } else {
                    // Example: a 150-character message gives an excess of 10, so a 30-character
                    // title gets limit 20 and becomes 17 characters plus "...", making the message
                    // 140. A title shorter than the excess plus 3 makes ellipsize throw.
                    int excessCharactersCount = message.length() - MESSAGE_MAX_LENGTH;
                    final String title = feed.getTitle().replaceAll("\\.", " ");
                    message = context.getString(R.string.share_sound_no_user_and_artist, ellipsize(title, title.length() - excessCharactersCount, ELLIPSIZE_CHARACTER), feed.getPlayerUrl());
                    return message;
                }
            }
        }
    }

    public static String getTwitterMessageFromFeed(@NonNull Context context, @NonNull Feed feed) {
        String message = context.getString(R.string.share_sound_to_twitter, feed.getCaption(), feed.getTitle(),
                feed.getArtist(), feed.getPlayerUrl());
        if (message.length() <= MESSAGE_MAX_LENGTH) {
            return message;
        } else {
            int excessCharactersCount = message.length() - MESSAGE_MAX_LENGTH;
            final String caption = feed.getCaption();
            // The caption is cut only if some of it survives: with an excess of 20 it must be
            // longer than 23 characters, otherwise the caption template is dropped. Here caption,
            // title and artist keep their dots.
            if (caption.length() > ELLIPSIZE_CHARACTER.length() + excessCharactersCount) {
                message = context.getString(R.string.share_sound_to_twitter, ellipsize(caption, caption.length() - excessCharactersCount, ELLIPSIZE_CHARACTER), feed.getTitle(), feed.getArtist(),
                        feed.getPlayerUrl());
                return message;
            } else {
                message = context.getString(R.string.share_sound_to_twitter_no_caption, feed.getTitle(), feed.getArtist(),
                        feed.getPlayerUrl());
                if (message.length() <= MESSAGE_MAX_LENGTH) {
                    return message;
                } else {
                    message = context.getString(R.string.share_sound_to_twitter_no_caption_and_artist, feed.getTitle(),
                            feed.getPlayerUrl());
                    if (message.length() <= MESSAGE_MAX_LENGTH) {
                        return message;
                    } else {
                        // The excess is measured again on the shorter template before the title is
                        // cut.
                        int titleExcessCharactersCount = message.length() - MESSAGE_MAX_LENGTH;
                        final String title = feed.getTitle();
                        message = context.getString(R.string.share_sound_to_twitter_no_caption_and_artist,
                                ellipsize(title, title.length() - titleExcessCharactersCount, ELLIPSIZE_CHARACTER), feed.getPlayerUrl());
                        return message;
                    }
                }
            }
        }
    }

    public static String getMessageFromPlaylist(Context context, String title, String screenName, String playerUrl) {
        String message = context.getString(R.string.share_playlist, title, screenName, playerUrl);
        if (message.length() <= MESSAGE_MAX_LENGTH) {
            return message;
        } else {
            message = context.getString(R.string.share_playlist_no_user, title, playerUrl);
            if (message.length() <= MESSAGE_MAX_LENGTH) {
                return message;
            } else {
                // Title and screen name are used as given, and only the title absorbs the excess,
                // under the same ellipsize limits as the feed case.
                int excessCharactersCount = message.length() - MESSAGE_MAX_LENGTH;
                message = context.getString(R.string.share_playlist_no_user, ellipsize(title, title.length() - excessCharactersCount, ELLIPSIZE_CHARACTER), playerUrl);
                return message;
            }
        }
    }
}
