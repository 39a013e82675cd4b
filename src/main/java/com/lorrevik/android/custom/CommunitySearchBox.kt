/*
 * Search bar for community screens that reports search, open, close and clear events to an
 * optional Delegate. A search IME action takes the first double-quoted phrase if there is one,
 * writes it back into the field and passes it to the delegate. closeSearch and openSearch change
 * visibility together with the field's focusability, so a hidden bar cannot hold focus.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.SearchboxCommunityBinding

import java.util.regex.Pattern

class CommunitySearchBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: SearchboxCommunityBinding
    private val searchText: String
        get() = binding.search.text.toString()

    var delegate: Delegate? = null

    init {
        if (!isInEditMode) {
            val layoutInflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.searchbox_community, this, true)
            initListeners(binding)
        }
    }

    private fun initListeners(binding: SearchboxCommunityBinding) {
        // Returning true for the search action stops the keyboard from handling it further; every
        // other action goes on to the default handling.
        binding.search.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search(searchText)
                    true
                }
                else -> false
            }
        }
        // Clearing runs before closing, so the delegate gets onSearchCleared and then
        // onSearchClosed.
        binding.navUp.setOnClickListener {
            setSearchTextToEmpty()
            closeSearch()
        }
        binding.clearButton.setOnClickListener {
            setSearchTextToEmpty()
        }
    }

    /**
     * group(0) keeps the quotes: for foo "bar baz" qux, both the field and the delegate get "bar
     * baz" with its quotes. Empty input empties the field and skips the delegate.
     */
    private fun search(text: String) {
        val pattern = Pattern.compile("\"([^\"]*)\"")
        val matcher = pattern.matcher(text)
        val searchWord = if (matcher.find()) matcher.group(0) else text
        setSearchText(searchWord)
        if (searchWord.isEmpty()) {
            return
        }
        delegate?.onSearch(searchWord)
    }

    /**
     * Moves the cursor to the end of the new text.
     */
    private fun setSearchText(text: String) {
        binding.search.apply {
            setText(text)
            setSelection(this.text.length)
        }
    }

    fun closeSearch() {
        visibility = View.GONE
        binding.search.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        delegate?.onSearchClosed()
    }

    fun openSearch() {
        visibility = View.VISIBLE
        binding.search.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        delegate?.onSearchOpened()
    }

    fun setSearchTextToEmpty() {
        setSearchText("")
        delegate?.onSearchCleared()
    }

    interface Delegate {
        fun onSearch(text: String)
        fun onSearchOpened()
        fun onSearchClosed()
        fun onSearchCleared()
    }
}
