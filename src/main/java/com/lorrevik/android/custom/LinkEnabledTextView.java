/*
 * Turns plain text into a spannable whose URL-like links and hashtags become clickable spans,
 * optionally tints one caller-set character range, and recolors a leading reply marker.
 * gatherLinksForText is the entry point: it runs the three patterns through gatherLinks, which
 * stores link matches in mListOfLinks and the reply match in mListOfUserName, then applies the
 * spans and calls setText. Each InternalUrlSpan keeps a reference to this view, so a tap goes
 * through onClickInternalURLSpan, which gates taps with mPreventTap before calling the listener.
 * The tint color and range must be set through the setters before gatherLinksForText for them to
 * take effect.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.PreventTapImpl;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppLogger;
import unnamed.CursorAtEndMovementMethod;
import com.lorrevik.android.interfaces.TextLinkClickListener;

public class LinkEnabledTextView extends AppCompatTextView {

    private static final String TAG = LinkEnabledTextView.class.getSimpleName();

    /**
     * A hashtag must sit at the start of the text or follow whitespace, and must contain at least
     * one letter or underscore: in "go #tag1" the match is "#tag1", while "#123" and "a#b" give no
     * match.
     */
    private static final Pattern HASH_TAGS_PATTERN =
            Pattern.compile("(?:(?<=\\s)|^)#\\w*[^\\d\\W]+\\w*");

    private static final Pattern SCHEME_LINKS_PATTERN = Pattern.compile(
            "(https?|com.nana-music|nana-music|nana)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]",
            Pattern.CASE_INSENSITIVE);

    /**
     * Without MULTILINE, ^ anchors to the start of the whole text, so at most one reply marker
     * such as ">>name<<" can match, and the lazy .+? stops at the first "<<".
     */
    private static final Pattern REPLY_TO_PATTERN = Pattern.compile("^>>(.+?)<<");

    private
    @Nullable
    TextLinkClickListener mListener = null;


    /**
     * Span font color
     */
    private int mSpanColor = -1;
    /**
     * Span text start from
     */
    private int mSpanTextStartFrom = -1;
    /**
     * Span text end to
     */
    private int mSpanTextEndTo = -1;

    /**
     * Rebuilt on each gatherLinksForText call; holds both URL and hashtag matches, each with its
     * own clickable span.
     */
    private ArrayList<LinkInfo> mListOfLinks;

    /**
     * Holds at most the one reply match, whose end is used to strip the closing marker.
     */
    private ArrayList<ReplyUserName> mListOfUserName;

    private PreventTapImpl mPreventTap;

    public LinkEnabledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListOfLinks = new ArrayList<>();
        mListOfUserName = new ArrayList<>();
        mPreventTap = new PreventTapImpl();

        setTextIsSelectable(true);
    }

    private void gatherLinks(ArrayList<LinkInfo> links, SpannableString s, Pattern pattern) {
        Matcher m = pattern.matcher(s);
        // The reply pattern is handled apart from the link patterns: its match goes to
        // mListOfUserName instead of the links list and gets no clickable span.
        if (pattern == REPLY_TO_PATTERN) {
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                ReplyUserName entity = new ReplyUserName();
                entity.text = s;
                entity.userName = s.subSequence(start, end);
                entity.start = start;
                entity.end = end;
                // Clearing before each add leaves only the last match; with the anchored pattern
                // there is at most one anyway.
                mListOfUserName.clear();
                mListOfUserName.add(entity);
            }
        } else {
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                LinkInfo info = new LinkInfo();
                info.text = s;
                info.linkText = s.subSequence(start, end);
                // Each link gets a fresh span carrying the matched text, which is what the
                // listener later receives.
                info.span = new InternalUrlSpan(info.linkText.toString(), this);
                info.start = start;
                info.end = end;
                links.add(info);
            }
        }
    }

    public void gatherLinksForText(String text) {
        SpannableString s = new SpannableString(text);

        // Links and reply matches from earlier calls are dropped first. Only entries whose text
        // equals s get spanned below.
        mListOfLinks.clear();
        mListOfUserName.clear();
        gatherLinks(mListOfLinks, s, SCHEME_LINKS_PATTERN);
        gatherLinks(mListOfLinks, s, HASH_TAGS_PATTERN);
        gatherLinks(mListOfLinks, s, REPLY_TO_PATTERN);

        for (int i = 0; i < mListOfLinks.size(); i++) {
            LinkInfo linkInfo = mListOfLinks.get(i);
            AppLogger.debug("listOfLinks :: " + linkInfo.linkText,
                    "listOfLinks :: " + linkInfo.linkText);
            if (s.equals(linkInfo.text)) {
                s.setSpan(linkInfo.span, linkInfo.start, linkInfo.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // If any tint field is still -1 the spanned text is shown as is, and the reply-marker
        // handling below is skipped as well.
        if (mSpanColor == -1 || mSpanTextStartFrom == -1 || mSpanTextEndTo == -1) {
            setText(s);
        } else {
            // The builder copies the link spans from s and, unlike SpannableString, allows the
            // text edit done below.
            SpannableStringBuilder spannable = new SpannableStringBuilder(s);
            spannable.setSpan(new ForegroundColorSpan(mSpanColor),
                    mSpanTextStartFrom,
                    mSpanTextEndTo,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // For ">>bob <<hi" the reply match is start 0, end 8; deleting 6..8 removes "<<" and
            // leaves ">>bob hi", then red covers 0..6, that is ">>bob ". The check needs " <<", so
            // ">>bob<<hi" keeps its markers.
            if (spannable.toString().contains(" <<") && mListOfUserName.size() != 0) {
                ReplyUserName replyUserName = mListOfUserName.get(0);
                spannable = spannable
                        .replace(replyUserName.end - 2, replyUserName.end, "");

                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R
                                .color.red_ef4d5f)),
                        replyUserName.start,
                        replyUserName.end - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            setText(spannable);
        }
        // Taps on ClickableSpan ranges are delivered only through a movement method, so one is set
        // after the spanned text on every call.
        setMovementMethod(new CursorAtEndMovementMethod());
    }

    public int getSpanColor() {
        return mSpanColor;
    }

    public int getSpanTextEndTo() {
        return mSpanTextEndTo;
    }

    public int getSpanTextStartFrom() {
        return mSpanTextStartFrom;
    }

    /**
     * Called by every InternalUrlSpan; does nothing without a listener or while mPreventTap
     * reports a prevented state, otherwise arms mPreventTap before calling the listener, so a tap
     * arriving while it is prevented is dropped.
     */
    public void onClickInternalURLSpan(View view, String internalUrl) {
        if (mListener == null) {
            return;
        }
        if (mPreventTap.isPrevented()) {
            return;
        }
        mPreventTap.preventTapButtons();
        // Any exception from the listener is caught and logged by its message only, so it does not
        // propagate back into the span's click handling.
        try {
            mListener.onTextLinkClick(view, internalUrl);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        // A selection of -1 (none) is replaced with a collapsed selection at offset 0 instead of
        // being passed to the superclass.
        if (selStart == -1 || selEnd == -1) {
            if (text instanceof Spannable) {
                Selection.setSelection(((Spannable) text), 0, 0);
            }
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    public void setOnTextLinkClickListener(TextLinkClickListener listener) {
        mListener = listener;
    }

    public void setSpanColor(int spanColor) {
        mSpanColor = spanColor;
    }

    public void setSpanTextEndTo(int spanTextEndTo) {
        mSpanTextEndTo = spanTextEndTo;
    }

    public void setSpanTextStartFrom(int spanTextStartFrom) {
        mSpanTextStartFrom = spanTextStartFrom;
    }

    /**
     * Describes one link match: its range in the text it was found in and the span set on that
     * range.
     */
    public static class LinkInfo {

        public SpannableString text;
        public CharSequence linkText;
        public InternalUrlSpan span;
        public int start;
        public int end;

    }

    /**
     * Range of the reply marker match; end still counts the closing "<<", which is why the caller
     * subtracts 2.
     */
    public static class ReplyUserName {

        public SpannableString text;
        public CharSequence userName;
        public int start;
        public int end;
    }

    /**
     * Clickable span that forwards a tap on its range to the owning view together with the matched
     * text.
     */
    public static class InternalUrlSpan extends ClickableSpan {

        public String url;

        public LinkEnabledTextView view;

        public InternalUrlSpan(String url, @NonNull LinkEnabledTextView view) {
            this.url = url;
            this.view = view;
        }

        @Override
        public void onClick(View widget) {
            view.onClickInternalURLSpan(widget, url);
        }
    }
}
