/*
 * Gathers lowercased text from a view and its surroundings and tests strings against keyword lists
 * or regex rules. collectViewTexts reads the view's class name, tag, content description and id
 * entry name. collectHierarchyTexts walks the subtrees of the view's siblings through
 * collectTextsRecursive. Each method first asks CrashShieldHandler whether it is flagged and, if
 * so, returns null or false. Any Throwable goes to handleThrowable and yields that same fallback.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Locale
import kotlin.text.Regex

object ViewTextExtractor {
    @JvmStatic
    fun collectHierarchyTexts(view: View): List<String>? {
        if (CrashShieldHandler.isObjectCrashing(ViewTextExtractor::class.java)) {
            return null
        }
        return try {
            val accessibilityNodeTexts = mutableListOf<String>()
            // The children of this parent group, minus view itself, are where the walk starts.
            val decorView = ViewUtils.getParentViewGroup(view)
            if (decorView != null) {
                val views = ViewUtils.getChildren(decorView)
                for (otherView in views) {
                    // Identity comparison skips exactly this view instance; each sibling subtree
                    // is walked in child order.
                    if (view !== otherView) {
                        accessibilityNodeTexts.addAll(
                            collectTextsRecursive(otherView)!!
                        )
                    }
                }
            }
            accessibilityNodeTexts
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ViewTextExtractor::class.java)
            null
        }
    }

    @JvmStatic
    fun collectViewTexts(view: View): List<String>? {
        if (CrashShieldHandler.isObjectCrashing(ViewTextExtractor::class.java)) {
            return null
        }
        return try {
            val result: MutableList<String> = ArrayList()
            result.add(ViewUtils.getViewClassName(view))
            val tag = view.tag
            if (tag != null) {
                result.add(tag.toString())
            }
            val cd = view.contentDescription
            if (cd != null) {
                result.add(cd.toString())
            }
            try {
                // -1 is View.NO_ID, meaning the view has no id.
                if (view.id != -1) {
                    val entry = view.resources.getResourceName(view.id)
                    // getResourceName gives "package:type/entry", so "app:id/login_button" splits
                    // into two parts and "login_button" is kept.
                    val split = Regex("/").split(entry, 0)
                    if (split.size == 2) {
                        result.add(split[1])
                    }

                }
            } catch (e: Resources.NotFoundException) {
                // Do nothing
            }
            val textsToUpload: MutableList<String> = ArrayList()
            for (item in result) {
                // Only items of 1 to 100 characters are kept; a 101-character tag is dropped.
                if (item.isNotEmpty() && item.length <= MAX_INDICATOR_LEN) {
                    textsToUpload.add(item.lowercase(Locale.getDefault()))
                }
            }
            textsToUpload
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ViewTextExtractor::class.java)
            null
        }
    }

    @JvmStatic
    fun matchesAnyIndicator(indicators: List<String>, keys: List<String>): Boolean {
        if (CrashShieldHandler.isObjectCrashing(ViewTextExtractor::class.java)) {
            return false
        }
        try {
            // True if any indicator contains any key as a substring; an empty indicators or keys
            // list gives false.
            for (indicator in indicators) {
                if (containsAnyKey(indicator, keys)) {
                    return true
                }
            }
            return false
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ViewTextExtractor::class.java)
            return false
        }
    }

    @JvmStatic
    fun matchesRegex(text: String, rule: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(ViewTextExtractor::class.java)) {
            return false
        }
        return try {
            // The rule is compiled on every call and may match anywhere in text; an invalid
            // pattern throws, reaches the catch and gives false.
            Regex(rule).containsMatchIn(text)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ViewTextExtractor::class.java)
            false
        }
    }

    private fun collectTextsRecursive(view: View): List<String>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        return try {
            val accessibilityNodeTexts = mutableListOf<String>()
            // EditText extends TextView, so this check must come first to leave typed input out.
            if (view is EditText) {
                return accessibilityNodeTexts
            }
            if (view is TextView) {
                val text = view.text.toString()
                // Here the limit is exclusive: a 100-character label is skipped, though
                // collectViewTexts keeps one of that length.
                if (text.isNotEmpty() && text.length < MAX_TEXT_LEN) {
                    accessibilityNodeTexts.add(text.lowercase(Locale.getDefault()))
                }
                return accessibilityNodeTexts
            }
            val children = ViewUtils.getChildren(view)
            for (child in children) {
                accessibilityNodeTexts.addAll(collectTextsRecursive(child)!!)
            }
            accessibilityNodeTexts
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            null
        }
    }

    private fun containsAnyKey(indicator: String, keys: List<String>): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        return try {
            for (key in keys) {
                // The match is case-sensitive, and indicators are lowercase, so keys must be
                // lowercase to match.
                if (indicator.contains(key)) {
                    return true
                }
            }
            false
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }

    private const val MAX_INDICATOR_LEN = 100
    private const val MAX_TEXT_LEN = 100

}
